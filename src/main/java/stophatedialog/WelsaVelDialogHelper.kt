package stophatedialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.parentalControl.domain.welsaVel.WelsaVelWarningDialogData

/**
 * Stop Hate's dialogs (parentalModule makes a new one per injection), written from its callers in
 * WelsaVelContainerFragment: the remote dialog texts with Gson, and one-button dialogs.
 */
class WelsaVelDialogHelper(val remoteConfig: FirebaseRemoteConfig, val gson: Gson) {

    val textProvider = TextProvider

    /** The name the warning message gives the app on the child's phone. */
    object TextProvider {
        fun getText(context: Context): String = context.getString(R.string.stop_hate_child_app_name)
    }

    fun oneButton(context: Context, title: String?, description: String?, dismissButtonText: String?): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(dismissButtonText ?: context.getString(R.string.ok), null)
            .create()

    companion object {
        /** The warning's message may name the child (%s). */
        fun createDialog(context: Context, data: WelsaVelWarningDialogData, childName: String): AlertDialog =
            AlertDialog.Builder(context)
                .setTitle(data.title)
                .setMessage(data.description.format(childName))
                .setPositiveButton(data.confirmButtonText, null)
                .create()
    }
}
