package pl.fenlalia.gjd.galveTro.widget

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import app.galvetro.model.LocationSettingsHeaderWidgetData

// Runs the card widget again with the same arguments when its scope recomposes.
private class HeaderCardRecompose(
    private val state: LocationSettingsHeaderWidgetData,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {

    /**
     * Same naming suppression as above. This call passes LocationSettingsHeaderWidgetData rather
     * than a header view state.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    override fun invoke() = LocationSettingsHeaderWidget(state, onClick)
}
