package app.core

import app.dialogs.EncryptedPreferences

class PreferenceSyncDelegate7(
    v: Any?,
    val preferences: EncryptedPreferences,
    val key: String
) : w5.c<Any?>(v) {

    override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2<*>) {
        // An equal reassignment leaves the stored preference untouched.
        if (oldValue != newValue) {
            preferences.putValue(newValue, key)
        }
    }
}
