/*
 * Property delegate that switches between showing the fragment's measurement widget and its action
 * button when the measurement screen state changes to a different non-null value.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.ui.extensions.hide
import app.ui.extensions.show
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MeasurementStateObserver(
    initialValue: ScreenViewState?,
    private val fragment: PressureMeasurementFragment
) : ObservableProperty<ScreenViewState?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: ScreenViewState?,
        newValue: ScreenViewState?
    ) {
        if (newValue == null) return
        if (oldValue != newValue) {
            // Only the four listed singletons are matched; any other ScreenViewState value changes
            // no views.
            when (newValue) {
                // The empty state leaves the views as they are.
                InitializeViewStateEmpty.INSTANCE -> {
                }
                MeasurementFailedViewState.INSTANCE -> {
                    fragment.binding.takingMeasurementWidget.hide()
                    fragment.binding.actionButton.show()
                    // Only the failure branch stops the widget's animation; the result branch
                    // below just hides the widget.
                    fragment.binding.takingMeasurementWidget.stopAnimation()
                }
                MeasurementInProgressViewState.INSTANCE -> {
                    fragment.binding.takingMeasurementWidget.show()
                    fragment.binding.actionButton.hide()
                }
                MeasurementResultViewState.INSTANCE -> {
                    fragment.binding.takingMeasurementWidget.hide()
                    fragment.binding.actionButton.show()
                }
            }
        }
    }
}
