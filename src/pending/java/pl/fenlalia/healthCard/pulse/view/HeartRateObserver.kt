/*
 * Binds each new value of the observed property, as a CalibrationInfoViewState, to the fragment's
 * calibration info view, skipping null and any value equal to the previous one.
 */
package pl.fenlalia.healthCard.pulse.view

import app.pressure.CalibrationInfoViewState
import kotlin.properties.ObservableProperty

internal class HeartRateObserver2(
  value: Any?,
  private val fragment: PulseMeasurementFragment
) : ObservableProperty<Any?>(value) {
  protected override fun afterChange(
    property: kotlin.reflect.KProperty<*>,
    oldValue: Any?,
    newValue: Any?
  ) {
    if (newValue == null) return
    if (oldValue == newValue) return

      // A non-null value of any other type throws ClassCastException.
      val calibrationInfoViewState = newValue as CalibrationInfoViewState
      fragment.viewBinding17.calibrationInfoView.bind(calibrationInfoViewState)
    }
}
