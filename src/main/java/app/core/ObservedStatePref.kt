/*
 * Boolean delegated property; when an assignment flips the value, afterChange writes the new state
 * to store under key.
 */
package app.core

import app.dialogs.EncryptedPreferences
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ObservedStatePref(initialValue: Boolean, val store: EncryptedPreferences, val key: String) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            store.putValue(newValue, key)
        }
    }
}
