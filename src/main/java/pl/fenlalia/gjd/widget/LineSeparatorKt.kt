/*
 * Draws a full-width one-density-pixel horizontal rule in the silver colour resource. Padding
 * comes before height, so the spacing resource is added above and below the line, and only the
 * inner 1dp strip gets the background.
 */
package pl.fenlalia.gjd.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import pl.fenlalia.gjd.R

@Composable
fun LineSeparator() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = dimensionResource(R.dimen.sliding_panel_radius)
            )
            .height(1.dp)
            .background(colorResource(R.color.silver))
    )
}
