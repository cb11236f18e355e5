package app.dialogs

import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The system screen of the app's own settings, where a permission refused for good can still be granted. */
object AppSettingsIntents {
    @JvmStatic
    fun appDetailsSettings(packageName: String): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
}
