/*
 * Switches the given fragment's info screen when a toggle-group button becomes checked. buttonFer
 * leads to BLOOD_PRESSURE, buttonIwr to SATURATION and buttonTpi to TEMPERATURE.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.view

import com.google.android.material.button.MaterialButtonToggleGroup

class MeasurementsInfoToggleListener(val fragment: MeasurementsInfoFragment) : MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(
        materialButtonToggleGroup: MaterialButtonToggleGroup,
        checkedId: Int,
        isChecked: Boolean
    ) {
        // Uncheck events also arrive here and are ignored, so only the newly checked button
        // changes the screen. An id matching none of the three does nothing.
        if (isChecked) {
            when (checkedId) {
                fragment.viewBinding.buttonFer.id -> {
                    fragment.showScreen(InfoScreen.BLOOD_PRESSURE)
                }
                fragment.viewBinding.buttonIwr.id -> {
                    fragment.showScreen(InfoScreen.SATURATION)
                }
                fragment.viewBinding.buttonTpi.id -> {
                    fragment.showScreen(InfoScreen.TEMPERATURE)
                }
            }
        }
    }
}
