package app.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.dialogs.AppLogger
import app.dialogs.DialogUtils
import app.runnable.TaskRunnable
import app.screenconfig.DeviceImageInfo
import app.selection.SelectionStoreImpl
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.databinding.FragmentAddSmartWatchFinishedBinding
import pl.fenlalia.gjd.service.AbstractPingService
import pl.fenlalia.gjd.utils.ImageLoader

/**
 * Refreshes the children and trackers shown on the map when their status changes.
 */
class ChildrenStatusReceiver(private val activity: MainMapActivity) : BroadcastReceiver() {

    /**
     * Nothing is refreshed until childrenSubject has a value, but lastShortcutUpdate below is
     * stamped on every broadcast.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if (activity.childrenSubject.value != null) {
            val childrenIds =
                intent.getSerializableExtra("pl.fenlalia.gjd.CHILDREN_IDS") as List<Long?>?
            if (childrenIds != null) {
                // With no map yet, the listed ids are dropped rather than queued.
                if (activity.googleMap != null) {
                    for (id in childrenIds) {
                        if (id != null) {
                            AppLogger.logVerboseTag("LocalizationSteps", "StatusBroadcastReceiver.onReceive")
                            // An id with no matching localizable skips the map refresh but still
                            // goes through the dialog check below.
                            activity.localizableProvider.value.findLocalizableById(id)?.let { localizable ->
                                activity.refreshLocalizableOnMap(localizable)
                                activity.runOnUiThread(TaskRunnable(16, this, localizable))
                            }
                            val dialogController = activity.configurationDialogHelper.value
                            // Configuration progress applies only while the dialog is showing and
                            // the id matches the selected item.
                            if (dialogController.dialog?.isShowing == true && activity.selectedLocalizable?.id == id) {
                                val tracker = activity.selectedLocalizable
                                if (tracker != null && tracker is GpsTracker) {
                                    // On ERROR, clearing and reselecting the same tracker rebuilds
                                    // its selection state before the ping interval is
                                    // recalculated.
                                    if (tracker.configurationStatus == GpsTracker.ConfigurationStatus.ERROR) {
                                        val oldTracker = activity.selectedLocalizable
                                        activity.clearSelection(false)
                                        activity.selectLocalizable(oldTracker)
                                        AbstractPingService.updatePingInterval()
                                    } else if (tracker.configurationPercentage >= 100) {
                                        dialogController.dismissDialog()
                                        (activity.selectedLocalizable as GpsTracker).apply {
                                            online = true
                                            val binding = FragmentAddSmartWatchFinishedBinding.inflate(activity.layoutInflater)
                                            ImageLoader.loadDeviceImage(
                                                activity.imageLoader.value,
                                                binding.imageView,
                                                DeviceImageInfo(deviceModel, deviceColor)
                                            )
                                            binding.underlinedText.setOnClickListener(
                                                com.google.android.material.snackbar.a_2(
                                                    6,
                                                    activity,
                                                    this
                                                )
                                            )
                                            DialogUtils.createViewDialog(
                                                activity,
                                                null,
                                                binding.root,
                                                null,
                                                null,
                                                null
                                            ).setOnDismissListener(
                                                MainMapDismissListener(
                                                    activity,
                                                    this,
                                                    1
                                                )
                                            )
                                            // Checked after the finished dialog is built, so a
                                            // tracker without access still gets that dialog.
                                            if (!tracker.accessGranted()) activity.handleTrackerAccessDenied(tracker)
                                            AbstractPingService.updatePingInterval()
                                        }
                                    } else {
                                        dialogController.updateProgress(tracker.configurationPercentage)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                (activity.selectionStore.value as SelectionStoreImpl).selections.clear()
                // A broadcast without the id list forces a full reload: selections cleared, map
                // reset, items loaded again.
                activity.resetMapState()
                activity.loadLocalizables()
            }
        }
        activity.lastShortcutUpdate = System.currentTimeMillis()
    }
}
