/*
 * Holds the sharing screen's drop-down state, which defaults to InitializeTypesListInitial until a
 * file-type response replaces it.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import widgets.InitializeTypesListInitial
import app.widgets.InitializeTypesListState

data class MeasurementResultsSharingScreenViewState(
    val dropDownMenuViewState: InitializeTypesListState = InitializeTypesListInitial
)
