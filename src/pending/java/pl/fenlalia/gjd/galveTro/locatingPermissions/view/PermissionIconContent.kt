/*
 * Renders PermissionIcon for an icon resource that is fixed at construction.
 */
package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import androidx.compose.runtime.Composable

private class PermissionIconContent(
    private val iconRes: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PermissionIcon(iconRes = iconRes)
    }
}
