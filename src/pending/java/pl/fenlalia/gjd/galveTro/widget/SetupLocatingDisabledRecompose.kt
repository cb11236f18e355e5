package pl.fenlalia.gjd.galveTro.widget

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable

// Runs the locating-disabled state again when its scope recomposes.
private class SetupLocatingDisabledRecompose(
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    /**
     * The naming lint is suppressed for invoke. The stored onClick is passed through unchanged.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    override fun invoke() = SetupLocatingDisabledViewState(onClick)
}
