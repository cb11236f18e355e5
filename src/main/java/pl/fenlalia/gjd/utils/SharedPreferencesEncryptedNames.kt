/*
 * Lists the file names of the encrypted preference stores. Consumers read each name through
 * getPreferenceName, not from the constant's name. Only the first two entries use file names that
 * differ from their constant names.
 */
package pl.fenlalia.gjd.utils

import app.dialogs.PreferenceNameSource

enum class SharedPreferencesEncryptedNames(private val fileName: String) :
    PreferenceNameSource {
    DEFAULT_SHARED_PREFERENCES_NAME("gjd_encrypted_shared_preferences"),
    FIND_MY_PHONE_PREFERENCES("encrypted_find_my_phone_preferences"),
    APP_TOKEN("APP_TOKEN"),
    INSTALLATION_ENCRYPTED("INSTALLATION_ENCRYPTED"),
    APPLICATION_CONFIGURATION_PREFERENCES("APPLICATION_CONFIGURATION_PREFERENCES"),
    BUGFENDER("BUGFENDER");

    override fun getPreferenceName(): String = fileName
}
