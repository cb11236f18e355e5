/*
 * Boolean delegated property backed by store: after an assignment that changes the value, putValue
 * stores the new flag under key.
 */
package app.core

import app.dialogs.EncryptedPreferences
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ObservedFlagPref(initialValue: Boolean, val store: EncryptedPreferences, val key: String) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            store.putValue(newValue, key)
        }
    }
}
