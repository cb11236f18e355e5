/*
 * Handles geofence transitions delivered through the PendingIntent that GeofenceSetterWorker
 * registers, one intent at a time on the IntentService worker thread. onHandleIntent first puts
 * the service in the foreground. Then, only if the injected LocalizationModuleSettings reports
 * enabled, it decodes the GeofencingEvent. Error events and dwell events are only logged. Every
 * other transition writes one GeofencingEventEntity row per triggering geofence into
 * GeofencingDatabase and then tries an immediate upload through GeofencingSendWorker, enqueuing a
 * GeofencingSynchronizeWorker when that upload does not succeed. When settings report disabled,
 * the application's handleUnauthorized is called instead.
 */
package pl.fenlalia.safety.geofencing

import android.app.IntentService
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker
import app.base3.BaseApplication
import pl.fenlalia.gjd.R
import app.base3.LocalizationModuleSettings
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.util.AppUtils
import app.geofence.GeofencingSendWorker
import localization.NotificationChannels
import app.dialogs.AppLogger
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.fenlalia.safety.geofencing.database.GeofencingDatabase
import app.geofencing.db.GeofencingEventEntity

class GeofencingIntentService : IntentService("GeofencingService"), KoinComponent {
    companion object {
        /**
         * Logs whether the event carries an error and whether it names any geofences; called both
         * for error events and for normal enter and exit events.
         */
        private fun logGeofencingEvent(geofencingEvent: GeofencingEvent) {
            val hasNoGeofences = geofencingEvent.triggeringGeofences.isNullOrEmpty()
            val errorCode = geofencingEvent.errorCode
            // The four geofencing-specific codes get their names here; any other code falls back
            // to the common status code text.
            val errorCodeText = when (errorCode) {
                1000 ->
                    "GEOFENCE_NOT_AVAILABLE"
                1001 ->
                    "GEOFENCE_TOO_MANY_GEOFENCES"
                1002 ->
                    "GEOFENCE_TOO_MANY_PENDING_INTENTS"
                1004 ->
                    "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION"
                else ->
                    CommonStatusCodes.getStatusCodeString(errorCode)
            }
            // -1 is treated as no error, matching the check in onHandleIntent.
            val hasError = errorCode != -1

            AppLogger.logVerboseClass(GeofencingIntentService::class.java, "Geofencing event has error = $hasError ($errorCodeText)")
            AppLogger.logVerboseClass(GeofencingIntentService::class.java, "Geofencing event has no geofences = $hasNoGeofences")
        }
    }

    override fun getKoin(): Koin {
        return AppUtils.defaultKoinModule()
    }

