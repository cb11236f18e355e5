/*
 * Renders a location-settings panel whose form is chosen from a LocatingViewState.
 * PreciseLocationSettingsWidget and AreaLocationSettingsWidget match the state. The enabled state
 * goes through a wrapper to LocationSettingsEnabledWidget, which shows a title, a switch and an
 * optional description. The disabled state builds a LocationSettingsWidgetData for
 * LocationSettingsDisabledWidget, whose optional button reports a ChangeLocationSettingsAction
 * that the wrapper turns back into a Boolean for the caller. None of these composables keeps state
 * of its own, so what is drawn changes only when the caller passes a new viewState.
 */
package pl.fenlalia.galveTro.widget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import app.galvetro.model.LocationSettingsWidgetData
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.galveTro.viewmodel.ChangeLocationSettingsAction
import app.galvetro.state2.LocatingDisabledViewState
import app.galvetro.state2.LocatingEnabledViewState
import app.galvetro.state2.LocatingInactiveViewState
import app.galvetro.state2.LocatingViewState

/**
 * Draws the enabled layout: a bold, centred title at the top, a switch beside it and an optional
 * description below. The switch is always drawn checked, so a tap reports false through
 * onSettingsButtonClick. It stays on until the caller supplies a different state.
 */
@Composable
fun LocationSettingsEnabledWidget(
    titleText: String,
    descriptionText: String,
    onSettingsButtonClick: (value: Boolean) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The ref named locationSettingsButton is attached to the title Text, not to a button. The
        // switch and description are placed against it.
        val (locationSettingsButton, switchView, descriptionView) = createRefs()
        Text(
            text = titleText,
            style = MaterialTheme.typography.headlineSmall.copy(
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier
                .constrainAs(locationSettingsButton) {
                    // A bias of 0 keeps the title at the top of the space between the parent top
                    // (24dp margin) and the description top (8dp margin), rather than centring it
                    // there.
                    linkTo(parent.top, descriptionView.top, bias = 0f, topMargin = 24.dp, bottomMargin = 8.dp)
                    linkTo(parent.start, parent.end)
                }
                .fillMaxWidth()
        )
        // Its top and bottom are linked to the title, which centres it vertically on the title
        // row, 16dp from the end edge.
        Switch(
            checked = true,
            onCheckedChange = onSettingsButtonClick,
            modifier = Modifier.constrainAs(switchView) {
                top.linkTo(locationSettingsButton.top)
                bottom.linkTo(locationSettingsButton.bottom)
                end.linkTo(parent.end, margin = 16.dp)
            }
        )
        // An empty description leaves out the description Text entirely.
        if (descriptionText.isNotEmpty()) {
            Text(
                text = descriptionText,
                style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center),
                modifier =
                Modifier
                    .constrainAs(descriptionView) {
                        linkTo(
                            locationSettingsButton.bottom,
                            parent.bottom,
                            bias = 0f,
                            topMargin = 8.dp,
                            bottomMargin = 24.dp
                        )
                        linkTo(parent.start, parent.end)
                    }
                    .padding(horizontal = 16.dp)
            )
        }
    }
}

/**
 * Draws the disabled layout from widgetData: a bold title and an optional description, packed
 * together, with an optional action button below them. The button never reports anything but
 * SET_ENABLED.
 */
@Composable
fun LocationSettingsDisabledWidget(
    widgetData: LocationSettingsWidgetData,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        val (switchLabel, locationSettingsButton, descriptionView) = createRefs()
        // A packed chain keeps the title and description next to each other instead of spreading
        // them over the height.
        createVerticalChain(switchLabel, descriptionView, chainStyle = ChainStyle.Packed)
        Text(
            text = widgetData.title,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.SemiBold),
            modifier =
            Modifier.constrainAs(switchLabel) {
                centerVerticallyTo(parent, bias = 0f)
                centerHorizontallyTo(parent)
                top.linkTo(parent.top, margin = 24.dp)
            }
        )
        // The description is emitted only when it is non-empty, as in the enabled layout.
        if (widgetData.description.isNotEmpty()) {
            Text(
                text = widgetData.description,
                style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center),
                modifier =
                Modifier
                    .constrainAs(descriptionView) {
                        top.linkTo(switchLabel.bottom, margin = 8.dp)
                        bottom.linkTo(parent.bottom, margin = 24.dp)
                        centerHorizontallyTo(parent)
                    }
                    .padding(horizontal = 16.dp)
            )
        }
        // The button appears only when showWarningInfoView is true. Its label comes from
        // showWarningInfoText, and it carries the test tag "locationSettingsButton" so tests can
        // find it.
        if (widgetData.showWarningInfoView) {
            Button(
                onClick = { widgetData.onSettingsButtonClick(ChangeLocationSettingsAction.SET_ENABLED) },
                modifier =
                Modifier
                    .wrapContentSize()
                    .constrainAs(locationSettingsButton) {
                        linkTo(start = parent.start, end = parent.end)
                        // The button is placed between the bottom of the description and the
                        // parent bottom, with 8dp above and 24dp below.
                        linkTo(descriptionView.bottom, parent.bottom, topMargin = 8.dp, bottomMargin = 24.dp)
                    }
                    .semantics { testTag = "locationSettingsButton" },
                content = { Text(text = widgetData.showWarningInfoText) }
            )
        }
    }
}

