/*
 * Keeps the installation id in encrypted preferences, with an in-memory copy in front of it. Both
 * accessors are synchronized on the instance, so a read and a write never interleave.
 */
package app.core

import android.content.Context
import app.dialogs.EncryptedPreferences
import pl.fenlalia.gjd.utils.SharedPreferencesEncryptedNames
import pl.fenlalia.gjd.utils.SharedPreferencesNames

class InstallationIdStore(context: Context) :
    EncryptedPreferences(context,
        SharedPreferencesEncryptedNames.INSTALLATION_ENCRYPTED,
        SharedPreferencesNames.INSTALLATION), Restorable, Identifiable {

    companion object {
        private const val INSTALLATION_KEY = "INSTALLATION"
    }

    private var installationId: String? = null

    @Synchronized
    override fun getInstallationId(): String? {
        // A null or blank cached value triggers a reread from storage, so a blank value is reread
        // on every call.
        if (installationId.isNullOrBlank()) {
            installationId = getString2(INSTALLATION_KEY)
        }
        return installationId
    }

    @Synchronized
    override fun setInstallationId(installationId: String?) {
        this.installationId = installationId
        // A null id removes the stored key instead of writing null.
        installationId?.let {
            putValue(it, INSTALLATION_KEY)
        } ?: removeValue(INSTALLATION_KEY)
    }
}
