package app.core

import app.dialogs.EncryptedPreferences

class PreferenceSyncDelegate1(
    v: Any?,
    val preferences: EncryptedPreferences,
    val key: String
) : w5.c<Any?>(v) {

    override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2<*>) {
        // Writes only on a real change, so assigning an equal value skips the preferences write.
        if (oldValue != newValue) {
            preferences.putValue(newValue, key)
        }
    }
}
