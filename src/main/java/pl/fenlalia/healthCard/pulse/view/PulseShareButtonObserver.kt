/*
 * Shows or hides the pulse screen's third button from a delegated initialization state, acting
 * only on a changed, non-null value.
 */
package pl.fenlalia.healthCard.pulse.view

import app.ui.extensions.setVisible
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

  internal class PulseShareButtonObserver(
    initialValue: PulseInitializeState?,
    private val fragment: PulseMainFragment
  ) : ObservableProperty<PulseInitializeState?>(initialValue) {
    override fun afterChange(
      property: KProperty<*>,
      oldValue: PulseInitializeState?,
      newValue: PulseInitializeState?
    ) {
      val new = newValue ?: return
      if (oldValue != new) {
        // Only the access-carrying state type sets visibility; others leave the button as is.
        when (new) {
          is InitializeStateWithAccess -> {
            fragment.viewBinding.thirdButton.setVisible(new.hasAccess)
          }
          else -> {}
        }
      }
    }
  }
