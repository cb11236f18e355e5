package pl.fenlalia.gjd.utils

import app.dialogs.PreferenceNameProvider

/**
 * The string values are the exposed names; the constant names are only Kotlin identifiers.
 */
enum class SharedPreferencesNames(override val preferenceName: String) : PreferenceNameProvider {
    DEFAULT_SHARED_PREFERENCES_NAME("gjd_shared_preferences"),
    INSTALLATION("INSTALLATION"),
}
