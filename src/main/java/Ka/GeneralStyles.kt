/*
 * Supplies the default styling for page widgets. Each composable method reads theme colors or
 * shared dimensions and builds a style object, so callers must invoke them during composition.
 */
package Ka

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.style.AddDeviceButtonStyle
import app.ui.style.NextPageProgressBarStyle
import app.views.Dimens
import pl.fenlalia.gjd.ui.theme.styles.domain.ButtonStyle

class GeneralStyles : PageStateProvider {
    @Composable
    override fun nextPageProgressBarStyle(): NextPageProgressBarStyle {
        // Uses the theme's primary color, so the bar follows whichever color scheme is active.
        return NextPageProgressBarStyle(
            backgroundColor = MaterialTheme.colorScheme.primary,
            height = Dimens.progressBarHeight
        )
    }

    @Composable
    override fun addDeviceButtonStyle(): AddDeviceButtonStyle {
        // Pads the button horizontally rather than stretching it to full width.
        return AddDeviceButtonStyle(
            modifier = Modifier.padding(horizontal = Dimens.horizontalPadding),
            buttonStyle = ButtonStyle.THEME_BUTTON
        )
    }
}
