/*
 * Predicate that keeps a CalibrationStatusEvent only when its serverId equals the view model's
 * gpsTracker.serverId, read at each call.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import models.CalibrationStatusEvent

class CalibrationStatusFilter(private val viewModel: PressureMeasurementViewModel) : Function1<CalibrationStatusEvent, Boolean> {
    override fun invoke(it: CalibrationStatusEvent): Boolean {
        return it.serverId == viewModel.gpsTracker.serverId
    }

}
