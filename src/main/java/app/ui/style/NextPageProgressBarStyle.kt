/*
 * Bundles the background colour and height of a next-page progress bar.
 */
package app.ui.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class NextPageProgressBarStyle(
    val backgroundColor: Color,
    val height: Dp,
)
