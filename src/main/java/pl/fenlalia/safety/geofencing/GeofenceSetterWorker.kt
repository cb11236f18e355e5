/*
 * Keeps the device's registered geofences in step with the zone list from the injected
 * LocalizationSource, as a WorkManager job. doWork calls setGeofences, which blocks on the zone
 * stream and maps it through getGeofences. That method drops the geofences tied to the service
 * PendingIntent, then registers one circular enter/exit geofence per zone. Each Play services task
 * is awaited before the next step, so removal finishes before the add starts. A false result, from
 * location being off, a failed task or a caught exception, becomes Result.retry, so WorkManager
 * runs the worker again later.
 */
package pl.fenlalia.safety.geofencing

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.util.AppUtils
import app.geofence.GeofenceZone
import app.geofence.LocalizationSource
import io.reactivex.schedulers.Schedulers
import app.dialogs.AppLogger
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.util3.getPendingIntentFlagsForApi31
import java.util.Locale

class GeofenceSetterWorker(private val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams),
    KoinComponent {
    companion object{
        const val DELAY_MILLIS = 60_000L //60 seconds
    }
    /**
     * Koin lookups made by inject below resolve against this instance rather than the global
     * context.
     */
    override fun getKoin(): Koin {
        return AppUtils.defaultKoinModule()
    }

    /**
     * Resolved lazily on first use inside setGeofences, so on the worker's background thread.
     */
    private val zoneService by inject<LocalizationSource>()

    private fun setGeofences(context: Context): Boolean {
        return try {
            val zonesObservable = zoneService.getZones()

            val geofencesObservable = zonesObservable.map { zones: List<GeofenceZone> ->
                getGeofences(context, zones)
            }

            // blockingGet holds the worker thread until getGeofences has run on a computation
            // thread, where the blocking Tasks.await calls inside it are allowed.
            val geofencesResult = geofencesObservable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .blockingGet()
            AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "geofencesObservable result = $geofencesResult")

            // Comparing with true turns a null result into false as well as a false one.
            geofencesResult == true
        } catch (ex: java.lang.Exception) {
            AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, ex.javaClass.simpleName)
            FirebaseCrashlytics.getInstance().recordException(ex)
            ex.printStackTrace()
            false
        }
    }

    /**
     * Returns true only when the old geofences were cleared and either there were no zones or the
     * add task succeeded; with location off it touches nothing and returns false.
     */
    private fun getGeofences(context: Context, zones: List<GeofenceZone>): Boolean {
        var result = false
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if(LocationManagerCompat.isLocationEnabled(locationManager)) {
            AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "location enabled")
            try {
                val total = zones.size

                AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "got $total geofences to setup")

                // Request code 0 and this same explicit intent give the same PendingIntent on
                // every run, which lets removeGeofences find the geofences registered by an
                // earlier run.
                val intent = Intent(context, GeofencingIntentService::class.java)
                val geofencingPendingIntent =
                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "getForegroundService")
                        PendingIntent.getForegroundService(
                            context, 0, intent, getPendingIntentFlagsForApi31()
                        )
                    } else {
                        AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "getService")
                        PendingIntent.getService(
                            context,
                            0,
                            intent,
                            getPendingIntentFlagsForApi31()
                        )
                    }

                val geofencingClient = LocationServices.getGeofencingClient(context)
                AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "got GeofencingClient")
                AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "clearing all geofences")
                val removeGeofencesTask =
                    geofencingClient.removeGeofences(geofencingPendingIntent)
                // blocks until the removal task completes
                Tasks.await(removeGeofencesTask)
                AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "cleared all geofences")

                // An empty zone list still clears the old geofences first, and counts as success
                // without building a request.
                if (zones.isEmpty()) {
                    AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "no geofences to setup")
                    return true
                }

                val geofencingBuilder = GeofencingRequest.Builder()
                    .setInitialTrigger(0)

                // Request IDs take the form LOCON-GEOFENCING_<id>_<regionId>.
                // GeofencingIntentService splits on underscores and reads parts 1 and 2, so zone
                // 42 in region 7 gives LOCON-GEOFENCING_42_7 and is stored back as id 42, region
                // "7".
                for (zone in zones) {
                    val zoneStr =
                        String.format(Locale.US, "adding zone %s [%s] (%f, %f), %d", zone.name, "LOCON-GEOFENCING_" + zone.id + "_" + zone.regionId, zone.latitude, zone.longitude, zone.radius)
                    AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, zoneStr)

                    geofencingBuilder.addGeofence(
                        Geofence.Builder()
                            .setRequestId("LOCON-GEOFENCING_" + zone.id + "_" + zone.regionId)
                            .setCircularRegion(zone.latitude, zone.longitude, zone.radius.toFloat())
                            // enter | exit transitions
                            .setTransitionTypes(3)
                            // never expires
                            .setExpirationDuration(-1L)
                            .build()
                    )
                }

                AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "all zones' geofences build")

                try {
                    val addGeofenceTask = geofencingClient
                        .addGeofences(geofencingBuilder.build(), geofencingPendingIntent)
                        .addOnSuccessListener {
                            AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "addGeofences onSuccess")
                        }
                        .addOnCanceledListener {
                            AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "addGeofences onCanceled")
                        }
                        .addOnFailureListener { exception: Exception ->
                            val exceptionMessage = exception.message
                            AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "addGeofences onFailure $exceptionMessage")
                        }

                    // Tasks.await throws when the task fails or is cancelled, so a failed add
                    // reaches the outer catch and result stays false; the listeners above only
                    // log.
                    Tasks.await(addGeofenceTask)

                    result = addGeofenceTask.isSuccessful
                } catch (ex: SecurityException) {
                    val exceptionMessage = ex.message
                    AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "addGeofences onException $exceptionMessage")
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }
            } catch (ex: Exception) {
                val exceptionMessage = ex.message
                AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "adding geofencing zones exception $exceptionMessage")
                FirebaseCrashlytics.getInstance().recordException(ex)
                ex.printStackTrace()
            }
        } else {
            AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "location disabled")
        }
        return result
    }

    /**
     * The Boolean from setGeofences decides between success and a WorkManager retry; any exception
     * escaping it also retries rather than failing the work.
     */
    override fun doWork(): Result {
        AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "doWork")

        return try {
            if (setGeofences(context))
                Result.success()
            else
                Result.retry()
        } catch (exception: Exception) {
            val exceptionMessage = exception.message
            AppLogger.logVerboseClass(GeofenceSetterWorker::class.java, "doWork exception $exceptionMessage")
            Result.retry()
        }
    }
}
