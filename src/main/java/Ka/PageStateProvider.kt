package Ka

import androidx.compose.runtime.Composable
import app.ui.style.AddDeviceButtonStyle
import app.ui.style.NextPageProgressBarStyle

/** The look of the shared Compose pieces for the app's style (GeneralStyles, OrangeStyles). */
interface PageStateProvider {
    @Composable
    fun nextPageProgressBarStyle(): NextPageProgressBarStyle

    @Composable
    fun addDeviceButtonStyle(): AddDeviceButtonStyle
}
