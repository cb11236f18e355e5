package app.temperature2

import app.ui.delegates.PropertyModifiers
import app.ui.extensions.setEnabledState
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureMainFragment

/**
 * Enables or disables the history label and arrow from a changed non-null state.
 */
class MainDetailsVisibilityDelegate(initialValue: Any?, private val mainFragment: TemperatureMainFragment) : w5.c<Any?>(initialValue) {
    override fun a(oldValue: Any?, newValue: Any?, property: PropertyModifiers) {
        if (newValue == null) {
            return
        }
        if (oldValue != newValue) {
            // Any value that is not a HistoryLabelViewState throws ClassCastException here.
            val historyLabelState = newValue as HistoryLabelViewState
            // Other label states are accepted but change nothing; label and arrow always share one
            // state.
            if (historyLabelState is ButtonClickedEvent) {
                mainFragment.binding.showHistoryLabel.setEnabledState(historyLabelState.isEnabled)
                mainFragment.binding.arrow.setEnabledState(historyLabelState.isEnabled)
            }
        }
    }
}
