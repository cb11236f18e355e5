/*
 * Packs many unrelated one-off callbacks into a single Action: the caller supplies the object to
 * act on and an integer code, and run() casts the object to the type that code expects and
 * performs that step. The steps include finishing an activity and stopping services after a
 * background timeout, one-time preference and version migrations, reordering package widgets from
 * remote config, sending an event-details request and ending a location lookup. No state is held
 * beyond the two constructor values, so an instance performs the same step each time it runs.
 */
package activity

import android.widget.Toast
import androidx.lifecycle.ProcessLifecycleOwner
import pl.fenlalia.gjd.authorization.api.Action
import app.details.EventDetailsCallback
import app.dialogs.AppLogger
import app.location.LocationFormatter
import migrations.OnboardingMigration
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.communication.CommunicationStatus
import pl.fenlalia.gjd.galveTro.localization.GalveTroLocalizationRepository
import pl.fenlalia.gjd.locationsharing.ShareInvitationController
import pl.fenlalia.gjd.migration.MigrationRunner
import pl.fenlalia.gjd.packages.MyPackagesFragment
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlTimeActivity
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlWebLimitsActivity
import pl.fenlalia.gjd.parentalControl.activity.ParentalPinActivity
import pl.fenlalia.gjd.parentalControl.view.ParentalControlDailyTimeLimitFragment
import pl.fenlalia.gjd.parentalControl.view.ParentalControlTimeToSleepFragment
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.server.communication.frames.request.LocalizableGetEventDetailsRequest
import pl.fenlalia.gjd.service.AbstractPingService
import pl.fenlalia.gjd.service.HistoryItemDetailsService
import pl.fenlalia.safety.service.AbstractLocateWorker

