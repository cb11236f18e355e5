/*
 * Backs a String property with an in-memory value that is written through to encrypted preferences
 * on assignment.
 */
package app.preferences.delegate

import app.dialogs.EncryptedPreferences
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ServerAddressPreferenceDelegate(initialValue: String, preferences: EncryptedPreferences, key: String) : ObservableProperty<String>(initialValue) {
    private val preferences = preferences
    private val key = key

    // Persists the new value under the key whenever it changes.
    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        // The stored value is only read in by the constructor and never written back there, so
        // assigning the same string again causes no write.
        if (oldValue != newValue) {
            preferences.putValue(newValue, key)
        }
    }
}
