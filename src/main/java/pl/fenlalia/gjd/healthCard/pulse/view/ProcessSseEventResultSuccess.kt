/*
 * Builds the shown result once the tracker settings load, joining an earlier pulse event with the
 * settings' pulse limits.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.*

import pl.fenlalia.tracker.beans.CustomHealthDataValues
import app.pressure.ResultCardUIModel as MeasurementResultData

internal class ProcessSseEventResultSuccess(
    private val viewModel: PulseMeasurementViewModel,
    private val result: PulseData
) : Function1<CustomHealthDataValues, Unit> {
    /**
     * The value is null when the item has no value or no pulse, but the limits are always set: for
     * example, pulseMin 50 and pulseMax 120 give lowerLimit 50.0 and upperLimit 120.0.
     */
    override fun invoke(values: CustomHealthDataValues) {
        // Pulse comes from the SSE event, its limits from the freshly loaded settings
        viewModel.setViewState(
            ResultViewStateUpdate(
                MeasurementResultData(
                    value = result.zendaRaItem.value?.pulse?.toDouble(),
                    upperLimit = values.pulseMax.toDouble(),
                    lowerLimit = values.pulseMin.toDouble()
                )
            )
        )
    }
}
