/*
 * Fixes EncryptedPreferences to the app's default encrypted and plain preference file names; the
 * class is open, so subclasses keep using those same files.
 */
package app.core

import android.content.Context
import app.dialogs.EncryptedPreferences
import pl.fenlalia.gjd.utils.SharedPreferencesEncryptedNames
import pl.fenlalia.gjd.utils.SharedPreferencesNames

open class AppSharedPreferences(context: Context) : EncryptedPreferences(
    context,
    SharedPreferencesEncryptedNames.DEFAULT_SHARED_PREFERENCES_NAME,
    SharedPreferencesNames.DEFAULT_SHARED_PREFERENCES_NAME
)
