/*
 * Draws a full-width rounded banner with a tinted icon and HTML text, in an info or a warning
 * look. The two public entry points differ only in the flag they pass to CyclicBox, and that flag
 * picks the container and on-container colours from the Material theme.
 */
package pl.fenlalia.gjd.healthCard.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import pl.fenlalia.gjd.utils.extensions.HtmlText
import app.views.Dimens

@Composable
fun CyclicInfoBox(@DrawableRes icon: Int, text: String) {
    CyclicBox(icon, text, isError = false)
}

@Composable
fun CyclicWarningBox(@DrawableRes icon: Int, text: String) {
    CyclicBox(icon, text, isError = true)
}

/**
 * The isError flag alone chooses the colours: true gives the error container pair and false the
 * primary container pair.
 */
@Composable
fun CyclicBox(icon: Int, text: String, isError: Boolean) {
    val backgroundColor = if (isError) {
        MaterialTheme.colorScheme.errorContainer
    } else {
        MaterialTheme.colorScheme.primaryContainer
    }
    // This on-container colour is used here only to tint the icon.
    val textColor = if (isError) {
        MaterialTheme.colorScheme.onErrorContainer
    } else {
        MaterialTheme.colorScheme.onPrimaryContainer
    }
    // The outer padding sits outside the background as a gap around the banner, and the rounded
    // background is drawn before the inner padding so the fill surrounds the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Dimens.verticalPadding)
            .background(backgroundColor, RoundedCornerShape(Dimens.verticalPadding))
            .padding(vertical = Dimens.verticalPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Because padding wraps the size on both sides, the drawn image gets iconSize minus twice
        // the horizontal padding, and ContentScale.Inside never enlarges the drawable to fill it.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = Dimens.horizontalPadding)
                .size(Dimens.iconSize)
                .padding(horizontal = Dimens.horizontalPadding),
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(textColor),
        )
        // The Row aligns children to the top, so the icon stays at the top while this text alone
        // is centred vertically.
        HtmlText(
            modifier = Modifier
                .padding(end = Dimens.textStartPadding)
                .align(Alignment.CenterVertically),
            text = text,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
