/*
 * Wraps the permission warning content in appTheme. Each invoke creates a fresh content instance
 * for the same owner.
 */
package pl.fenlalia.gjd.mainmap.widget

import androidx.compose.runtime.Composable
import pl.fenlalia.gjd.ui.theme.appTheme

/**
 * Themed [Composable] for the grant permissions warning
 */
internal class GrantPermissionsWarningTheme(
    private val owner: MainMapWarningController
) {

    @Composable
    fun invoke() {
        appTheme {
            GrantPermissionsWarningContent(owner).invoke()
        }
    }
}
