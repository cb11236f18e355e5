/*
 * Follows the same rule as its sibling: the Boolean starts from the constructor value and is
 * stored under the key whenever an assignment changes it.
 */
package galvetro

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import app.dialogs.EncryptedPreferences

internal class ShowIntroPreferenceProperty(
    defaultValue: Boolean,
    private val preferences: EncryptedPreferences,
    private val key: String,
) : ObservableProperty<Boolean>(defaultValue) {

    /**
     * This runs after the backing value is already updated, so a reader sees the new value even
     * before the write finishes.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue == newValue) return
        preferences.putValue(newValue, key)
    }
}
