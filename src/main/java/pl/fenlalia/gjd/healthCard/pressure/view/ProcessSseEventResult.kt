/*
 * Builds a PressureResultCardUIModel from the parsed reading and the tracker's
 * CustomHealthDataValues limits, then applies ShowPressureResultState to the view model.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.PressureResultCardUIModel
import pl.fenlalia.tracker.beans.CustomHealthDataValues

class ProcessSseEventResult(private val viewModel: PressureMeasurementViewModel, private val result : PressureData) : Function1<CustomHealthDataValues, Unit> {
    override fun invoke(values: CustomHealthDataValues) {
        // The parsed item may be null; both readings are then passed to the card as null while the
        // limits are still set.
        val zendaRaResult = result.zendaRaItem.value
        // The order of arguments matters: each reading comes first, followed by its max and then
        // its min limit, systolic before diastolic.
        val cardModel = PressureResultCardUIModel(
            zendaRaResult?.systolicPressure,
            values.systolicBloodPressureMax,
            values.systolicBloodPressureMin,
            zendaRaResult?.diastolicPressure,
            values.diastolicBloodPressureMax,
            values.diastolicBloodPressureMin
        )
        viewModel.setViewState(ShowPressureResultState(cardModel))
    }

}
