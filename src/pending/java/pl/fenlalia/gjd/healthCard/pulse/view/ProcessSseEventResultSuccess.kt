package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.tracker.beans.CustomHealthDataValues
import app.pressure.MeasurementResultData

internal class ProcessSseEventResultSuccess(
    private val viewModel: PulseMeasurementViewModel,
    private val result: PulseData
) : Function1<CustomHealthDataValues, Unit> {
    override fun invoke(values: CustomHealthDataValues) {
        // Pulse comes from the SSE event, pressure values from the freshly loaded data
        viewModel.setViewState(
            ResultViewStateUpdate(
                MeasurementResultData(
                    pulse = result.zendaRaItem.values?.pulse?.toDouble(),
                    systolicPressure = values.pulseMax.toDouble(),
                    diastolicPressure = values.pulseMin.toDouble()
                )
            )
        )
    }
}
