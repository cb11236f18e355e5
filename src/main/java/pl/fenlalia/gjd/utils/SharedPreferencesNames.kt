/*
 * Lists the plain preference file names, each returned by getPreferenceName.
 */
package pl.fenlalia.gjd.utils

import app.dialogs.PreferenceNameProvider

enum class SharedPreferencesNames(private val fileName: String) : PreferenceNameProvider {
    DEFAULT_SHARED_PREFERENCES_NAME("gjd_shared_preferences"),
    INSTALLATION("INSTALLATION");

    override fun getPreferenceName(): String = fileName
}
