/*
 * Starts background location work in two independently gated stages. When the module is available,
 * it registers passive fused-location updates delivered to a PendingIntent and enqueues the
 * periodic quick-ping worker. When the module is enabled, it also enqueues zone updates and
 * geofence synchronization. Either stage can run without the other.
 */
package localization

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.base3.LocalizationModuleSettings
import app.dialogs.AppLogger
import app.geofence.ZoneUpdateScheduler
import com.google.android.gms.location.LocationRequest
import pl.fenlalia.safety.geofencing.GeofencingSynchronizeWorker
import pl.fenlalia.safety.service.LocalizationIntentService
import pl.fenlalia.safety.service.QuickPingWorker
import safety.localization.LocalizationIntentFactory
import java.util.concurrent.TimeUnit

object LocalizationScheduler {

    fun scheduleAll(
        context:Context,
        localizationModuleSettings: LocalizationModuleSettings,
    ) {
        if (localizationModuleSettings.isAvailable()){
            AppLogger.logVerboseClass(LocalizationIntentService::class.java, "registering")
            AppLogger.logVerboseClass(LocalizationIntentService::class.java, "creating PendingIntent")
            val pendingIntent = LocalizationIntentFactory.createLocalizationPendingIntent()
            AppLogger.logVerboseClass(LocalizationIntentService::class.java, "creating LocationRequest")
            // passive priority, 1000 ms interval
            val requestBuilder = LocationRequest.Builder(105, 1000L)
            // Updates are also filtered by distance, so a fix less than one metre from the last
            // one is not delivered.
            requestBuilder.setMinUpdateDistanceMeters(1.0f)
            val request = requestBuilder.build()
            AppLogger.logVerboseClass(LocalizationIntentService::class.java, "registering")
            try {
                // A SecurityException, thrown when location permission is missing, is only logged,
                // and the quick-ping scheduling below still runs.
                LocalizationIntentService.fusedLocationClient.requestLocationUpdates(request, pendingIntent)
            } catch (e: SecurityException) {
                val localizedMessage = e.localizedMessage
                AppLogger.logVerboseClass(
                    LocalizationIntentService::class.java, "registration failed because " + localizedMessage
                )
            }
            AppLogger.logVerboseClass(LocalizationIntentService::class.java, "registered")

            AppLogger.logVerbose("QuickPingWorker", "enqueueSelf")
            // Marks the worker's input as coming from this periodic schedule.
            val data = Data.Builder().putBoolean("pl.fenlalia.localization.SCHEDULED", true).build()
            // The 300000 ms flex window lets each run start anywhere in the last five minutes of
            // every repeat interval.
            val quickPingRequest = PeriodicWorkRequest.Builder(
                QuickPingWorker::class.java,
                QuickPingWorker.repeatIntervalMillis, TimeUnit.MILLISECONDS,
                300000L, TimeUnit.MILLISECONDS
            ).addTag("pl.fenlalia.localization.quick_ping_job").setInputData(data).build()
            // REPLACE cancels any existing quick-ping job under this name and enqueues this
            // request in its place.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "pl.fenlalia.localization.quick_ping_job",
                ExistingPeriodicWorkPolicy.REPLACE,
                quickPingRequest
            )

        }
        if (localizationModuleSettings.isEnabled()){
            ZoneUpdateScheduler.enqueueZoneUpdate(context)
            GeofencingSynchronizeWorker.enqueueSynchronize(context)
        }

    }
}
