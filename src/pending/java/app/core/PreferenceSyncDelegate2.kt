package app.core

import app.dialogs.EncryptedPreferences

class PreferenceSyncDelegate2(
    v: Any?,
    val preferences: EncryptedPreferences,
    val key: String
) : w5.c<Any?>(v) {

    override fun a(oldValue: Any?, newValue: Any?, property: A5.q_2<*>) {
        // An equal reassignment is ignored, so unchanged values are never written again.
        if (oldValue != newValue) {
            preferences.putValue(newValue, key)
        }
    }
}
