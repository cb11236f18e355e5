/*
 * Observable Boolean delegate that saves every real change to encrypted preferences under its key.
 */
package app.core

import app.dialogs.EncryptedPreferences
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ObservedPreferenceDelegate(
    value: Boolean,
    private val preferences: EncryptedPreferences,
    private val key: String
) : ObservableProperty<Boolean>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Equal old and new values cause no write.
        if (oldValue != newValue) {
            preferences.putValue(newValue, key)
        }
    }
}
