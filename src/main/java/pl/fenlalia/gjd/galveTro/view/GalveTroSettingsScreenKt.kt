/*
 * Builds the scrollable location settings screen from three view states and routes user actions
 * back as intents. The first overload only lays things out: a header, the area widget and the
 * precise widget, each followed by a separator, and then a clickable permissions link. The second
 * overload observes the LiveData of three view models, uses defaults until they emit, and turns
 * each boolean toggle or click into the matching intent. Apart from its scroll position, the
 * screen holds no state, so every change has to come back through a view model and a new emission.
 */
package pl.fenlalia.gjd.galveTro.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.locating.ui.GalveTroHeaderViewState
import app.locating.ui.IdleViewState
import app.galvetro.state2.LocatingEnabledViewState
import app.galvetro.state2.LocatingViewState
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.galveTro.viewmodel.AreaLocatingViewModel
import pl.fenlalia.gjd.galveTro.viewmodel.GalveTroSettingsViewModel
import pl.fenlalia.gjd.galveTro.viewmodel.PreciseLocatingViewModel
import pl.fenlalia.galveTro.widget.AreaLocationSettingsWidget
import pl.fenlalia.galveTro.widget.PreciseLocationSettingsWidget
import pl.fenlalia.galveTro.widget.LocationSettingsHeaderWidget
import app.galvetro.state2.AttemptToDisablePreciseLocatingIntent
import app.galvetro.state2.AttemptToEnablePreciseLocatingIntent
import app.galvetro.state2.HeaderButtonClickedIntent
import app.galvetro.state2.LocationSettingsDisabled
import app.galvetro.state2.LocationSettingsEnabled
import app.galvetro.state2.ShowPermissionsViewIntent
import pl.fenlalia.gjd.utils.extensions.colorAttribute
import pl.fenlalia.gjd.widget.lineSeparator

/**
 * Takes plain state and callbacks, so it depends on no view model; every user action leaves
 * through one of the four lambdas.
 */
@Composable
fun GalveTroSettingsScreen(
	headerViewState: GalveTroHeaderViewState,
	preciseSettingsViewState: LocatingViewState,
	areaSettingsViewState: LocatingViewState,
	changeAreaLocationSettings: (Boolean) -> Unit,
	changePreciseLocationSettings: (Boolean) -> Unit,
	showPermissionsView: () -> Unit,
	headerButtonClicked: () -> Unit
) {
	// Padding comes before verticalScroll, so it wraps the scrolling area rather than scrolling
	// with the content.
	Column(
		modifier = Modifier
			.padding(dimensionResource(R.dimen.space_m))
			.verticalScroll(rememberScrollState()),
		verticalArrangement = Arrangement.Top
	) {
		LocationSettingsHeaderWidget(headerViewState, headerButtonClicked)
		lineSeparator()

		AreaLocationSettingsWidget(areaSettingsViewState, changeAreaLocationSettings)
		lineSeparator()

		PreciseLocationSettingsWidget(preciseSettingsViewState, changePreciseLocationSettings)
		lineSeparator()

		// Putting clickable before padding makes the vertical padding part of the tap target, not
		// only the text glyphs.
		Text(
			text = stringResource(R.string.feature_find_my_phone_permissions_button),
			modifier = Modifier
				.clickable(onClick = showPermissionsView)
				.padding(vertical = dimensionResource(R.dimen.space_m)),
			color = colorAttribute(R.attr.colorPrimary)
		)
	}
}

/**
 * Bridges the view models to the stateless overload above, reading state from three separate
 * LiveData sources.
 */
@Composable
fun GalveTroSettingsScreen(
	viewModel: GalveTroSettingsViewModel,
	areaLocatingViewModel: AreaLocatingViewModel,
	preciseLocatingViewModel: PreciseLocatingViewModel
) {
	// observeAsState gives null until the LiveData holds a value, so the header shows
	// IdleViewState until the first emission.
	val headerViewState = viewModel.viewState.observeAsState().value?.headerViewState
		?: IdleViewState
	// Before the first emission the area toggle is drawn as enabled, and the precise toggle below
	// falls back the same way.
	val areaSettingsViewState = areaLocatingViewModel.viewState.observeAsState().value
		?.areaSettingsViewState
		?: LocatingEnabledViewState.instance
	val preciseSettingsViewState = preciseLocatingViewModel.viewState.observeAsState().value
		?.preciseSettingsViewState
		?: LocatingEnabledViewState.instance
	GalveTroSettingsScreen(
		headerViewState = headerViewState,
		preciseSettingsViewState = preciseSettingsViewState,
		areaSettingsViewState = areaSettingsViewState,
		changeAreaLocationSettings = { areaLocatingViewModel.processIntent(if (it) LocationSettingsEnabled else LocationSettingsDisabled) },
		changePreciseLocationSettings = { preciseLocatingViewModel.handleIntent(if (it) AttemptToEnablePreciseLocatingIntent.instance else AttemptToDisablePreciseLocatingIntent.instance) },
		showPermissionsView = { viewModel.processIntent(ShowPermissionsViewIntent.instance) },
		headerButtonClicked = { viewModel.processIntent(HeaderButtonClickedIntent.instance) }
	)
}
