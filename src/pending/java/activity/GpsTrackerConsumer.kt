/*
 * Reacts to tracker events on a screen. Kind 0 takes a minute-threshold event; any other kind
 * takes a tracker event. Each branch looks up the GPS tracker in the application and, when it is
 * found, shows the tracker upsell through the screen's TrackerUpsellHelper with a
 * TrackerDialogListener. Events for unknown trackers are dropped without a dialog.
 */
package activity

import app.core.MinutesUsage
import app.events.TrackerEvent
import app.rx.functions.EventConsumer
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.MinuteThresholdExceededData
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity
import pl.fenlalia.gjd.utils.TrackerUpsellHelper
import java.text.DateFormat
import java.text.ParseException
import java.util.Date
import java.util.concurrent.TimeUnit

class GpsTrackerConsumer(val activity: BaseActivity2, val kind: Int) : EventConsumer {

    override fun accept(empty: Any?) {
        when (kind) {
            0 -> {
                val activity = activity
                val data = empty as MinuteThresholdExceededData
                // Trackers are looked up by the negated id.
                val trackerDeviceId: Long = -Math.abs(data.trackerId)
                val gpsTracker: GpsTracker? = GJDApplication.instance.findGpsTracker(trackerDeviceId)
                if (gpsTracker != null) {
                    val upsellUtils = activity.appUtils.value as TrackerUpsellHelper
                    val eventDate: String? = data.eventDate
                    val event: MinutesUsage?
                    if (eventDate != null) {
                        val dateFormat: DateFormat = ParentalControlDashboardActivity.isoDateTimeFormat
                        val unit = TimeUnit.MINUTES
                        // The event's age in whole minutes, truncated; null when the date cannot
                        // be parsed or parses to null.
                        val convert: Long? = try {
                            val date: Date? = dateFormat.parse(eventDate)
                            val now = Date()
                            if (date != null) {
                                unit.convert(now.time - date.time, TimeUnit.MILLISECONDS)
                            } else {
                                null
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            null
                        }
                        // Usage data is only passed on for events younger than five minutes.
                        event = if (convert != null && convert < 5L) {
                            MinutesUsage(data.minuteLimit, data.minutesUsed)
                        } else {
                            null
                        }
                    } else {
                        event = null
                    }
                    // The upsell is shown whether or not usage data was kept, with a kind 1
                    // listener.
                    upsellUtils.showUpsell(
                        activity,
                        activity,
                        gpsTracker,
                        event,
                        TrackerDialogListener(activity, 1)
                    )
                }
            }
            else -> {
                val geometryBean = empty as TrackerEvent
                val activity = activity
                val deviceId = geometryBean.trackerId
                val gpsTracker: GpsTracker? = GJDApplication.instance.findGpsTracker(deviceId)
                if (gpsTracker != null) {
                    val upsellUtils = activity.appUtils.value as TrackerUpsellHelper
                    // Listener kind 0 here, against kind 1 for threshold events.
                    val listener = TrackerDialogListener(activity, 0)
                    upsellUtils.showUpsellDialog(
                        true,
                        activity,
                        activity,
                        gpsTracker,
                        null,
                        listener
                    )
                }
            }
        }
    }
}
