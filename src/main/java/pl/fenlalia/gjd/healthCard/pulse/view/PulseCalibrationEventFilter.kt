/*
 * Accepts only calibration status events whose serverId equals the view model's gpsTracker
 * serverId; events from other servers return false.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.PulseMainViewModel

import models.CalibrationStatusEvent

class PulseCalibrationEventFilter (val viewModel: PulseMainViewModel) : (CalibrationStatusEvent) -> Boolean {
    override fun invoke(it: CalibrationStatusEvent): Boolean {
        return it.serverId == viewModel.gpsTracker.serverId
    }
}
