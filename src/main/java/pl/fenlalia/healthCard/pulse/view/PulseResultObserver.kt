/*
 * Redraws the pulse chart from a dashboard view state whenever a delegated property gets a
 * non-null value unequal to the old one; other assignments do nothing.
 */
package pl.fenlalia.healthCard.pulse.view

import app.healthcard.dashboard.DashboardViewState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

  internal class PulseResultObserver(initialValue: DashboardViewState?, private val fragment: PulseMainFragment) :
    ObservableProperty<DashboardViewState?>(initialValue) {
    override fun afterChange(
      property: KProperty<*>,
      oldValue: DashboardViewState?,
      newValue: DashboardViewState?
    ) {
      val new = newValue ?: return
      if (oldValue != new) {
        fragment.viewBinding.pulseChart.render(new)
      }
    }
  }
