/*
 * Mirrors user properties into Firebase Analytics and into a local holder kept as JSON in
 * app-private file storage. The holder is read from that file lazily on first use. After that,
 * both setters send each value to Firebase, record it locally and then call syncRemoteConfig. The
 * setters never write the file: saveUserProperties must be called to persist them, while
 * clearUserData empties the holder and saves at once.
 */
package pl.fenlalia.gjd.analytics

import android.content.Context
import androidx.core.util.Pair
import androidx.core.util.component1
import androidx.core.util.component2
import tracking.FirebaseUserChanger
import tracking.UserDataTracker
import app.core.AnalyticsTracker.syncRemoteConfig
import com.google.gson.Gson
import pl.fenlalia.gjd.GJDApplication
import properties.UserPropertyHolder
import java.io.FileOutputStream
import java.io.IOException

class FirebaseUserDataHolder(private val context: Context, private val gson: Gson) : UserDataTracker,
    FirebaseUserChanger {

    // Restored from the stored JSON file; empty when the file is missing or holds no data
    val userPropertiesStore = lazy {
        val file = context.getFileStreamPath("pl-locon-gjd-USER_PROPERITES_FILE")
        if (!file.exists()) {
            UserPropertyHolder()
        } else {
            val fileContent = file.readText()
            gson.fromJson(fileContent, UserPropertyHolder::class.java)
                ?: UserPropertyHolder()
        }
    }
    /**
     * Delegating to the Lazy means the file is read on the first access from any method here, not
     * at construction.
     */
    private val userPropertyHolder by userPropertiesStore

    fun saveUserProperties() {
        try {
            val firebaseUserPropertyStream = FileOutputStream(
                context.getFileStreamPath("pl-locon-gjd-USER_PROPERITES_FILE")
            )
            // The stream is not opened in append mode, so the whole JSON replaces the old content;
            // use closes it even if the write throws.
            firebaseUserPropertyStream.use { it.write(gson.toJson(userPropertyHolder).toByteArray()) }
        } catch (ignored: IOException) {
        }
    }

    override fun setUserProperties(userProperties: java.util.ArrayList<Pair<String, String?>>) {
        // Pairs with a null value are skipped entirely, being neither sent to Firebase nor stored.
        userProperties.forEach { (key, value) ->
            value?.let {
                GJDApplication.instance.firebaseAnalytics.setUserProperty(key, it)
                userPropertyHolder.setProperty(key, it)
            }
        }
        // Runs once per batch, even when the list is empty or every value was null.
        syncRemoteConfig()
    }

    override fun setUserProperty(name: String, value: String) {
        GJDApplication.instance.firebaseAnalytics.setUserProperty(name, value)
        userPropertyHolder.setProperty(name, value)
        syncRemoteConfig()
    }

    /** The stored properties are dropped and the emptied file written. */
    override fun clearUserData() {
        userPropertyHolder.clear()
        saveUserProperties()
    }
}
