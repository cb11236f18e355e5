package pl.fenlalia.gjd.healthCard.pressure.view

import app.ui.extensions.hide
import app.ui.extensions.show

class MeasurementStateObserver(
    initialValue: PressureViewState?,
    private val fragment: PressureMeasurementFragment
) : w5.c<PressureViewState?>(initialValue) {
    override fun a(
        oldValue: PressureViewState?,
        newValue: PressureViewState?,
        property: A5.q_2<*>
    ) {
        // Null updates are ignored and leave the views unchanged.
        if (newValue == null) return
        // An update equal to the previous state does nothing.
        if (oldValue != newValue) {
            when (newValue) {
                InitializeViewStateEmpty.INSTANCE -> {
                }
                // Only this branch stops the progress animation; a result only hides the progress
                // layout.
                MeasurementFailedViewState.INSTANCE -> {
                    fragment.binding.progressLayout.hide()
                    fragment.binding.measureButton.show()
                    fragment.binding.progressLayout.stopAnimation()
                }
                MeasurementInProgressViewState.INSTANCE -> {
                    fragment.binding.progressLayout.show()
                    fragment.binding.measureButton.hide()
                }
                MeasurementResultViewState.INSTANCE -> {
                    fragment.binding.progressLayout.hide()
                    fragment.binding.measureButton.show()
                }
            }
        }
    }
}
