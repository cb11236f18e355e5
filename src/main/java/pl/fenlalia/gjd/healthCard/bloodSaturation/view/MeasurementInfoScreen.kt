/*
 * Renders a scrollable info screen built from the InfoScreenTexts passed in: a title, two tip
 * rows, a warning heading, two warning rows, then an optional checkbox and an optional continue
 * button. Each tip and warning row pairs its text with its own drawable. The screen holds no state
 * of its own; the only remembered state is the checkbox's tick, which is passed upward through
 * onCheckedChange, and the caller's flags decide which optional controls appear.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.health2.InfoScreenTexts
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.healthCard.widget.IconTextRow
import pl.fenlalia.gjd.ui.component.ThemedButton
import app.views.Dimens

/**
 * Checkbox row that keeps its own tick state, starting unticked on first composition, and sends
 * every toggle to onCheckedChange after updating that state, so the caller cannot preset the tick.
 */
@Composable
fun CheckBoxWithText(
    text: String,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // remember keeps the tick across recompositions; without it, each recomposition would reset
    // the box to false.
    val isChecked = remember {
        mutableStateOf(false)
    }
    Row(
        modifier = Modifier
            .padding(start = Dimens.horizontalPadding, end = Dimens.horizontalPadding, top = Dimens.topPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = isChecked.value,
            onCheckedChange = {
                isChecked.value = it
                onCheckedChange(it)
            }
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = Dimens.textStartPadding)
        )
    }
}

/**
 * isChecked only decides whether the checkbox row is shown, not whether it starts ticked, and
 * isEnabled only decides whether the continue button is shown; both default to false, so by
 * default neither control appears.
 */
@Composable
fun MeasurementInfoScreen(
    isChecked: Boolean = false,
    isEnabled: Boolean = false,
    textConfig: InfoScreenTexts,
    onContinueClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit = {}
) {
    // verticalScroll lets the fixed list of rows scroll when it is taller than the screen, and
    // rememberScrollState keeps the position across recompositions.
    Column(
        modifier = Modifier
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = textConfig.title,
            modifier = Modifier.padding(bottom = Dimens.verticalPadding),
            style = MaterialTheme.typography.titleMedium,
        )
        // second arguments are drawable resource ids
        IconTextRow(textConfig.info1, R.drawable.ic_measurement_tip_1)
        IconTextRow(textConfig.info2, R.drawable.ic_measurement_tip_2)
        Text(
            text = textConfig.infoWarningTitle,
            modifier = Modifier.padding(top = Dimens.verticalPadding, bottom = Dimens.verticalPadding),
            style = MaterialTheme.typography.titleMedium,
        )
        IconTextRow(textConfig.infoWarning1, R.drawable.ic_measurement_tip_3)
        IconTextRow(textConfig.infoWarning2, R.drawable.ic_measurement_tip_4)
        // Toggles go straight to the caller's onCheckedChange; the button appears only when the
        // caller recomposes this screen with isEnabled set to true.
        if (isChecked) {
            CheckBoxWithText(textConfig.infoCheckBox, onCheckedChange)
        }
        if (isEnabled) {
            ThemedButton(
                text = textConfig.infoCloseButton,
                onClick = { onContinueClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(start = Dimens.horizontalPadding, end = Dimens.horizontalPadding, top = Dimens.topPadding),
            )
        }

    }
}
