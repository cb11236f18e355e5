/*
 * Shares text or a file through the system chooser. Both entry points build an ACTION_SEND intent
 * and hand it to startShareChooser. On API 22 and up, that method attaches a broadcast
 * PendingIntent for ShareAppBroadcastReceiver, which the system sends once the user picks a
 * target.
 */
package app.core

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.util3.getPendingIntentFlagsForApi31
import java.io.File
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.receiver.ShareAppBroadcastReceiver

object ShareUtils {

    fun startShareChooser(context: Context, intent: Intent) {
        val intentCallback = Intent(context, ShareAppBroadcastReceiver::class.java)
        // Categories count when PendingIntents are matched, so each calling class gets its own
        // PendingIntent rather than sharing one.
        intentCallback.addCategory(context.javaClass.simpleName)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intentCallback,
            // Mutable: the chooser fills in the chosen component, which an immutable intent drops.
            getPendingIntentFlagsForApi31()
        )
        val chooserIntent: Intent
        // The overload that takes an IntentSender exists only from API 22, so older devices share
        // without the callback.
        chooserIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Intent.createChooser(intent, context.getString(R.string.share_app_using_title), pendingIntent.intentSender)
        } else {
            Intent.createChooser(intent, context.getString(R.string.share_app_using_title))
        }
        context.startActivity(chooserIntent)
    }

    fun shareFile(activity: FragmentActivity, file: File) {
        // The authority is the package name, so the manifest's FileProvider must declare it and
        // cover the file's directory; otherwise getUriForFile throws.
        val uri =
            FileProvider.getUriForFile(activity, activity.packageName, file)
        val intentShareFile = Intent(Intent.ACTION_SEND)
        intentShareFile.putExtra(Intent.EXTRA_STREAM, uri)
        intentShareFile.type = "\"*/*\""
        // The receiving app needs this grant to read the content URI.
        intentShareFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startShareChooser(activity, intentShareFile)
    }

    fun shareText(context: Context, text: String?) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        sendIntent.type = "text/plain"

        startShareChooser(context, sendIntent)
    }
}
