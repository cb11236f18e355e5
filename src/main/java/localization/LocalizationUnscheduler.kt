/*
 * Undoes location scheduling. It unregisters fused-location updates for the localization
 * PendingIntent, then cancels four unique WorkManager jobs by name, including the quick-ping job
 * that LocalizationScheduler enqueues.
 */
package localization

import android.content.Context
import androidx.work.WorkManager
import pl.fenlalia.safety.service.LocalizationIntentService
import app.dialogs.AppLogger
import safety.localization.LocalizationIntentFactory

object LocalizationUnscheduler {

    fun stopLocalization(context: Context) {

        AppLogger.logVerboseClass(LocalizationIntentService::class.java, "unregistering")
        try {
            // Removal matches by PendingIntent, so the factory must yield one equal to the
            // registered one; a SecurityException here is swallowed and the job cancellation
            // continues.
            LocalizationIntentService.fusedLocationClient.removeLocationUpdates(
                LocalizationIntentFactory.createLocalizationPendingIntent()
            )
        } catch (e: SecurityException) {
            // ignored
        }
        AppLogger.logVerboseClass(LocalizationIntentService::class.java, "unregistered")
        val workManager = WorkManager.getInstance(context)
        workManager.cancelUniqueWork("pl.fenlalia.localization.quick_ping_job_on_demand")
        workManager.cancelUniqueWork("pl.fenlalia.localization.localization_job")
        workManager.cancelUniqueWork("pl.fenlalia.localization.update_zones_job")
        workManager.cancelUniqueWork("pl.fenlalia.localization.quick_ping_job")

    }



}
