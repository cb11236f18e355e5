/*
 * Resolves the app's display name from a JSON remote-config entry, falling back to a bundled
 * string resource.
 */
package app.chart2

import android.content.Context
import app.parentalcontrol2.BsfAppInfoConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigProvider
import com.google.gson.Gson
import pl.fenlalia.gjd.R

class AppNameProvider(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val gson: Gson
) {
    
    fun getAppName(context: Context): String {
        val configString = remoteConfigProvider.getString("BsfAppInfoConfig")
        // Gson yields null for an empty string, which reaches the fallback; malformed JSON throws
        // instead.
        val config = gson.fromJson(configString, BsfAppInfoConfig::class.java)
        
        // Falls back to the bundled name when the remote config has none
        return config?.appName ?: context.getString(R.string.default_app_name)
    }
}
