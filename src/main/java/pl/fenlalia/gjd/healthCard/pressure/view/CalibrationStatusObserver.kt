package pl.fenlalia.gjd.healthCard.pressure.view

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.util3.updateHealthCardButton
/** Refreshes the calibration status button whenever a new, different view state is set. */
class CalibrationStatusObserver(initialValue: Any?, val fragment: PressureMainFragment) :
    ObservableProperty<Any?>(initialValue) {
    /**
     * Null values are ignored, so the button keeps showing the last state. Equal states skip the
     * redraw, which depends on the state's equals().
     */
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if (newValue == null) return
        if (oldValue != newValue) {
            // Any other non-null type throws ClassCastException here. hasAccess drives
            // supportedDevice and isCalibrated drives active.
            val calibrationStatusViewState = (newValue as CalibrationStatusViewState)
            fragment.viewBinding.apply {
                val trackerName = fragment.gpsTracker.name
                targetPressureRangeButton.updateHealthCardButton(
                    supportedDevice = calibrationStatusViewState.hasAccess,
                    active = calibrationStatusViewState.isCalibrated,
                    gpsTrackerName = trackerName
                )
            }
        }
    }
}
