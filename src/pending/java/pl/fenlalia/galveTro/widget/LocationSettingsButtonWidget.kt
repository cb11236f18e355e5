/*
 * Defines three preset location-settings buttons that differ only in container colour, label, text
 * colour and click behaviour, all drawn by one shared LocationSettingsButtonWidget. The disabled
 * and enabled presets report false and true to the caller's callback. The inactive preset still
 * renders a clickable button, but its click does nothing.
 */
package pl.fenlalia.galveTro.widget

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.utils.extensions.colorAttribute

@Composable
fun DisabledButtonWidget(
    modifier: Modifier,
    onSettingsButtonClick: (Boolean) -> Unit
) {
    // The container colour is read from the theme attribute colorSurface rather than from a colour
    // resource, so it follows the active theme.
    LocationSettingsButtonWidget(
        modifier = modifier,
        containerColor = colorAttribute(R.attr.colorSurface),
        buttonText = stringResource(R.string.locating_placeholder_button_label_idle),
        textColor = colorResource(id = R.color.colorPrimaryDisabled),
        // Reports the widget's current state to the caller
        onClick = { onSettingsButtonClick(false) },
    )
}

@Composable
fun EnabledButtonWidget(
    modifier: Modifier,
    onSettingsButtonClick: (Boolean) -> Unit
) {
    LocationSettingsButtonWidget(
        modifier = modifier,
        containerColor = colorResource(id = R.color.colorSecondary),
        buttonText = stringResource(R.string.locating_button_label_idle),
        textColor = colorResource(id = R.color.colorSurface),
        // Reports the widget's current state to the caller
        onClick = { onSettingsButtonClick(true) },
    )
}

@Composable
fun InactiveButtonWidget(
    modifier: Modifier
) {
    // The button stays enabled, so it still shows press feedback, but the empty lambda means a
    // click has no effect.
    LocationSettingsButtonWidget(
        modifier = modifier,
        containerColor = colorResource(id = R.color.colorPrimaryInactive),
        buttonText = stringResource(R.string.locating_placeholder_button_label_idle),
        textColor = colorResource(id = R.color.colorSecondaryInactive),
        onClick = {},
    )
}

@Composable
fun LocationSettingsButtonWidget(
    modifier: Modifier = Modifier,
    containerColor: Color,
    buttonText: String,
    textColor: Color,
    onClick: () -> Unit = {},
) {
    // Only the container colour is overridden; the label colour is set directly on the Text below,
    // which takes precedence over the button's content colour.
    val colors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
    )
    Button(onClick = { onClick() }, modifier = modifier, colors = colors) {
        Text(text = buttonText, color = textColor)
    }
}
