/*
 * Broadcast receiver tied to the main map screen that reacts to status changes for a list of child
 * IDs. For each ID it refreshes the matching map item, and when the tracker configuration dialog
 * is open for that item it advances, restarts or completes the configuration flow. A broadcast
 * without an ID list instead clears the selection map and reloads every item. Broadcasts that
 * arrive before the activity's loaded-subject has completed are ignored.
 */
package app.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.dialogs.AppLogger
import app.dialogs.DialogUtils
import pl.fenlalia.gjd.activity.WebActivity
import pl.fenlalia.gjd.utils.ImageLoader
import org.koin.java.KoinJavaComponent
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.databinding.FragmentAddSmartWatchFinishedBinding
import pl.fenlalia.gjd.service.AbstractPingService

/**
 * Refreshes the children and trackers shown on the map when their status changes.
 */
class ChildrenStatusReceiver(private val activity: MainMapActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // hasComplete is true only after the subject has completed, so every broadcast before the
        // first load finishes is dropped.
        if (activity.localizablesLoadedSubject.hasComplete()) {
            // Unchecked cast of the serializable extra; a missing extra yields null and takes the
            // full reload branch below.
            val childrenIds =
                intent.getSerializableExtra("pl.fenlalia.gjd.CHILDREN_IDS") as List<Long?>?
            if (childrenIds != null) {
                // With no map yet, the ID list is skipped entirely and nothing is refreshed.
                if (activity.googleMap != null) {
                    for (id in childrenIds) {
                        // Null entries in the list are skipped; an ID with no matching item skips
                        // the refresh but still reaches the dialog check.
                        if (id != null) {
                            AppLogger.logVerboseTag("LocalizationSteps", "StatusBroadcastReceiver.onReceive")
                            (activity.localizableProvider.value as LocalizableDataHolder).findLocalizableById(id)?.let { localizable ->
                                activity.refreshLocalizable(localizable)
                            }
                            val dialogController = activity.trackerConfigurationDialog.value
                            // The dialog is only driven when it is visible and the broadcast
                            // includes the currently selected item.
                            if (dialogController.dialog?.isShowing == true && activity.selectedLocalizable?.id == id) {
                                val tracker = activity.selectedLocalizable
                                if (tracker != null && tracker is GpsTracker) {
                                    if (tracker.configurationStatus == GpsTracker.ConfigurationStatus.ERROR) {
                                        // Clears and re-selects the same tracker object, so its
                                        // selection is set up again from the error status, then
                                        // updates the ping interval.
                                        val oldTracker = activity.selectedLocalizable
                                        activity.clearSelection(false)
                                        activity.selectLocalizable(oldTracker)
                                        AbstractPingService.updatePingInterval()
                                    } else if (tracker.configurationPercentage >= 100) {
                                        // At 100 percent or more the progress dialog closes, the
                                        // tracker is marked online and a finish dialog with its
                                        // device image is shown.
                                        dialogController.dismiss()
                                        (activity.selectedLocalizable as GpsTracker).apply {
                                            isOnline = true
                                            val binding = FragmentAddSmartWatchFinishedBinding.inflate(activity.layoutInflater)
                                            KoinJavaComponent.get<ImageLoader>(ImageLoader::class.java).loadDeviceTrackerImage(binding.imageView22, this)
                                            // The warning text opens a web screen at the URL held
                                            // in the remote config key manual_url.
                                            binding.warningText.setOnClickListener {
                                                activity.startActivity(WebActivity.newIntent(activity, FirebaseRemoteConfig.getInstance().getString("manual_url")))
                                            }
                                            // The finish dialog's dismiss listener gets the
                                            // activity, this tracker and the value 1.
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
                                            // Access is checked only after the finish dialog is
                                            // built, so the no-access handling comes on top of it.
                                            if (!tracker.accessGranted()) activity.handleNoTrackerAccess(tracker)
                                            AbstractPingService.updatePingInterval()
                                        }
                                    } else {
                                        // Below 100, for example 40, the dialog simply shows 40
                                        // and stays open.
                                        dialogController.updateProgress(tracker.configurationPercentage)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Clearing the selection map before resetting and reloading makes the reload start
                // with nothing selected.
                activity.locationRunningInfoProvider.value.selectionMap.clear()
                activity.resetMapState()
                activity.loadLocalizables()
            }
        }
    }
}
