/*
 * Builds Compose content showing the given text centred, in the given colour, on a transparent
 * background.
 */
package pl.fenlalia.gjd.galveTro.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

/**
 * Returns a lambda instead of drawing directly, for slots expecting RowScope content.
 */
internal fun locationSettingsButtonWidgetText(
    text: String,
    textColor: Color
): @Composable RowScope.() -> Unit = {
    Text(
        text,
        modifier = Modifier.background(Color.Transparent),
        color = textColor,
        textAlign = TextAlign.Center
    )
}
