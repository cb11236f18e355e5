/*
 * Builds the result view state from a live measurement plus the limits stored on the view model.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.temperature2.MeasurementViewState
import app.temperature2.ShowMeasurementResultViewState
import pl.fenlalia.tracker.beans.BodyTemperatureData

class ShowMeasurementResultFunction(private val measurement: BodyTemperatureData,
                                    private val viewModel: TemperatureMainViewModel) : (MeasurementViewState) -> ShowMeasurementResultViewState {
    override fun invoke(p1: MeasurementViewState): ShowMeasurementResultViewState {
        // !! throws on a null temperature or date, so callers check both first, as
        // TemperatureResultFunction does; startCalendar is read when this runs.
        return ShowMeasurementResultViewState(measurement.temperature!!, measurement.measurementDate!!, viewModel.startCalendar)
    }
}
