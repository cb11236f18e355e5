/*
 * Holds the pieces of a no-connection dialog tied to one activity. These are the dialog reference,
 * a remote-text handler that writes its title string into the activity title, and a launcher for a
 * settings screen whose result runs onSettingsResult.
 */
package pl.fenlalia.gjd.dialogs

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.core.StringCallback
import com.google.gson.Gson
import org.koin.java.KoinJavaComponent
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler

class NoConnectionDialog(val activity: AppCompatActivity) {

    var dialog: AlertDialog? = null

    /**
     * Replace this before the launched screen returns. The default does nothing.
     */
    var onSettingsResult: () -> Unit = {}

    /** The remote texts of this dialog, looked up like a screen's (under the activity's name). */
    val appUtils = RemoteViewConfigHandler(KoinJavaComponent.get(Gson::class.java), activity.javaClass.simpleName,
        StringCallback { activity.title = it })

    /**
     * AndroidX requires registration before the activity is started, so this object must be built
     * early in the activity's lifecycle.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> = activity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onSettingsResult() }
}
