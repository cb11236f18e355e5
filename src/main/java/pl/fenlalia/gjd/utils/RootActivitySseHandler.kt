/*
 * Listens for live-tracker configuration pushes on the server-sent event stream and applies them
 * while an activity is alive. Events are filtered to TrackerConfigurationStatus, subscribed on the
 * io scheduler, handled on the main thread, and dropped once the activity reaches ON_DESTROY. An
 * active status is logged and saved to PreferenceStore, and it starts the live tracking foreground
 * service if its stop time is still ahead. An inactive status is saved and logged as a
 * deactivation.
 */
package pl.fenlalia.gjd.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.analytics.TrackerLogger
import pl.fenlalia.gjd.network.sse.SseClient
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.content.Intent
import app.text.StringBuilderHelper
import org.threeten.bp.Instant
import pl.fenlalia.tracker.beans.TrackerConfigurationStatus

class RootActivitySseHandler(
    val activity: AppCompatActivity,
    val sseClient: SseClient,
    val trackerLogger: TrackerLogger
) {

    /**
     * Each call adds another subscription, so calling this twice for one activity would handle
     * every event twice.
     */
    fun observeTrackerConfiguration() {
        sseClient.eventSubject
            .ofType(TrackerConfigurationStatus::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY))
            .subscribe { trackerConfigurationStatus: TrackerConfigurationStatus ->
                if (PreferenceStore.canUseLiveTracker(this@RootActivitySseHandler.activity)) {
                    // A status without receivedAt is dropped, since the stop time is derived from
                    // it.
                    if (trackerConfigurationStatus.receivedAt != null) {
                        if (trackerConfigurationStatus.isActive) {
                            val attr: HashMap<String?, Any?> = HashMap<String?, Any?>()
                            attr.put("interval", trackerConfigurationStatus.interval)
                            attr.put("duration", trackerConfigurationStatus.duration)
                            attr.put("receivedAt", trackerConfigurationStatus.receivedAt)
                            this@RootActivitySseHandler.trackerLogger.trackLiveTrackerEnabledBySse(attr)
                            // The configuration is saved before the expiry check, so even an
                            // activation whose time has already passed is stored.
                            PreferenceStore.setLiveTrackerConfiguration(this@RootActivitySseHandler.activity, trackerConfigurationStatus)
                            val stopAtFromReceivedAt =
                                StringBuilderHelper.calculateStopAt(
                                    trackerConfigurationStatus.receivedAt,
                                    trackerConfigurationStatus.duration
                                )
                            // Only a stop time later than the current instant starts the service,
                            // which receives it as epoch milliseconds together with the interval.
                            if (stopAtFromReceivedAt.isAfter(Instant.now())) {
                                activity.startForegroundService(
                                    Intent().setClassName(activity, "pl.fenlalia.gjd.service.LiveTrackingForegroundService")
                                        .putExtra("stopAt", stopAtFromReceivedAt.toEpochMilli())
                                        .putExtra("interval", trackerConfigurationStatus.interval)
                                )
                                StringBuilderHelper.showToast(activity, "Live Tracker will be enabled.")
                            } else {
                                StringBuilderHelper.showToast(activity, "Live Tracker won't be enabled due to expired time.")
                            }
                        } else {
                            PreferenceStore.setLiveTrackerConfiguration(this@RootActivitySseHandler.activity, trackerConfigurationStatus)
                            StringBuilderHelper.showToast(activity, "Live Tracker configured to deactivate.")
                            this@RootActivitySseHandler.trackerLogger.trackLiveTrackerDeactivatedBySse()
                        }
                    }
                }
            }
    }
}
