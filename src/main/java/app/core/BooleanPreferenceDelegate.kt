/*
 * Observable Boolean delegate that writes each new value to encrypted preferences under its key.
 */
package app.core

import app.dialogs.EncryptedPreferences
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BooleanPreferenceDelegate(
    value: Boolean,
    private val preferences: EncryptedPreferences,
    private val key: String
) : ObservableProperty<Boolean>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Skips the write when nothing changed, for example when true is set over true.
        if (oldValue != newValue) {
            preferences.putValue(newValue, key)
        }
    }
}
