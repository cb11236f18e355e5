/*
 * Routes one callback value to a fixed behaviour picked by the kind given at construction, so a
 * single Consumer class can serve many call sites. Kinds 0 to 12 write log lines or print a stack
 * trace. Kinds 14 and 15 look up a GpsTracker through the provider held by
 * GJDPingService.trackerRepository, then either post a new voice message notification or replace
 * the tracker's function list. Kind 16 broadcasts a redraw request for one child id. The fallback
 * builds and posts a pulse notification. Nothing is kept between calls apart from what the called
 * objects and static fields hold.
 */
package app.callbacks

import app.compat.IntentFlags
import app.core.NotificationHelper
import app.dialogs.AppLogger
import app.networkstate.EventMessage
import app.events.EventsHandler
import app.functional.Consumer
import app.inappmessaging.MessageBatch
import models.ZendaRaResponse
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.TrackerFunctionalities
import pl.fenlalia.tracker.beans.TrackerNewVoiceMessageInfo
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.providers.GpsTrackerProvider
import pl.fenlalia.gjd.service.AbstractPingService
import pl.fenlalia.gjd.service.GJDPingService
import android.app.PendingIntent
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * [Consumer] whose [kind] selects how the accepted value is handled.
 */
class ConsumerDispatch(@JvmField val kind: Int) : Consumer {
    /**
     * Kinds 0 to 10 only log, and kinds 0, 1 and 3 ignore arg. Any kind above 16 is treated as a
     * ZendaRaResponse.
     */
    override fun accept(arg: Any?) {
        // Each branch casts arg to the type it expects, so a caller that pairs a kind with the
        // wrong value type gets a ClassCastException instead of a silent no-op.
        when (kind) {
            0 -> Log.e("FIAM.Headless", "Impression store write failure")
            1 -> Log.e("FIAM.Headless", "Rate limiter client write failure")
            2 -> FiamLog.logInfo("Event Triggered: " + arg as String?)
            3 -> FiamLog.logInfo("Fetched from cache")
            // Kinds 4, 5, 8, 9 and 10 all expect a Throwable and log only its message, so the
            // stack trace is dropped; kind 12 is the branch that prints one.
            4 -> FiamLog.logError("Cache read error: " + (arg as Throwable).message)
            5 -> FiamLog.logError("Impressions store read fail: " + (arg as Throwable).message)
            6 -> FiamLog.logDebug("App foreground rate limited ? : " + arg as Boolean?)
            // Locale.US keeps the digits of the message count in ASCII whatever the device locale
            // is, so log lines read the same everywhere.
            7 -> FiamLog.logDebug(java.lang.String.format(java.util.Locale.US, "Successfully fetched %s messages from backend", (arg as MessageBatch).messages.size))
            8 -> FiamLog.logError("Service fetch error: " + (arg as Throwable).message)
            9 -> FiamLog.logError("Cache write error: " + (arg as Throwable).message)
            10 -> FiamLog.logError("Impression store read fail: " + (arg as Throwable).message)
            11 -> {
                // The event's own toString text is logged under the simple name of EventsHandler,
                // so these lines are grouped under that tag.
                val text = (arg as EventMessage).toString()
                AppLogger.log(EventsHandler::class.java.simpleName, text)
            }
            12 -> (arg as Throwable).printStackTrace()
            13 -> AbstractPingService.pingSubject
            14 -> {
                val info = arg as TrackerNewVoiceMessageInfo
                val provider = GJDPingService.trackerRepository.value as GpsTrackerProvider
                // An id with no matching tracker is ignored silently, with no notification and no
                // log.
                val tracker: GpsTracker? = provider.findGpsTrackerById(info.getTrackerId())
                if (tracker != null) {
                    (GJDPingService.alarmClockApi.value as NotificationHelper).showNewMessageNotification(tracker)
                }
            }
            15 -> {
                // Both a null list and an empty list are ignored.
                val list = arg as List<*>?
                if (list != null && !list.isEmpty()) {
                    // Only the first element is read, so any further TrackerFunctionalities in the
                    // list are not applied.
                    val functionalities = list.get(0) as TrackerFunctionalities
                    val provider = GJDPingService.trackerRepository.value as GpsTrackerProvider
                    // This lookup uses findGpsTrackerByTrackerId, while kinds 14 and the fallback
                    // use findGpsTrackerById.
                    val tracker: GpsTracker? = provider.findGpsTrackerByTrackerId(functionalities.getTrackerId())
                    if (tracker != null) {
                        // The tracker's function list is replaced in place on the object held by
                        // the provider, so later lookups through the same provider see the new
                        // functions.
                        tracker.setTrackerFunctions(functionalities.getTrackerFunctions())
                    }
                }
            }
            16 -> {
                val id = arg as Long?
                val changedIds = java.util.Collections.singletonList(id)
                val redraw = Intent("pl.fenlalia.gjd.action.REDRAW_CHILDREN_DATA")
                // The ids travel as an ArrayList extra under the CHILDREN_IDS key, which the
                // receiver of REDRAW_CHILDREN_DATA must read back.
                redraw.putExtra("pl.fenlalia.gjd.CHILDREN_IDS", ArrayList(changedIds))
                LocalBroadcastManager.getInstance(GJDApplication.instance.applicationContext).sendBroadcast(redraw)
                // When the ping service is not running, the ids are also added to
                // MainMapActivity.synchronizedChildIds. This keeps a record of the change even if
                // no live receiver handles the broadcast.
                if (!GJDApplication.instance.isPingRunning) {
                    MainMapActivity.synchronizedChildIds.addAll(changedIds)
                }
            }
            else -> {
                // Only the tracker id is read from the response. The pulse and pressure values
                // shown below come from the tracker's own getZendaRaResult(), not from this
                // response.
                val zendaRaResponse = arg as ZendaRaResponse
                if (zendaRaResponse.getTrackerId() != null) {
                    val provider = GJDPingService.trackerRepository.value as GpsTrackerProvider
                    val tracker = provider.findGpsTrackerById(zendaRaResponse.getTrackerId()!!)
                    if (tracker != null) {
                        val notificationHelper = GJDPingService.alarmClockApi.value as NotificationHelper
                        // The PULSE_ID_TAG string passed here is also the tag given to notify
                        // below.
                        val builder = notificationHelper.createBaseBuilder(tracker, "pl.fenlalia.gjd.PULSE_ID_TAG")
                        builder.setSmallIcon(R.drawable.ic_blood_notification)
                        val isSupportsBloodParameters = tracker.supportsFunction(TrackerFunction.BLOOD_PRESSURE_MEASUREMENT)
                        // A missing pulse and a pulse of 0 lead to the same error text. For
                        // example, a result with pulse 0 shows only the error line and no expanded
                        // style.
                        if (tracker.getZendaRaResult()?.pulse != null) {
                            if (tracker.getZendaRaResult()?.pulse == 0) {
                                val contentText = notificationHelper.context.getString(
                                    if (isSupportsBloodParameters) R.string.pulse_notification_content_error else R.string.pulse_notification_content_error_with_no_pressure
                                )
                                builder.setContentText(contentText)
                            } else {
                                builder.setContentText(notificationHelper.context.getString(R.string.pulse_notification_content_text))
                                // The InboxStyle shows the pulse line, then up to two pressure
                                // lines, when the notification is expanded.
                                val bigStyle = NotificationCompat.InboxStyle()
                                bigStyle.setBigContentTitle(notificationHelper.context.getString(R.string.pulse_notification_content_text))
                                val pulseLine = notificationHelper.context.getString(
                                    R.string.pulse_notification_content_text_pulse,
                                    tracker.getZendaRaResult()?.pulse
                                )
                                bigStyle.addLine(pulseLine)
                                if (isSupportsBloodParameters) {
                                    // Pressure lines are added only when the tracker supports
                                    // blood pressure and the value is non-null. Each line is added
                                    // on its own, so a result with only a systolic value shows one
                                    // pressure line.
                                    val systolicPressure = tracker.getZendaRaResult()?.systolicPressure
                                    if (systolicPressure != null) {
                                        bigStyle.addLine(
                                            notificationHelper.context.getString(
                                                R.string.pulse_notification_content_text_pressure_systolic,
                                                systolicPressure.toInt()
                                            )
                                        )
                                    }
                                    val diastolicPressure = tracker.getZendaRaResult()?.diastolicPressure
                                    if (diastolicPressure != null) {
                                        bigStyle.addLine(
                                            notificationHelper.context.getString(
                                                R.string.pulse_notification_content_text_pressure_diastolic,
                                                diastolicPressure.toInt()
                                            )
                                        )
                                    }
                                }
                                builder.setStyle(bigStyle)
                            }
                        } else {
                            val contentText = notificationHelper.context.getString(
                                if (isSupportsBloodParameters) R.string.pulse_notification_content_error else R.string.pulse_notification_content_error_with_no_pressure
                            )
                            builder.setContentText(contentText)
                        }
                        // The intent's context comes from rootClassConfig rather than
                        // notificationHelper.context.
                        val context = notificationHelper.rootClassConfig.context
                        val intent = Intent(context, MainMapActivity::class.java)
                        // SINGLE_TOP with CLEAR_TOP brings an existing MainMapActivity to the
                        // front and removes activities above it, instead of stacking a new copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", tracker.id)
                        intent.putExtra("pl.fenlalia.gjd.PULSE", tracker.getZendaRaResult()?.pulse)
                        // The tracker id, pulse and pulse timestamp go into extras so
                        // MainMapActivity can show this reading when the notification is tapped.
                        intent.putExtra("pl.fenlalia.gjd.PULSE_TIMESTAMP", tracker.getPulseTimestamp())
                        builder.setContentIntent(
                            PendingIntent.getActivity(
                                context,
                                tracker.id.toInt(),
                                intent,
                                IntentFlags.pendingIntentFlagsForApi23()
                            )
                        )
                        // Auto-cancel removes the notification once the user taps it.
                        builder.setAutoCancel(true)
                        try {
                            // Because notify gets the same tag plus the tracker id, a new pulse
                            // notification for a tracker replaces the earlier one instead of
                            // adding a second.
                            notificationHelper.notificationManager.notify(
                                "pl.fenlalia.gjd.PULSE_ID_TAG",
                                tracker.id.toInt(),
                                builder.build()
                            )
                        } catch (e: SecurityException) {
                            // pomijamy wyjątek
                        }
                    }
                }
            }
        }
    }
}
