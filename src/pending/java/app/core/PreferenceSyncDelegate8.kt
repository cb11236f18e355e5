package app.core

import app.dialogs.EncryptedPreferences

class PreferenceSyncDelegate8(
    v: Any?,
    val preferences: EncryptedPreferences,
    val key: String
) : w5.c<Any?>(v) {

    override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2<*>) {
        // Persists only on change, so equal reassignments cause no preferences write.
        if (oldValue != newValue) {
            preferences.putValue(newValue, key)
        }
    }
}
