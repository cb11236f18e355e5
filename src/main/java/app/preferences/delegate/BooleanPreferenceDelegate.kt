/*
 * Backs a Boolean property with an in-memory value that is written through to encrypted
 * preferences on assignment.
 */
package app.preferences.delegate

import app.dialogs.EncryptedPreferences
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BooleanPreferenceDelegate(initialValue: Boolean, preferences: EncryptedPreferences, key: String) : ObservableProperty<Boolean>(initialValue) {
    private val preferences = preferences
    private val key = key

    // Persists the new value under the key whenever it changes.
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // The stored value is only read in by the constructor and never written back there, so
        // assigning the same value, for example false to false, causes no write.
        if (oldValue != newValue) {
            preferences.putValue(newValue, key)
        }
    }
}
