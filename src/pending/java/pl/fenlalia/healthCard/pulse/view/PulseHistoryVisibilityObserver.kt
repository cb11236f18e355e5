package pl.fenlalia.healthCard.pulse.view

import app.ui.extensions.setEnabledState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

  internal class PulseHistoryVisibilityObserver(
    initialValue: BaseFragment?,
    private val fragment: PulseMainFragment
  ) : ObservableProperty<BaseFragment?>(initialValue) {
    override fun afterChange(
      property: KProperty<*>,
      oldValue: BaseFragment?,
      newValue: BaseFragment?
    ) {
      // Null and unchanged values leave the label and arrow as they are.
      val new = newValue ?: return
      if (oldValue != new) {
        // Only HistoryLabelViewStateDefault changes the views, and label and arrow always get the
        // same enabled state.
        when (new) {
          is HistoryLabelViewStateDefault -> {
            fragment.viewBinding.showHistoryLabel.setEnabledState(new.isEnabled)
            fragment.viewBinding.arrow.setEnabledState(new.isEnabled)
          }
          else -> {}
        }
      }
    }
  }
