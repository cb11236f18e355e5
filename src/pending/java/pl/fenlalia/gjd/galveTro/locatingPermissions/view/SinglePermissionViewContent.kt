/*
 * Captures an icon resource, a title, a granted flag and a click callback, and renders them
 * through SinglePermissionView when invoked. These values are fixed at construction, so changed
 * ones need a new instance.
 */
package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import androidx.compose.runtime.Composable

internal class SinglePermissionViewContent(
    private val iconRes: Int,
    private val title: String,
    private val isGranted: Boolean,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SinglePermissionView(
            iconRes = iconRes,
            title = title,
            isGranted = isGranted,
            onClick = onClick
        )
    }
}
