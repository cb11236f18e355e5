/*
 * Pushes each real change of the arc-info flag into the settings store first, then emits it to
 * subscribers.
 */
package app.map

import kotlin.properties.ObservableProperty

class ArcInfoEnabledDelegate(
    value: Boolean,
    private val arcSettings: ArcSettings
) : ObservableProperty<Boolean>(value) {

    override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Reassigning the same value does nothing.
        if (oldValue != newValue) {
            arcSettings.arcInfoManager.arcInfoEnabled = newValue
            arcSettings.enabledChanges.onNext(newValue)
        }
    }
}
