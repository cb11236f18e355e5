/*
 * Drives the enabled look of the title text and image from a delegated initialization intent; a
 * non-null value that differs from the old one is matched by type before any view is touched.
 */
package pl.fenlalia.healthCard.pulse.view

import app.ui.extensions.setEnabledState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

  internal class PulseHistoryVisibilityObserver(
    initialValue: PulseInitializeIntent?,
    private val fragment: PulseMainFragment
  ) : ObservableProperty<PulseInitializeIntent?>(initialValue) {
    override fun afterChange(
      property: KProperty<*>,
      oldValue: PulseInitializeIntent?,
      newValue: PulseInitializeIntent?
    ) {
      // Null returns early, so the views keep their last enabled state.
      val new = newValue ?: return
      if (oldValue != new) {
        // Only InitializeIntentWithAccess changes the views, and label and arrow always get the
        // same enabled state.
        when (new) {
          is InitializeIntentWithAccess -> {
            fragment.viewBinding.titleText.setEnabledState(new.hasAccess)
            fragment.viewBinding.image.setEnabledState(new.hasAccess)
          }
          else -> {}
        }
      }
    }
  }
