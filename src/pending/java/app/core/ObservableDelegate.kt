/*
 * A property that writes the new value under its key through EncryptedPreferences after each
 * assignment of a different value; assigning an equal value writes nothing.
 */
package app.core

import app.dialogs.EncryptedPreferences
import app.property.ObservableProperty
import app.ui.delegates.PropertyModifiers

class ObservableDelegate(
    initialValue: Any,
    private val listener : EncryptedPreferences,
    private val key: String
) : ObservableProperty<Any>(initialValue) {
    override fun afterChange(oldValue: Any, newValue: Any, property: PropertyModifiers) {
        if (oldValue != newValue) {
            listener.putValue(newValue, key)
        }
    }
}
