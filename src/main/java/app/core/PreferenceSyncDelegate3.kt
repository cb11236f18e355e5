/*
 * Property delegate that stores the new value under key in the encrypted preferences.
 */
package app.core

import app.dialogs.EncryptedPreferences
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PreferenceSyncDelegate3(
    v: Any?,
    val preferences: EncryptedPreferences,
    val key: String
) : ObservableProperty<Any?>(v) {

    /**
     * The initial value is never written; only assignments that change the value by equals reach
     * putValue.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if (oldValue != newValue) {
            preferences.putValue(newValue, key)
        }
    }
}
