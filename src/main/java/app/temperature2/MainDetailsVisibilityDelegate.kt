/*
 * Property delegate that reacts to a new non-null HistoryLabelViewState by enabling or disabling
 * the main fragment's title and icon together.
 */
package app.temperature2

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.ui.extensions.setEnabledState
import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureMainFragment

class MainDetailsVisibilityDelegate(initialValue: Any?, private val mainFragment: TemperatureMainFragment) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if (newValue == null) {
            return
        }
        if (oldValue != newValue) {
            // The cast throws if the assigned value is not a HistoryLabelViewState.
            val historyLabelState = newValue as HistoryLabelViewState
            // Only the ButtonClickedEvent variant changes the views; other states pass the cast
            // but leave both views untouched.
            if (historyLabelState is ButtonClickedEvent) {
                mainFragment.viewBinding.title.setEnabledState(historyLabelState.isEnabled)
                mainFragment.viewBinding.icon.setEnabledState(historyLabelState.isEnabled)
            }
        }
    }
}