/**
 * Shows only a red, centred title from locationSettingsFlowSettingsTitle. It takes no callback, so
 * nothing in this state can be tapped.
 */
@Composable
fun LocationSettingsInactiveWidget() {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (geofencesListTextView, addButton) = createRefs()
        createVerticalChain(geofencesListTextView, addButton, chainStyle = ChainStyle.Packed)
        Text(
            text = stringResource(id = R.string.locationSettingsFlowSettingsTitle),
            style = MaterialTheme.typography.titleMedium.copy(
                color = androidx.compose.ui.graphics.Color.Red,
                textAlign = TextAlign.Center
            ),
            modifier =
            Modifier
                .constrainAs(geofencesListTextView) {
                    // The title gets 24dp margins on each side plus 16dp of inner padding, so its
                    // text sits 40dp in from each edge.
                    linkTo(
                        start = parent.start,
                        end = parent.end,
                        startMargin = 24.dp,
                        endMargin = 24.dp
                    )
                    top.linkTo(parent.top, margin = 24.dp)
                    bottom.linkTo(addButton.top, margin = 24.dp)
                }
                .padding(horizontal = 16.dp)
        )
    }
}

/**
 * Binds the precise-location title and description to the enabled layout and passes the caller's
 * callback through unchanged.
 */
@Composable
private fun SetAccurateLocatingEnabledViewState(onAction: (Boolean) -> Unit) {
    val title = stringResource(id = R.string.locationSettingsFlowPreciseLocationTitle)
    val description = stringResource(id = R.string.locationSettingsFlowPreciseLocationDescription)
    LocationSettingsEnabledWidget(
        titleText = title,
        descriptionText = description,
        onSettingsButtonClick = onAction
    )
}

/**
 * Same as the precise wrapper, but with the area-location strings.
 */
@Composable
private fun SetAreaLocatingEnabledViewState(onAction: (Boolean) -> Unit) {
    val title = stringResource(id = R.string.locationSettingsFlowAreaLocationTitle)
    val description = stringResource(id = R.string.locationSettingsFlowAreaLocationDescription)
    LocationSettingsEnabledWidget(
        titleText = title,
        descriptionText = description,
        onSettingsButtonClick = onAction
    )
}

/**
 * The button is shown only when viewState.permissionGranted is false. The action is mapped to a
 * Boolean: SET_ENABLED gives true and any other action gives false.
 */
@Composable
private fun SetAccurateLocatingDisabledViewState(viewState: LocatingDisabledViewState, onAction: (Boolean) -> Unit) {
    val widgetData =
        LocationSettingsWidgetData(
            title = stringResource(id = R.string.locationSettingsFlowPreciseLocationTitle),
            description = stringResource(id = R.string.locationSettingsFlowPreciseLocationDescription),
            showWarningInfoView = !viewState.permissionGranted,
            showWarningInfoText = stringResource(id = R.string.locationSettingsFlowSettingsButtonTitle),
            onSettingsButtonClick = { onAction(it == ChangeLocationSettingsAction.SET_ENABLED) }
        )
    LocationSettingsDisabledWidget(widgetData = widgetData)
}

/**
 * Unlike the precise variant, this takes no viewState, so the button is always shown and uses the
 * area-specific label.
 */
@Composable
private fun SetAreaLocatingDisabledViewState(onAction: (Boolean) -> Unit) {
    val widgetData =
        LocationSettingsWidgetData(
            title = stringResource(id = R.string.locationSettingsFlowAreaLocationTitle),
            description = stringResource(id = R.string.locationSettingsFlowAreaLocationDescription),
            showWarningInfoView = true,
            showWarningInfoText = stringResource(id = R.string.locationSettingsFlowAreaLocationButtonTitle),
            onSettingsButtonClick = { onAction(it == ChangeLocationSettingsAction.SET_ENABLED) }
        )
    LocationSettingsDisabledWidget(widgetData = widgetData)
}

/**
 * The enabled and inactive states are matched by equality against their shared instances. The
 * disabled state is matched by type because it carries permissionGranted. A state matching none of
 * these branches renders nothing.
 */
@Composable
fun PreciseLocationSettingsWidget(
    viewState: LocatingViewState,
    onButtonClicked: (Boolean) -> Unit,
) {
    when (viewState) {
        LocatingEnabledViewState.instance -> {
            SetAccurateLocatingEnabledViewState(onButtonClicked)
        }
        is LocatingDisabledViewState -> {
            SetAccurateLocatingDisabledViewState(viewState, onButtonClicked)
        }
        LocatingInactiveViewState.instance -> {
            LocationSettingsInactiveWidget()
        }
    }
}

/**
 * Uses the same matching as PreciseLocationSettingsWidget. Here the disabled branch ignores the
 * permission flag, and the inactive branch draws nothing.
 */
@Composable
fun AreaLocationSettingsWidget(
    viewState: LocatingViewState,
    onButtonClicked: (Boolean) -> Unit,
) {
    when (viewState) {
        LocatingEnabledViewState.instance -> {
            SetAreaLocatingEnabledViewState(onButtonClicked)
        }
        is LocatingDisabledViewState -> {
            SetAreaLocatingDisabledViewState(onButtonClicked)
        }
        LocatingInactiveViewState.instance -> {
            // No widget is shown while area locating is inactive.
        }
    }
}
