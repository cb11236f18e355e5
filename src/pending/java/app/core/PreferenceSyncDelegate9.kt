package app.core

import app.dialogs.EncryptedPreferences

class PreferenceSyncDelegate9(
    v: Any?,
    val preferences: EncryptedPreferences,
    val key: String
) : w5.c<Any?>(v) {

    override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2<*>) {
        // Writes the new value under key only when it differs from the old one.
        if (oldValue != newValue) {
            preferences.putValue(newValue, key)
        }
    }
}
