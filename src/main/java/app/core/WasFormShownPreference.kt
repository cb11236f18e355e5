/*
 * A Boolean delegate that works like ShowMovieOnboardingPreference. It holds the value and writes
 * it under prefKey through the writer only when an assignment actually changes it.
 */
package app.core

import app.dialogs.EncryptedPreferences
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class WasFormShownPreference(
    initialValue: Boolean,
    private val writer: EncryptedPreferences,
    private val prefKey: String
) :
    ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            writer.putValue(newValue, prefKey)
        }
    }
}
