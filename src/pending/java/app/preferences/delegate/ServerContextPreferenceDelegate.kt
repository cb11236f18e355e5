package app.preferences.delegate

import app.dialogs.EncryptedPreferences
import app.property.ObservableProperty
import app.ui.delegates.PropertyModifiers

class ServerContextPreferenceDelegate(initialValue: Any?, preferences: EncryptedPreferences, key: String) : ObservableProperty<Any?>(initialValue) {
    private val preferences = preferences
    private val key = key

    // Persists the new value under the key whenever it changes.
    protected override fun afterChange(oldValue: Any?, newValue: Any?, property: PropertyModifiers) {
        // Comparison uses equals, so reassigning an equal value, including null over null, never
        // writes; a change to null is written.
        if (oldValue != newValue) {
            preferences.putValue(newValue, key)
        }
    }
}
