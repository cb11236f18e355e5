package app.map

import app.property.ObservableProperty

class ArcInfoEnabledDelegate(
    value: Boolean,
    private val arcSettings: ArcSettings
) : ObservableProperty<Boolean>(value) {

    /**
     * Persists and emits only on a real change, so assigning the current value again writes
     * nothing and emits nothing.
     */
    override fun afterChange(oldValue: Boolean, newValue: Boolean, property: kotlin.reflect.KProperty<*>) {
        if (oldValue != newValue) {
            // Stores the preference before emitting, so subscribers that read the preference see
            // the new value.
            with(arcSettings.arcInfoManager) { arcInfoPref = newValue }
            arcSettings.enabledChanges.onNext(newValue)
        }
    }
}
