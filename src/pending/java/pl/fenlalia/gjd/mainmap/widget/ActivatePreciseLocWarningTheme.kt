/*
 * Wraps the precise-location warning content in appTheme. Each invoke creates a fresh content
 * instance for the same owner.
 */
package pl.fenlalia.gjd.mainmap.widget

import androidx.compose.runtime.Composable
import pl.fenlalia.gjd.ui.theme.appTheme

/**
 * [Composable] for precise location warning
 */
internal class ActivatePreciseLocWarningTheme(
    private val owner: MainMapWarningController
) {

    @Composable
    fun invoke() {
        appTheme {
            ActivatePreciseLocWarningContent(owner).invoke()
        }
    }
}
