/*
 * Property delegate that refreshes the fragment's fourth button whenever the calibration status
 * changes to a different non-null value. The refresh uses the state's access and calibration flags
 * plus the tracker name. Null and equal values leave the button untouched.
 */
package app.saturation2

import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainFragment
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.util3.updateHealthCardButton
internal class CalibrationStatusProperty<T>(
    initial: T,
    private val fragment: SaturationMainFragment
) : ObservableProperty<T>(initial) {

    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        newValue ?: return
        if (oldValue != newValue) {
            // The cast throws ClassCastException for anything other than
            // CalibrationStatusViewState. The single else branch sends every such state down the
            // same path.
            when (val currentState = newValue as CalibrationStatusViewState) {
                else -> fragment.viewBinding.fourthButton.apply {
                    updateHealthCardButton(
                        currentState.hasAccess,
                        currentState.isCalibrated,
                        fragment.gpsTracker.name,
                    )
                }
            }
        }
    }



}