/** Runs one of several deferred actions on [target], selected by [type]. */
class RunnableAction(val target: Any?, val type: Int) : Action {
    /**
     * Each branch casts target to the type its code expects, so target must match type; a null or
     * mismatched target makes the cast throw. Any code not listed, including negatives and values
     * above 12, falls to the final branch and is treated as a locate worker.
     */
    override fun run() {
        when (type) {
            0 -> {
                AppLogger.logVerbose(
                    (target as BackgroundTimeoutObserver).activity,
                    "finishing from background"
                )
                // Unregisters from the process lifecycle so the observer gets no further
                // callbacks, and sets the result code before finish() so the launching activity
                // can receive it.
                ProcessLifecycleOwner.get().lifecycle.removeObserver(target)
                (target as BackgroundTimeoutObserver).activity.setResult(-10000)
                // Services are stopped before the activity finishes, and its lifecycleObserver
                // field is cleared so the activity no longer refers to the removed observer.
                GJDApplication.instance.stopServices()
                (target as BackgroundTimeoutObserver).activity.apply {
                    lifecycleObserver = null
                    finish()
                }
            }
            1 -> AppLogger.logVerbose(target as GalveTroLocalizationRepository, "location sent successfully")
            2 -> (target as ShareInvitationController).reloadLocalizables()
            3 -> (target as MigrationRunner).apply {
                // Records the latest version as the current one.
                versionStore.setCurrentVersion(versionStore.latestVersion)

            }
            4 -> {
                (target as OnboardingMigration).apply {
                    // Reads the old flag only when its key exists; a missing key yields false, so
                    // a fresh install copies false into appPreferences.
                    val onboardingCompleted =
                        preferences.preferences.takeIf { it.contains("pl.fenlalia.gjd.ONBOARDING_COMPLETED") }
                            ?.getBoolean("pl.fenlalia.gjd.ONBOARDING_COMPLETED", false) ?: false
                    appPreferences.onboardingCompleted = onboardingCompleted
                    // The old key is removed after the copy, so the value then lives only in
                    // appPreferences.
                    preferences.removeValue("pl.fenlalia.gjd.ONBOARDING_COMPLETED")
                }
            }
            5 -> {
                val remoteViewConfigHandler =
                    (target as MyPackagesFragment).remoteViewConfigHandler
                // A missing ORDER entry maps to DEFAULT; a name that matches no Order constant
                // makes valueOf throw IllegalArgumentException.
                val order = remoteViewConfigHandler.packagesConfig.getString("ORDER", null)
                when (MyPackagesFragment.Order.valueOf(order ?: "DEFAULT")) {
                    MyPackagesFragment.Order.DEFAULT -> {
                        target.reorderSelectionWidgets(false)
                    }
                    MyPackagesFragment.Order.DEFAULT_REVERSED -> {
                        target.reorderSelectionWidgets(true)
                    }
                    MyPackagesFragment.Order.CHILDREN_FIRST -> {
                        val trackingWidget = target.binding.trackersPackagesSelectionWidget
                        val childWidget = target.binding.childrenPackagesSelectionWidget
                        val containerLayout = target.binding.packagesContainer
                        val trackingWidgetIndex = containerLayout.indexOfChild(trackingWidget)
                        val childWidgetIndex = containerLayout.indexOfChild(childWidget)
                        // Moves the children widget in front of the trackers widget only when it
                        // is currently behind it. Example: trackers at 0, children at 1; removing
                        // children leaves trackers at 0, and re-adding at 0 gives children 0,
                        // trackers 1. The removed view sits after the target index, so its removal
                        // does not shift that index.
                        if (childWidgetIndex > trackingWidgetIndex) {
                            containerLayout.removeView(childWidget)
                            containerLayout.addView(childWidget, trackingWidgetIndex)
                        }

                    }
                    MyPackagesFragment.Order.TRACKERS_FIRST -> {
                        val trackingWidget = target.binding.trackersPackagesSelectionWidget
                        val childWidget = target.binding.childrenPackagesSelectionWidget
                        val containerLayout = target.binding.packagesContainer
                        val trackingWidgetIndex = containerLayout.indexOfChild(trackingWidget)
                        val childWidgetIndex = containerLayout.indexOfChild(childWidget)
                        // Mirror of the children-first case: the trackers widget moves to the
                        // children widget's index only if it currently comes after it.
                        if (trackingWidgetIndex > childWidgetIndex) {
                            containerLayout.removeView(trackingWidget)
                            containerLayout.addView(trackingWidget, childWidgetIndex)
                        }
                    }
                    else -> {}
                }

            }
            6 -> (target as ParentalControlTimeActivity).finish()
            7 -> (target as ParentalControlWebLimitsActivity).finish()
            8 -> (target as ParentalPinActivity).apply {
                // Shows a long toast with a string resource before finishing the activity.
                Toast.makeText(this, getString(2132019353), Toast.LENGTH_LONG).show()
                finish()
            }
            9 -> ParentalControlDailyTimeLimitFragment.onSaveSuccess(target as ParentalControlDailyTimeLimitFragment)
            10 -> ParentalControlTimeToSleepFragment.notifySaved(target as ParentalControlTimeToSleepFragment)
            11 -> (target as AbstractPingService).sendPing()
            12 -> (target as HistoryItemDetailsService).apply {
                // Looks the item up among children or GPS trackers depending on the notification
                // kind; the result may be null and is passed to the request as it is.
                val localizable: Localizable? = if (isEventNotificationChild) {
                    (HistoryItemDetailsService.repositoryLazy.value as LocalizableDataHolder).findChildById(itemId)
                } else {
                    (HistoryItemDetailsService.repositoryLazy.value as LocalizableDataHolder).findGpsTrackerById(itemId)
                }
                val requester = LocalizableGetEventDetailsRequest(localizable, alertId)
                // The session sends the request and returns a status, which is then dispatched to
                // an EventDetailsCallback wrapping this service.
                val status: CommunicationStatus = GJDApplication.getSession().sendRequest(requester)
                GJDApplication.getSession().dispatchStatus(
                    status,
                    EventDetailsCallback(this)
                )
            }
            else -> {
                // Timeout handling for a locate worker: logs the timeout, then uses the last known
                // location if there is one.
                val lastLocation = (target as AbstractLocateWorker).apply {
                    AppLogger.logForClass(this.javaClass, "timeout")
                }.lastLocation
                // With a location, logs its formatted description and passes it to
                // processLocation; without one, reports no location with noProviderEnabled set to
                // false.
                if (lastLocation != null) {
                    (target as AbstractLocateWorker).apply {
                        val map = LocationFormatter.describeLocation(lastLocation)
                        AppLogger.logForClass(this.javaClass, "onFinalLocation $map")
                        processLocation(this.lastLocation)
                    }
                } else {
                    (target as AbstractLocateWorker).apply {
                        AppLogger.logForClass(this.javaClass, "onNoLocationAvailable (noProviderEnabled: false)")
                    }
                    (target as AbstractLocateWorker).onNoLocationAvailable(false)
                }
            }
        }
    }
}
