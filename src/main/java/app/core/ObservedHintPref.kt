/*
 * String delegated property that persists to store under key after each assignment whose new text
 * differs from the old one.
 */
package app.core

import app.dialogs.EncryptedPreferences
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ObservedHintPref(initialValue: String, val store: EncryptedPreferences, val key: String) : ObservableProperty<String>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        if (oldValue != newValue) {
            store.putValue(newValue, key)
        }
    }
}
