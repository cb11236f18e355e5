/*
 * A delegate that holds a Boolean in memory and writes it to encrypted preferences under its key
 * after each real change.
 */
package galvetro

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import app.dialogs.EncryptedPreferences

internal class PreciseLocatingPreferenceProperty(
    defaultValue: Boolean,
    private val preferences: EncryptedPreferences,
    private val key: String,
) : ObservableProperty<Boolean>(defaultValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // Assigning the current value skips the write, and the constructor's value is never
        // written back.
        if (oldValue == newValue) return
        preferences.putValue(newValue, key)
    }
}
