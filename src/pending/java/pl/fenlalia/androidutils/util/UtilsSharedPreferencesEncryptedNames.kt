/*
 * Supplies one preference name through PreferenceNameSource, the string matching the constant's
 * own name.
 */
package pl.fenlalia.androidutils.util

import app.dialogs.PreferenceNameSource

enum class UtilsSharedPreferencesEncryptedNames(
    override val preferenceName: String,
) : PreferenceNameSource {
    BUGFENDER("BUGFENDER"),
}
