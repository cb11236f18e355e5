/*
 * Boolean delegate for the place-onboarding flag that copies each change into both encrypted
 * preferences and the app settings.
 */
package app.core

import app.dialogs.EncryptedPreferences
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class OnboardingPlaceDelegate(
    value: Boolean,
    private val preferences: EncryptedPreferences,
    private val key: String,
    private val settings: AppPreferences
) : ObservableProperty<Boolean>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (oldValue != newValue) {
            preferences.putValue(newValue, key)
            // Also written to settings under show_place_onboarding, so both stores hold the same
            // value.
            settings.putValue(newValue, "show_place_onboarding")
            // Turning the flag on also turns on the top onboarding; turning it off leaves that
            // flag unchanged.
            if (newValue) settings.showTopOnboarding = true
        }
    }
}
