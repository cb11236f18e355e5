package app.saturation2

import app.pressure.ViewState
import app.property.ObservableProperty
import app.ui.delegates.PropertyModifiers
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationHistoryFragment

class ChartStateDelegate(
  initialValue: Any?,
  private val fragment: SaturationHistoryFragment
) : ObservableProperty<Any?>(initialValue) {
  override fun afterChange(property: PropertyModifiers, oldValue: Any?, newValue: Any?) {
    newValue ?: return
    // Equal values are skipped, so assigning the same range twice binds it only once.
    if(oldValue == newValue) return
    // Non-ViewState values throw ClassCastException.
    fragment.binding.dateRangeChanger.bindDateRange(newValue as ViewState)
  }
}
