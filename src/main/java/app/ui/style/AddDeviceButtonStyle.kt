/*
 * Pairs a Compose Modifier with a ButtonStyle for an add-device button.
 */
package app.ui.style

import androidx.compose.ui.Modifier
import pl.fenlalia.gjd.ui.theme.styles.domain.ButtonStyle

data class AddDeviceButtonStyle(
    val modifier: Modifier,
    val buttonStyle: ButtonStyle,
)
