/*
 * Draws a full-width tappable box with a rounded background, holding text followed by a
 * forward-arrow icon, both coloured from the same theme attribute. setContent hosts this
 * composable inside an existing ComposeView so view-based screens can show it.
 */
package pl.fenlalia.gjd.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import app.settings.AppUtils
import app.views.Dimens
import pl.fenlalia.gjd.R

@Composable
fun SingleLineTextInfoWidget(
    text: String,
    onClick: () -> Unit = {},
) {
    // Modifier order matters here. The background covers the whole box and padding then insets the
    // content. Because clickable comes last, only the inset area reacts to taps.
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(colorResource(R.color.gjd_alert_bg), RoundedCornerShape(Dimens.spacingSmall))
            .padding(Dimens.spacingMedium)
            .clickable(onClick = onClick),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // weight(1f) gives the text all the width the icon leaves free, which keeps the arrow
            // pinned to the row's end.
            Text(
                text,
                modifier = Modifier.weight(1f),
                color = colorResource(AppUtils.resolveThemeAttrResourceId(R.attr.colorOnSurface, LocalContext.current))
            )
            // The null content description marks the arrow as decorative, so accessibility
            // services skip it.
            Image(
                painter = painterResource(id = R.drawable.baseline_arrow_forward_ios_24),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    colorResource(AppUtils.resolveThemeAttrResourceId(R.attr.colorOnSurface, LocalContext.current))
                )
            )
        }
    }
}

fun setContent(composeView: ComposeView, text: String) {
    // No onClick is passed, so the default empty lambda applies and taps do nothing for callers
    // using this helper.
    composeView.setContent {
        SingleLineTextInfoWidget(text)
    }
}
