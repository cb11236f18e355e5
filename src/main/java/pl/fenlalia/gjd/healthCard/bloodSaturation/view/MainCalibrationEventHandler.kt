/*
 * Reacts to every calibration status event it receives by applying MainCalibrationResetReducer. It
 * ignores the event's own fields, so any filtering has to happen before it is called.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import models.CalibrationStatusEvent
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainViewModel

internal class MainCalibrationEventHandler(
    private val viewModel: SaturationMainViewModel,
) : Function1<CalibrationStatusEvent, Unit> {

    override fun invoke(event: CalibrationStatusEvent) {
        viewModel.setViewState(MainCalibrationResetReducer)
    }
}
