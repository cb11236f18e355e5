package app.saturation2

import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationMainFragment
import app.util3.updateHealthCardButton
internal class CalibrationStatusProperty<T>(
    initial: T,
    private val fragment: SaturationMainFragment
) : w5.c<T>(initial) {

    override fun a(oldValue: T, newValue: T, property: A5.q_2<*>) {
        newValue ?: return
        if (oldValue != newValue) {
            // The when has only an else branch, so every changed, non-null state updates the
            // button. The tracker name is read at update time.
            when (val currentState = newValue as CalibrationStatusViewState) {
                else -> fragment.viewBinding.calibrationStatus.apply {
                    updateHealthCardButton(
                        this,
                        currentState.hasAccess,
                        currentState.isCalibrated,
                        fragment.gpsTracker.value.name,
                    )
                }
            }
        }
    }



}
