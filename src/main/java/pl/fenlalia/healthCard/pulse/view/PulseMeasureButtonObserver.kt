/*
 * Shows or hides the pulse screen's second button from a delegated initialization view state; only
 * a changed, non-null value of the access-bearing type has any effect.
 */
package pl.fenlalia.healthCard.pulse.view

import app.ui.extensions.setVisible
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

  internal class PulseMeasureButtonObserver(
    initialValue: PulseInitializeViewState?,
    private val fragment: PulseMainFragment
  ) : ObservableProperty<PulseInitializeViewState?>(initialValue) {
    override fun afterChange(
      property: KProperty<*>,
      oldValue: PulseInitializeViewState?,
      newValue: PulseInitializeViewState?
    ) {
      val new = newValue ?: return
      if (oldValue != new) {
        // Other view-state types leave the button untouched.
        when (new) {
          is InitializeViewStateWithAccess -> {
            fragment.viewBinding.secondButton.setVisible(new.hasAccess)
          }
          else -> {}
        }
      }
    }
  }
