/*
 * Supplies a persistent app token from encrypted preferences and creates a random UUID the first
 * time none is stored.
 */
package app.core

import android.content.Context
import app.dialogs.EncryptedPreferences
import pl.fenlalia.gjd.utils.SharedPreferencesEncryptedNames
import java.util.UUID

class AppTokenPreferences(context: Context) : EncryptedPreferences(
    context,
    SharedPreferencesEncryptedNames.APP_TOKEN
), LocalStore {

    // Cached token; loaded from storage or generated and stored on first use
    override fun getAppToken(): String {
        return appTokenCache.ifBlank {
            // A blank stored value means nothing was saved yet; the new UUID is written under
            // APP_TOKEN before it is cached, so later runs read the same token.
            appTokenCache = getString2("APP_TOKEN").ifBlank {
                UUID.randomUUID().toString().also {
                    putValue(it, "APP_TOKEN")
                }
            }
            appTokenCache
        }
    }

    /**
     * Starts empty, so the first getAppToken call goes to storage; it lives only in memory.
     */
    var appTokenCache = ""
}
