/*
 * Opens this file as an EncryptedFile using the default master key with the AES256-GCM scheme. It
 * returns null when building the key or the file throws IOException. A GeneralSecurityException is
 * not caught and reaches the caller.
 */
package app.core

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKey
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException

@Throws(GeneralSecurityException::class)
fun File.createEncryptedFile(context: Context): EncryptedFile? =
    try {
        val key = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
        EncryptedFile.Builder(
            context,
            this, key,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
