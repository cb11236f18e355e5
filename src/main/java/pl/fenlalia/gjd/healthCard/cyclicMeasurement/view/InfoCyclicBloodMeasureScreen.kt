/*
 * Draws a scrollable, top-aligned column of text taken from textConfig: a title, a description,
 * three info boxes with numbered icons and one warning box, followed by buttons. The continue
 * button is present only when readOnly is false and calls onContinueClick. The more-information
 * text button shows in both modes and calls onMoreInfoAction. Every visible string comes from
 * textConfig, and the only state the composable keeps is the scroll position.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.widget.CyclicInfoBox
import pl.fenlalia.gjd.healthCard.widget.CyclicWarningBox
import screenconfig.InfoCyclicBloodMeasureScreenTextConfig
import app.views.Dimens

@Composable
fun InfoCyclicBloodMeasureScreen(
    textConfig: InfoCyclicBloodMeasureScreenTextConfig,
    readOnly: Boolean,
    onContinueClick: () -> Unit,
    onMoreInfoAction: () -> Unit
) {
    // Padding is applied before verticalScroll, so the inset frames the scrolling viewport instead
    // of scrolling with the content. rememberScrollState keeps the offset across recompositions.
    Column(
        modifier = Modifier
            .padding(horizontal = Dimens.spacingLarge, vertical = Dimens.spacingMedium)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = textConfig.title, modifier = Modifier.padding(bottom = Dimens.spacingSmall),
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = textConfig.description,
            modifier = Modifier.padding(bottom = Dimens.spacingMedium),
            style = MaterialTheme.typography.bodyMedium
        )
        CyclicInfoBox(icon = R.drawable.ic_cyclic_measure_info_1, text = textConfig.infoCyclicBloodMeasure)
        CyclicInfoBox(icon = R.drawable.ic_cyclic_measure_info_2, text = textConfig.infoCyclicBloodMeasure2)
        CyclicInfoBox(icon = R.drawable.ic_cyclic_measure_info_3, text = textConfig.infoCyclicBloodMeasure3)
        CyclicWarningBox(icon = R.drawable.ic_cyclic_measure_warning, text = textConfig.infoPanel)
        // In read-only mode the button is left out entirely, so onContinueClick can never fire,
        // while the more-info button below still appears.
        if (!readOnly) {
            // Width is filled before padding, so the horizontal padding insets the button inside
            // the full column width. There is no bottom padding; the gap below comes from the text
            // button's top padding.
            Button(
                onClick = onContinueClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = Dimens.buttonHorizontalPadding,
                        top = Dimens.buttonVerticalPadding,
                        end = Dimens.buttonHorizontalPadding
                    )
            ) {
                ContinueButtonContent(textConfig)
            }
        }
        TextButton(
            onClick = onMoreInfoAction,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = Dimens.spacingLarge)
        ) {
            MoreInfoButtonContent(textConfig)
        }
    }
}

@Composable
private fun ContinueButtonContent(textConfig: InfoCyclicBloodMeasureScreenTextConfig) {
    Text(text = textConfig.next)
}

@Composable
private fun MoreInfoButtonContent(textConfig: InfoCyclicBloodMeasureScreenTextConfig) {
    Text(text = textConfig.moreInformation)
}
