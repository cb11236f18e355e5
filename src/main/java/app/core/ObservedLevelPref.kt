/*
 * Int delegated property; a changed value is written with store.putValue under key, while equal
 * reassignments skip storage.
 */
package app.core

import app.dialogs.EncryptedPreferences
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ObservedLevelPref(initialValue: Int, val store: EncryptedPreferences, val key: String) : ObservableProperty<Int>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        if (oldValue != newValue) {
            store.putValue(newValue, key)
        }
    }
}
