/*
 * Given an old and a new value, and only when the new one is non-null and different, refreshes the
 * fragment's calibration status button. It uses the state's access and calibration flags plus the
 * name of the fragment's gpsTracker value.
 */
package app.temperature2

import app.util3.updateHealthCardButton
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureMainFragment

class CalibrationStatusBinding(
        initialValue: Any?,
        private val fragment: TemperatureMainFragment
) : w5.c(initialValue) {
    override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2) {
        if (newValue == null) return
        if (oldValue != newValue) {
            // Any non-null value must be a CalibrationStatusViewState; there is no type branch
            // here.
            val state = newValue as CalibrationStatusViewState
            fragment.viewBinding.calibrationStatus.updateHealthCardButton(
                    state.hasAccess,
                    state.isCalibrated,
                    fragment.gpsTracker.value.name
            )
        }
    }
}
