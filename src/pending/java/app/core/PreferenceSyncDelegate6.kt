package app.core

import app.dialogs.EncryptedPreferences

class PreferenceSyncDelegate6(
    v: Any?,
    val preferences: EncryptedPreferences,
    val key: String
) : w5.c<Any?>(v) {

    override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2<*>) {
        // Writes to preferences only when the assigned value actually changes.
        if (oldValue != newValue) {
            preferences.putValue(newValue, key)
        }
    }
}
