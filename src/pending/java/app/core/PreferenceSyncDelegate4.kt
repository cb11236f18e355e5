package app.core

import app.dialogs.EncryptedPreferences

class PreferenceSyncDelegate4(
    v: Any?,
    val preferences: EncryptedPreferences,
    val key: String
) : w5.c<Any?>(v) {

    override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2<*>) {
        // Skips the write when old and new values are equal.
        if (oldValue != newValue) {
            preferences.putValue(newValue, key)
        }
    }
}
