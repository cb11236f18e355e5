/*
 * Reacts to each new non-null, changed measurement state by switching the fragment between its
 * progress layout and its measure button.
 */
package pl.fenlalia.healthCard.pulse.view

import app.ui.extensions.hide
import app.ui.extensions.show
import kotlin.properties.ObservableProperty

internal class ProgressStateObserver2(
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

    val state = newValue as PulseMeasurementState

    // Branches compare by equality with the INSTANCE objects; the initial state and any other
    // state leave the views as they are.
    when(state) {
      InitializeViewState.INSTANCE -> {}
      // Only failure stops the progress animation; a result just hides the layout and shows the
      // button again.
      MeasurementFailedViewState.INSTANCE -> {
        hide(fragment.viewBinding17.progressLayout)
        show(fragment.viewBinding17.measureButton)
        fragment.viewBinding17.progressLayout.stopAnimation()
      }
      MeasurementInProgressViewState.INSTANCE -> {
        show(fragment.viewBinding17.progressLayout)
        hide(fragment.viewBinding17.measureButton)
      }
      MeasurementResultViewState.INSTANCE -> {
        hide(fragment.viewBinding17.progressLayout)
        show(fragment.viewBinding17.measureButton)
      }
      else -> {}
    }
  }
}
