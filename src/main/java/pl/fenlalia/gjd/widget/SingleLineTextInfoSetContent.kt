/*
 * Holds a string and renders it as SingleLineTextInfoWidget when invoked as composable content.
 */
package pl.fenlalia.gjd.widget

import androidx.compose.runtime.Composable

internal class SingleLineTextInfoSetContent(
    private val text: String
) {
    @Composable
    operator fun invoke() {
        SingleLineTextInfoWidget(text)
    }
}