    /**
     * Only isEnabled is used: a false result skips all event handling.
     */
    private val permissionChecker by inject<LocalizationModuleSettings>()
    /**
     * Its doWork is called directly from this service rather than scheduled through WorkManager.
     */
    private val synchronizer by inject<GeofencingSendWorker>()

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.logVerboseClass(GeofencingIntentService::class.java, "onDestroy")
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        AppLogger.logVerboseClass(GeofencingIntentService::class.java, "onTaskRemoved")
    }

    override fun onHandleIntent(intent: Intent?) {
        val notificationChannelId = "pl.fenlalia.localization.geofencing"
        // Channels are created before the notification naming notificationChannelId is built.
        // startForeground is needed because the setter worker starts this service with
        // getForegroundService on API 26 and above, and it runs before the settings check, so even
        // a disabled or null intent posts it.
        BaseApplication.getInstance().let { context ->
            NotificationChannels.createChannels(context)

            val notification =
                NotificationCompat.Builder(context, notificationChannelId)
                    .setContentTitle(context.getString(R.string.localizationGeofencingServiceNotificationTitle))
                    .setSmallIcon(R.drawable.ic_location_on_white_24dp).build()

            startForeground(75313, notification)
        }

        AppLogger.logVerboseClass(GeofencingIntentService::class.java, "onHandleIntent")

        if (permissionChecker.isEnabled()) {
            intent?.let instruction@{ data ->
                val action = data.action
                AppLogger.logVerboseClass(GeofencingIntentService::class.java, "intent.action = $action")

                // A null event, from an intent that carries no geofencing data, ends handling for
                // this intent.
                when (val event: GeofencingEvent? = GeofencingEvent.fromIntent(data)) {
                    null -> return@instruction
                    else -> when {
                        event.errorCode != -1 -> {
                            logGeofencingEvent(event)
                        }
                        else -> {
                            // One location is read per event and stored with every row written for
                            // it.
                            val triggeringLocation = event.triggeringLocation
                            event.triggeringGeofences?.let { triggeringGeofences ->
                                val transition = event.geofenceTransition
                                // 4: dwell transition
                                if (transition == 4) {
                                    // Dwell events write nothing and trigger no upload.
                                    AppLogger.logVerbose(this@GeofencingIntentService, "Process dwell event")
                                    for (geofence in triggeringGeofences) {
                                        val requestId = geofence.requestId

                                        val requestIdText = "Geofencing event $transition for geofence ID = $requestId"
                                        AppLogger.logVerboseClass(GeofencingIntentService::class.java, requestIdText)
                                    }
                                } else {
                                    logGeofencingEvent(event)
                                    AppLogger.logVerbose(this@GeofencingIntentService, "Process event")
                                    for (eventGeofence in triggeringGeofences) {
                                        // Each geofence is parsed and stored in its own try, so a
                                        // malformed request ID or a failed insert skips only that
                                        // geofence.
                                        try {
                                            // The ID is split on underscores, so
                                            // LOCON-GEOFENCING_42_7 yields id 42 as a Long and
                                            // region "7". A non-numeric or missing part throws
                                            // into the catch below. The stored time is when the
                                            // service handles the event, not a time taken from the
                                            // event.
                                            val requestId = eventGeofence.requestId

                                            "Geofencing event $transition for geofence ID = $requestId"
                                                .let { text -> AppLogger.logVerboseClass(GeofencingIntentService::class.java, text) }

                                            (eventGeofence.requestId).let { rId ->
                                                rId.split("_").let { sequentialIDKey ->
                                                    Pair(sequentialIDKey[1].toLong(), sequentialIDKey[2])
                                                }
                                            }.let { sequentialIdPair ->
                                                (sequentialIdPair.first).let { sequentialID ->
                                                    (sequentialIdPair.second).let { regionID ->
                                                        // 1: enter transition is stored as 0, any other as 1
                                                        (if (transition == 1) 0 else 1).let { isEnteringType ->
                                                            GeofencingDatabase.getInstance(this@GeofencingIntentService).geofencingDao().insert(
                                                                GeofencingEventEntity(
                                                                    sequentialID,
                                                                    regionID,
                                                                    System.currentTimeMillis(),
                                                                    isEnteringType,
                                                                    triggeringLocation
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (ex: java.lang.Exception) {
                                            val exceptionMessage = ex.message
                                            AppLogger.logVerboseClass(GeofencingIntentService::class.java, "Geofencing event exception $exceptionMessage")
                                            FirebaseCrashlytics.getInstance().recordException(ex)
                                            ex.printStackTrace()
                                        }
                                    }

                                    // The upload runs once per event after all rows are attempted,
                                    // even when every insert failed.
                                    Unit
                                            .also {
                                                // Runs synchronously on this thread, so
                                                // onHandleIntent returns only after the upload
                                                // attempt finishes.
                                                val workerResult = synchronizer.doWork()
                                                val workerResultText = workerResult.toString()
                                                AppLogger.logVerboseClass(GeofencingIntentService::class.java, "immediate synchronization: $workerResultText")

                                                // Result compares by value against a plain success;
                                                // a retry or failure result enqueues a background
                                                // synchronization instead.
                                                if (workerResult == ListenableWorker.Result.success()) {
                                                    AppLogger.logVerboseClass(GeofencingIntentService::class.java, "immediate synchronization successful")
                                                } else {
                                                    AppLogger.logVerboseClass(GeofencingIntentService::class.java, "immediate synchronization failed - enqueuing GeofencingSynchronizeWorker")
                                                    GeofencingSynchronizeWorker.enqueueSynchronize(applicationContext)
                                                }
                                            }
                                }
                            }
                        }
                    }
                }
                // Ending the lambda with Unit keeps its value non-null, so the elvis branch below
                // runs only for a null intent.
                Unit
            } ?: AppLogger.logVerboseClass(GeofencingIntentService::class.java, "null intent")
        } else {
            // Settings reporting disabled bypass event handling entirely, after the foreground
            // notification has already been posted.
            BaseApplication.getInstance().handleUnauthorized()
        }
    }
}
