package app.preferences.delegate

import android.content.Context
import app.dialogs.EncryptedPreferences
import pl.fenlalia.gjd.utils.SharedPreferencesEncryptedNames

class AppPreferences(context: Context) : EncryptedPreferences(context, SharedPreferencesEncryptedNames.APPLICATION_CONFIGURATION_PREFERENCES) {
    /**
     * Each delegate starts from the value stored under its key and writes back under that same
     * key, so both arguments must match.
     */
    private val onboardingCompleted = BooleanPreferenceDelegate(
        getBoolean(KEY_ONBOARDING_COMPLETED, false),
        this,
        KEY_ONBOARDING_COMPLETED
    )
    private val selectedServerConfiguration =
        StringPreferenceDelegate(getString(KEY_SELECTED_SERVER_CONFIGURATION), this, KEY_SELECTED_SERVER_CONFIGURATION)
    private val driverAddress =
        DriverAddressPreferenceDelegate(getString(KEY_DRIVER_ADDRESS), this, KEY_DRIVER_ADDRESS)
    private val serverAddress =
        ServerAddressPreferenceDelegate(getString(KEY_SERVER_ADDRESS), this, KEY_SERVER_ADDRESS)
    private val serverContext =
        ServerContextPreferenceDelegate(getString(KEY_SERVER_CONTEXT), this, KEY_SERVER_CONTEXT)

    /**
     * These strings are the storage keys; renaming one leaves existing data under the old key
     * unread.
     */
    companion object {
        private const val KEY_ONBOARDING_COMPLETED = "ONBOARDING_COMPLETED"
        private const val KEY_SELECTED_SERVER_CONFIGURATION = "SELECTED_SERVER_CONFIGURATION"
        private const val KEY_DRIVER_ADDRESS = "DRIVER_ADDRESS"
        private const val KEY_SERVER_ADDRESS = "SERVER_ADDRESS"
        private const val KEY_SERVER_CONTEXT = "SERVER_CONTEXT"
    }
}
