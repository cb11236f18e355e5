package pl.fenlalia.gjd.healthCard.pressure.view

internal class PressureMainViewModelIsDeviceCalibrated2(val viewModel: MeasurementHistoryViewModel) : (Boolean) -> Unit {
    override fun invoke(isDeviceCalibrated: Boolean) {
        // The calibration result does not change the view state here
    }
}
