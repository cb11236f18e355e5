/*
 * When the flag is true, hides calibration info through HideCalibrationInfoState; when it is
 * false, shows it through ShowCalibrationInfoState built with the view model.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

class SetupCalibrationInfoWidget(private val viewModel: PressureMeasurementViewModel) : Function1<Boolean, Unit>{
    override fun invoke(booleanValue: Boolean) {
        if (booleanValue) viewModel.setViewState(HideCalibrationInfoState) else viewModel.setViewState(ShowCalibrationInfoState(viewModel))
    }

}
