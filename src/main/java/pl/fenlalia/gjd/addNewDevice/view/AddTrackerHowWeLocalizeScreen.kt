/*
 * Shows a scrollable, horizontally centred explanation screen built entirely from an
 * AddTrackerHowWeLocalizeScreenConfig: a remote image, a title, an HTML description and one
 * confirm button. The screen holds no state of its own, and tapping the button only calls
 * onConfirmAction, so what happens next is up to the caller.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import coil.compose.AsyncImage
import app.screenconfig.AddTrackerHowWeLocalizeScreenConfig
import app.views.Dimens
import pl.fenlalia.gjd.ui.theme.styles.LocalCustomStyles
import pl.fenlalia.gjd.ui.component.ThemedButton
import pl.fenlalia.gjd.utils.extensions.HtmlText

@Composable
fun AddTrackerHowWeLocalizeScreen(howWeLocalizeScreenConfig: AddTrackerHowWeLocalizeScreenConfig, onConfirmAction: () -> Unit) {
    // Vertical scroll lets a long HTML description run past the screen edge instead of being
    // clipped. Because padding comes after verticalScroll, it is applied inside the scrolling
    // area.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()).padding(Dimens.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Coil loads the image asynchronously from imageUrl. The null content description marks it
        // as decorative, so screen readers skip it.
        AsyncImage(
            model = howWeLocalizeScreenConfig.imageUrl,
            contentDescription = null,
            modifier = Modifier.padding(top = Dimens.spacingMedium),
        )
        Text(
            text = howWeLocalizeScreenConfig.title,
            modifier = Modifier.padding(top = Dimens.spacingLarge, bottom = Dimens.spacingSmall),
            style = MaterialTheme.typography.titleLarge,
        )
        HtmlText(
            text = howWeLocalizeScreenConfig.description,
            modifier = Modifier.padding(horizontal = Dimens.spacingSmall),
            align = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Inside run, modifier and buttonStyle resolve to members of the style returned by
        // addDeviceButtonStyle(). The screen's own top padding is chained first, followed by the
        // style's modifier.
        LocalCustomStyles.current.styles.addDeviceButtonStyle().run {
            ThemedButton(
                modifier = Modifier.padding(top = Dimens.spacingLarge).then(modifier),
                text = howWeLocalizeScreenConfig.confirmButtonText,
                onClick = onConfirmAction,
                style = buttonStyle,
            )
        }
    }
}
