/*
 * Alternative PageStateProvider styling: the progress bar takes the theme's secondary color and
 * the secondary height, and the add-device button spans the full width with an outlined style.
 */
package Ka

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.style.AddDeviceButtonStyle
import app.ui.style.NextPageProgressBarStyle
import app.views.Dimens
import pl.fenlalia.gjd.ui.theme.styles.domain.ButtonStyle

class OrangeStyles : PageStateProvider {
    /**
     * Must be called from a composable because it reads MaterialTheme.
     */
    @Composable
    override fun nextPageProgressBarStyle(): NextPageProgressBarStyle {
        return NextPageProgressBarStyle(
            backgroundColor = MaterialTheme.colorScheme.secondary,
            height = Dimens.secondaryProgressBarHeight
        )
    }

    @Composable
    override fun addDeviceButtonStyle(): AddDeviceButtonStyle {
        return AddDeviceButtonStyle(
            modifier = Modifier.fillMaxWidth(),
            buttonStyle = ButtonStyle.OUTLINED_BUTTON
        )
    }
}
