/*
 * Wraps the CheckMark composable as a composable lambda. The granted flag and click callback are
 * fixed at construction, so a new flag needs a new instance.
 */
package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import androidx.compose.runtime.Composable

internal class CheckMarkContent(
    private val isGranted: Boolean,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CheckMark(
            isGranted = isGranted,
            onClick = onClick
        )
    }
}
