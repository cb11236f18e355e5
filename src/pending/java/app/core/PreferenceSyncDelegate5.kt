package app.core

import app.dialogs.EncryptedPreferences

class PreferenceSyncDelegate5(
    v: Any?,
    val preferences: EncryptedPreferences,
    val key: String
) : w5.c<Any?>(v) {

    override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2<*>) {
        // Persists under key only on change, so repeated equal assignments cost nothing.
        if (oldValue != newValue) {
            preferences.putValue(newValue, key)
        }
    }
}
