package pl.fenlalia.gjd.galveTro.widget

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable

// Runs the buy-package state again when its scope recomposes.
private class SetupBuyPackageRecompose(
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    /**
     * The naming lint is suppressed because the operator must be named invoke. Only onClick is
     * carried over.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    override fun invoke() = SetupBuyPackageViewState(onClick)
}
