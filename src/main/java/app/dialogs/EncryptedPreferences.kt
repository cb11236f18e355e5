/*
 * SharedPreferences store encrypted under the default master key, with keys encrypted by
 * AES256-SIV and values by AES256-GCM. When a non-blank plain preference name is given,
 * construction copies every entry of that file into the encrypted one and then clears it. Later
 * constructions therefore find it empty and migrate nothing.
 */
package app.dialogs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

open class EncryptedPreferences(
    context: Context,
    encryptedPreferenceName: PreferenceNameSource,
    nonEncryptedPreferences: PreferenceNameProvider? = null,
):
    BasePreferences() {
    override val preferences: SharedPreferences = MasterKey.Builder(context,
        MasterKey.DEFAULT_MASTER_KEY_ALIAS
    )
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build().let {
            EncryptedSharedPreferences.create(
                /* context = */ context,
                /* fileName = */ encryptedPreferenceName.preferenceName,
                /* masterKey = */ it,
                /* prefKeyEncryptionScheme = */ EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                /* prefValueEncryptionScheme = */ EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }.apply {
            // Moves the values of the old, non-encrypted preferences into the encrypted ones
            nonEncryptedPreferences?.preferenceName?.takeIf { it.isNotBlank() }?.let { oldPreferencesName ->
                context.getSharedPreferences(oldPreferencesName, Context.MODE_PRIVATE)
            }?.let { oldPreferences ->
                oldPreferences.all?.takeIf {
                    // An absent or empty old file skips both the copy and the clear.
                    it.isNotEmpty()
                }?.let {
                    for((mKey, mValue) in it) {
                        // Each entry goes through the same typed write as putValue and is
                        // committed one at a time.
                        putPreferenceValue(this, mKey, mValue)
                    }

                    oldPreferences.edit().apply {
                        clear()
                    }.commit()
                }
            }
        }
    fun getBoolean(propertyName: String, defaultValue: Boolean):Boolean{
        return preferences.getBoolean(propertyName, defaultValue)
    }

    /**
     * A missing key yields an empty string, never null.
     */
    fun getString2(key: String):String{
        return preferences.getString(key, "") ?:""
    }
}
