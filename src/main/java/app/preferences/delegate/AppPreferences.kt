/*
 * Exposes app configuration values stored in encrypted preferences as plain Kotlin properties.
 * Each property is seeded once, at construction, with the value stored under its key. Each
 * assignment then goes through a delegate that writes the new value back when it differs.
 */
package app.preferences.delegate

import android.content.Context
import app.dialogs.EncryptedPreferences
import pl.fenlalia.gjd.utils.SharedPreferencesEncryptedNames

class AppPreferences(context: Context) : EncryptedPreferences(context, SharedPreferencesEncryptedNames.APPLICATION_CONFIGURATION_PREFERENCES) {
    /**
     * When no entry exists yet, this starts as false.
     */
    var onboardingCompleted by BooleanPreferenceDelegate(
        getBoolean(KEY_ONBOARDING_COMPLETED, false),
        this,
        KEY_ONBOARDING_COMPLETED
    )
    /**
     * Each property reads its starting value only when the object is built, so writes made through
     * another instance are not seen later.
     */
    var selectedServerConfiguration by StringPreferenceDelegate(getString2(KEY_SELECTED_SERVER_CONFIGURATION), this, KEY_SELECTED_SERVER_CONFIGURATION)
    var driverAddress by DriverAddressPreferenceDelegate(getString2(KEY_DRIVER_ADDRESS), this, KEY_DRIVER_ADDRESS)
    var serverAddress by ServerAddressPreferenceDelegate(getString2(KEY_SERVER_ADDRESS), this, KEY_SERVER_ADDRESS)
    var serverContext by ServerContextPreferenceDelegate(getString2(KEY_SERVER_CONTEXT), this, KEY_SERVER_CONTEXT)

    /**
     * Renaming any of these keys makes the property read a different stored entry, and the values
     * saved under the old name stop being used.
     */
    companion object {
        private const val KEY_ONBOARDING_COMPLETED = "ONBOARDING_COMPLETED"
        private const val KEY_SELECTED_SERVER_CONFIGURATION = "SELECTED_SERVER_CONFIGURATION"
        private const val KEY_DRIVER_ADDRESS = "DRIVER_ADDRESS"
        private const val KEY_SERVER_ADDRESS = "SERVER_ADDRESS"
        private const val KEY_SERVER_CONTEXT = "SERVER_CONTEXT"
    }
}
