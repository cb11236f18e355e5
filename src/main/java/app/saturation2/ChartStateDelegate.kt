/*
 * A property delegate that passes each new value to the fragment's week changer as a ViewState,
 * skipping null values and values equal to the previous one.
 */
package app.saturation2

import app.pressure.ViewState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.healthCard.bloodSaturation.view.SaturationHistoryFragment

class ChartStateDelegate(
  initialValue: Any?,
  private val fragment: SaturationHistoryFragment
) : ObservableProperty<Any?>(initialValue) {
  override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
    newValue ?: return
    if(oldValue == newValue) return
    // A value that is not a ViewState fails this cast with ClassCastException.
    fragment.viewBinding.weekChanger.renderViewState(newValue as ViewState)
  }
}
