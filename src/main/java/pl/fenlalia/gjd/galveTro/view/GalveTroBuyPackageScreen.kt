/*
 * Shows a screen offering more precise locating. The view model overload observes the view model's
 * LiveData and passes its header state and a click callback to the stateless overload. That
 * overload lays out two gray texts, a separator and the location settings header widget in a
 * padded column. Header button clicks go back to the view model as a FirstReader intent.
 */
package pl.fenlalia.gjd.galveTro.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.galvetro.state.BuyPackageViewModel
import app.galvetro.state.FirstReader
import app.locating.ui.GalveTroHeaderViewState
import pl.fenlalia.gjd.R
import pl.fenlalia.galveTro.widget.LocationSettingsHeaderWidget
import pl.fenlalia.gjd.widget.lineSeparator

@Composable
fun GalveTroBuyPackageScreen(viewModel: BuyPackageViewModel) {
    // observeAsState() yields null until the LiveData emits, so the safe call renders nothing
    // before the first view state arrives. Each new value recomposes.
    viewModel.viewState.observeAsState().value?.also { viewState ->
        GalveTroBuyPackageScreen(viewState.headerViewState) {
            viewModel.handleIntent(FirstReader.INSTANCE)
        }
    }
}

/**
 * Takes plain state and a callback instead of the view model, so it holds no state of its own.
 */
@Composable
fun GalveTroBuyPackageScreen(
    headerViewState: GalveTroHeaderViewState,
    headerButtonClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(dimensionResource(id = R.dimen.standard_margin)),
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(id = R.string.get_precise_locating),
            color = Color.Gray,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            modifier = Modifier.padding(
                top = dimensionResource(
                    id = R.dimen.small_margin
                )
            ),
            text = stringResource(id = R.string.get_more_precise_locating),
            color = Color.Gray,
            style = MaterialTheme.typography.bodyLarge,
        )
        lineSeparator()
        // The callback is passed on unchanged, so the widget decides when a click reaches the view
        // model.
        LocationSettingsHeaderWidget(headerViewState, headerButtonClicked)
    }
}
