/*
 * Observable Boolean delegate that saves each changed value to encrypted preferences under its
 * key.
 */
package app.core

import app.dialogs.EncryptedPreferences
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SimplePreferenceDelegate(
    value: Boolean,
    private val preferences: EncryptedPreferences,
    private val key: String
) : ObservableProperty<Boolean>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // When the value does not change, nothing is written.
        if (oldValue != newValue) {
            preferences.putValue(newValue, key)
        }
    }
}
