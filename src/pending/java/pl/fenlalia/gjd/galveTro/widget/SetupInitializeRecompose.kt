/*
 * Wraps the initialize view state as a no-argument composable that calls it with the stored
 * callback and view state on each invocation.
 */
package pl.fenlalia.gjd.galveTro.widget

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import app.locating.ui.LocatingEnabledViewState

// Runs the initialize state again when its scope recomposes.
private class SetupInitializeRecompose(
    private val onClick: () -> Unit,
    private val viewState: LocatingEnabledViewState,
) : @Composable () -> Unit {
    /**
     * The suppression is needed because an overridden invoke must keep its lowercase name, which
     * the composable naming check flags.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    override fun invoke() = SetupInitializeViewState(onClick, viewState)
}
