/*
 * Draws a flat, full-width warning card: a warning icon followed by selectable text on the theme's
 * errorContainer colour. The caller's modifier is applied first and fillMaxWidth is added after
 * it. The corner radius comes from the dimension resource radius_minor_2.
 */
package pl.fenlalia.galveTro.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import pl.fenlalia.gjd.galveTro.R

@Composable
fun LocationWarningInfoWidget(text: String, modifier: Modifier = Modifier) {
    // Elevation is set to 0dp, so the card shows no shadow and stands out only by its background
    // colour.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(R.dimen.radius_minor_2)),
        elevation = CardDefaults.cardElevation(0.dp)
    ) {
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.errorContainer)
                .padding(vertical = 16.dp, horizontal = 16.dp)
        ) {
            // The icon has a null contentDescription, so screen readers skip it. It is centred
            // vertically in the row and tagged "warningIcon" for tests.
            Icon(
                imageVector = Icons.Outlined.Warning,
                modifier = Modifier.align(Alignment.CenterVertically).semantics { testTag = "warningIcon" },
                contentDescription = null
            )
            // The text is wrapped in a selection container so users can select and copy the
            // warning message.
            SelectionContainer {
                Text(
                    text = text,
                    style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Normal),
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
    }
}
