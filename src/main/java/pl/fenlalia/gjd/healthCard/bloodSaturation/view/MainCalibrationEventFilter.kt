/*
 * A predicate that accepts a calibration status event only when its serverId equals the serverId
 * of the main view model's gpsTracker; events with any other serverId are rejected.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import models.CalibrationStatusEvent
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainViewModel

internal class MainCalibrationEventFilter(
    private val viewModel: SaturationMainViewModel,
) : Function1<CalibrationStatusEvent, Boolean> {

    override fun invoke(it: CalibrationStatusEvent) =
        it.serverId == viewModel.gpsTracker.serverId
}
