package pl.fenlalia.gjd.galveTro.widget

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import app.locating.ui.GalveTroHeaderViewState

// Runs the header widget again with the same arguments when its scope recomposes.
private class LocationSettingsHeaderWidgetRecompose(
    private val state: GalveTroHeaderViewState,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    /**
     * The operator must be named invoke, so the lint rule that wants capitalized composable names
     * is suppressed.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    override fun invoke() = LocationSettingsHeaderWidget(state, onClick)
}
