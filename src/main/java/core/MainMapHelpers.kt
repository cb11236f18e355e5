package core

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.domain.ChildId
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import localizable.LocalizableProvider

/** Builds the notification of a child's danger event (MainMapActivity.showChildEventNotification). */
class DangerNotificationBuilder(val context: Context) {
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    fun create(child: Child, tag: String): NotificationCompat.Builder =
        NotificationCompat.Builder(context, tag).setSmallIcon(R.drawable.notification_icon).setAutoCancel(true)
}

/** The extras a localizable's screens read its id from. */
class LocalizableBundleFactory {
    fun create(localizable: Localizable?): Bundle = bundleOf("pl.fenlalia.gjd.IntentExtras.ID" to localizable?.id,
        // A tracker's screens (localization settings, volume, health dashboard) read it as its id holder
        "selectedLocalizableIdHolder" to ((localizable as? GpsTracker)?.let { TrackerIdHolder(it.id) } ?: (localizable as? Child)?.let { ChildId(it.id) }))
}

/** How the main map words a tracker's details (injected, not read yet). */
class TrackerFormatter

/** Makes the main map's snackbars: the text and an action label, shown until its action is taken. */
class SnackbarFactory {
    fun create(view: View, textResId: Int, actionResId: Int): Snackbar = Snackbar.make(view, textResId, Snackbar.LENGTH_INDEFINITE)
}

/** What the launcher shortcuts per child are made from (MainMapActivity.showLocalizables). */
class ShortcutsUpdater(val localizablesProvider: LocalizableProvider, val avatarProvider: LocalizableAvatarProvider)

/** Closes a dialog from its button. */
class InvitationDialogClickListener(val dialog: Dialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}

/** Opens the operator's promotion (the main map's menu item). */
object OperatorPromotionLauncher {
    fun open(activity: Activity) {
        activity.startActivity(android.content.Intent().setClassName(activity, "pl.fenlalia.gjd.activity.OperatorPackageActivity"))
    }
}
