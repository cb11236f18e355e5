/*
 * Filter predicate that keeps only calibration status events whose server id equals the server id
 * of the view model's current GPS tracker.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.*

import models.CalibrationStatusEvent

internal class IsCalibrationStatusForTracker(
    private val viewModel: PulseMeasurementViewModel
) : Function1<CalibrationStatusEvent, Boolean> {
    override fun invoke(event: CalibrationStatusEvent): Boolean {
        return event.serverId == viewModel.gpsTracker.serverId
    }
}
