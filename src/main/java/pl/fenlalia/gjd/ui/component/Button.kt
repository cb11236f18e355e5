/*
 * Material 3 buttons that share the extra-large shape from the theme. ThemedButton is the public
 * entry point, and it picks one of the two private variants by ButtonStyle. The text, modifier and
 * click handler are passed through unchanged.
 */
package pl.fenlalia.gjd.ui.component

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.ui.theme.styles.domain.ButtonStyle
import pl.fenlalia.gjd.utils.extensions.colorAttribute

@Composable
private fun DefaultThemeButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Only the container color is overridden, using the theme attribute colorSecondary resolved
    // through colorAttribute. All other colors keep the ButtonDefaults values.
    val colors = ButtonDefaults.buttonColors(containerColor = colorAttribute(R.attr.colorSecondary))
    Button(onClick = onClick, modifier = modifier, shape = MaterialTheme.shapes.extraLarge, colors = colors) { Text(text = text) }
}

@Composable
private fun ThemeOutlinedButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // This variant keeps the default outlined colors and only shares the shape.
    OutlinedButton(onClick = onClick, modifier = modifier, shape = MaterialTheme.shapes.extraLarge) {
        Text(text = text)
    }
}

@Composable
fun ThemedButton(text: String, modifier: Modifier = Modifier, style: ButtonStyle = ButtonStyle.THEME_BUTTON, onClick: () -> Unit) {
    // The default style is THEME_BUTTON. Any other ButtonStyle value falls to the empty else
    // branch, so nothing is drawn and onClick can never fire.
    when (style) {
        ButtonStyle.THEME_BUTTON -> DefaultThemeButton(text, modifier, onClick)
        ButtonStyle.OUTLINED_BUTTON -> ThemeOutlinedButton(text, modifier, onClick)
        else -> {}
    }
}
