/*
 * Nullable String delegated property: a change, including to or from null, is passed to
 * store.putValue under key.
 */
package app.core

import app.dialogs.EncryptedPreferences
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class SelectedInfoPref(initialValue: String?, val store: EncryptedPreferences, val key: String) : ObservableProperty<String?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        if (oldValue != newValue) {
            store.putValue(newValue, key)
        }
    }
}
