/*
 * Common write path for preference stores. A subclass supplies the SharedPreferences, and each
 * write picks a typed setter from the value's runtime type and commits synchronously before
 * returning.
 */
package app.dialogs

import android.content.SharedPreferences
import androidx.annotation.NonNull

abstract class BasePreferences {

    protected abstract val preferences:SharedPreferences

    /** The preference file itself, for callers that edit it as a whole (logout clears it). */
    val sharedPreferences: SharedPreferences
        get() = preferences


    /**
     * Public entry that uses the same typed write as subclasses, such as the migration in
     * EncryptedPreferences.
     */
    @Throws(RuntimeException::class)
    fun putValue(value: Any?, name: String) {
        putPreferenceValue(preferences, name, value)
    }

    @Suppress("unused")
    fun removeValue(key: String) {
        preferences.edit().apply {
            remove(key)
        }.commit()
    }

    @Throws(RuntimeException::class)
    protected fun putPreferenceValue(
        @NonNull preferences: SharedPreferences,
        @NonNull name: String,
        value: Any?
    ) {
        // Each supported type opens its own editor and commits. A value of any other type, such as
        // Double or a string set, is only logged and not stored.
        when (value) {
            is Boolean -> {
                preferences.edit().apply {
                    putBoolean(name, value)
                }.commit()
            }
            // A null value lands here and is written as a null string, which SharedPreferences
            // treats as removing the key.
            null, is String -> {
                preferences.edit().apply {
                    putString(name, value)
                }.commit()
            }
            is Float -> {
                preferences.edit().apply {
                    putFloat(name, value)
                }.commit()
            }
            is Long -> {
                preferences.edit().apply {
                    putLong(name, value)
                }.commit()
            }
            is Int -> {
                preferences.edit().apply {
                    putInt(name, value)
                }.commit()
            }
            else -> {
                if (value == null) {
                    AppLogger.logDebug(this, "Unsupported null")
                } else {
                    AppLogger.logDebug(this, "Unsupported Type: ${value.javaClass}")
                }
            }
        }
    }
}
