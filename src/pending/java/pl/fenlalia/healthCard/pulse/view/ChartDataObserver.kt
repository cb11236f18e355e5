/*
 * Binds each new value of the observed property to the fragment's measurement action view,
 * skipping null and any value equal to the previous one.
 */
package pl.fenlalia.healthCard.pulse.view

import app.pressure.MeasurementAction
import kotlin.properties.ObservableProperty

internal class ChartDataObserver2(
    value: Any?,
    private val fragment: PulseMeasurementFragment
) : ObservableProperty<Any?>(value) {
  protected override fun afterChange(
      property: kotlin.reflect.KProperty<*>,
      oldValue: Any?,
      newValue: Any?
  ) {
    if (newValue == null) return

    if (oldValue != newValue) {
      // A non-null value of any other type throws ClassCastException here.
      val measurementAction = newValue as MeasurementAction
      fragment.viewBinding17.measurementActionView.bind(measurementAction)
    }
  }
}
