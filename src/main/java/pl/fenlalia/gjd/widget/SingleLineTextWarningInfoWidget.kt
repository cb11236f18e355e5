/*
 * Draws a full-width tappable box on an R.color.red_100 rounded background, with a forward-arrow
 * icon first and then bold labelMedium text, both in the same colour resource. Unlike
 * SingleLineTextInfoWidget, the click handler is required and the arrow leads instead of trailing.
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.views.Dimens
import pl.fenlalia.gjd.R

@Composable
fun SingleLineTextWarningInfoWidget(
    text: String,
    onViewClick: () -> Unit,
) {
    // clickable follows padding, so the horizontal and vertical insets are not part of the tap
    // target. The corner radius uses spacingMedium, not spacingSmall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.red_100), RoundedCornerShape(Dimens.spacingMedium))
            .padding(horizontal = Dimens.spacingMedium, vertical = Dimens.spacingSmall)
            .clickable { onViewClick() },
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // The null content description marks the arrow as decorative for accessibility
            // services.
            Image(
                painter = painterResource(id = R.drawable.baseline_arrow_forward_ios_24),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(R.color.common_google_signin_btn_text_light))
            )
            // weight(1f) lets the text fill the width left after the icon, and the start padding
            // keeps it from touching the arrow.
            Text(
                text,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = Dimens.spacingSmall),
                color = colorResource(id = R.color.common_google_signin_btn_text_light),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
