/*
 * Stores the arguments for an HtmlText call and replays them unchanged when invoked, so the call
 * can be built early and run later inside a composition.
 */
package pl.fenlalia.gjd.utils.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

private class HtmlTextContent(
    val modifier: Modifier,
    val text: String,
    val textAlign: TextAlign,
    val textStyle: TextStyle,
    val maxLines: Int?,
    val fontWeight: FontWeight,
    val onClick: (() -> Unit)?
) {
    /**
     * Must be called from composable code, since it emits HtmlText.
     */
    @Composable
    operator fun invoke() {
        HtmlText(
            modifier,
            text,
            textAlign,
            textStyle,
            maxLines,
            fontWeight,
            onClick
        )
    }
}
