/*
 * Replaces the sharing screen's view state with a drop-down state built from the file types in a
 * ShareFileFormat response.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.health2.ShareFileFormat
import app.widgets.InitializeTypesListViewState

class GetZendaRaSharingFileTypesOnResponse(private val viewModel: MeasurementResultsSharingViewModel) :
    (ShareFileFormat) -> Unit {
    override fun invoke(response: ShareFileFormat) {
        // A fresh state object is built rather than a copy of the current one.
        viewModel.setViewState {
            MeasurementResultsSharingScreenViewState(
                dropDownMenuViewState = InitializeTypesListViewState(
                    response.typesList
                )
            )
        }
    }
}
