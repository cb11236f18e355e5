/*
 * Renders an informational dialog about using one's own SIM card, with an HTML title, an HTML
 * description and two text actions. OwnSimCardInfoDialog wraps the stateless
 * OwnSimCardInfoDialogContent in a Compose Dialog and routes cancel to onDismiss and accept to
 * addOwnSimCardAction. The content function is public and can also be placed without the dialog
 * window.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.Dialog
import app.screenconfig.OwnSimCardInfoDialogConfig
import app.views.Dimens
import pl.fenlalia.gjd.utils.extensions.HtmlText

@Composable
fun OwnSimCardInfoDialog(
    config: OwnSimCardInfoDialogConfig,
    onDismiss: () -> Unit,
    addOwnSimCardAction: () -> Unit
) {
    // Back press or outside tap triggers onDismiss, the same callback the content receives.
    Dialog(onDismissRequest = onDismiss) {
        // Argument order matters here: onDismiss becomes onFirstAction, the cancel text, and
        // addOwnSimCardAction becomes onSecondAction, the accept text.
        OwnSimCardInfoDialogContent(config, onDismiss, addOwnSimCardAction)
    }
}

@Composable
fun OwnSimCardInfoDialogContent(
    model: OwnSimCardInfoDialogConfig,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
) {

    // The background is drawn before the padding, so the padding sits inside the white rounded
    // card rather than around it.
    Column(
        modifier = Modifier
            .background(
                color = Color.White,
                shape = RoundedCornerShape(Dimens.spacingMedium),
            )
            .padding(Dimens.spacingMedium),
        verticalArrangement = Arrangement.Top,
    ) {
        HtmlText(
            text = model.title,
            style = MaterialTheme.typography.titleLarge,
        )
        HtmlText(
            text = model.description,
            modifier = Modifier.padding(top = Dimens.spacingSmall),
            style = MaterialTheme.typography.bodyLarge,
        )
        // SpaceBetween places the cancel text at the start edge and the accept text at the end
        // edge of the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = Dimens.spacingMedium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(text = model.cancelButtonText, modifier = Modifier.clickable(onClick = onFirstAction), fontWeight = FontWeight.Bold)
            // Accepting does not dismiss anything here. The dialog stays on screen until the
            // caller stops composing it.
            Text(text = model.acceptButtonText, modifier = Modifier.clickable(onClick = onSecondAction), fontWeight = FontWeight.Bold)
        }
    }
}
