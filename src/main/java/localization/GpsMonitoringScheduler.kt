/*
 * Registers a periodic WorkManager job that runs PreciseLocatingStatusWorker every 15 minutes
 * under a fixed unique name, using the application instance as its context.
 */
package localization

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import pl.fenlalia.safety.gpsMonitoring.PreciseLocatingStatusMonitoring
import pl.fenlalia.safety.gpsMonitoring.PreciseLocatingStatusWorker
import java.util.concurrent.TimeUnit

class GpsMonitoringScheduler(
    val preciseLocatingStatusMonitoring: PreciseLocatingStatusMonitoring,
) {

    fun scheduleGpsMonitoring() {
        // Fifteen minutes is WorkManager's minimum periodic interval.
        val wkrBuilder = PeriodicWorkRequest.Builder(
            PreciseLocatingStatusWorker::class.java,
            15, TimeUnit.MINUTES
        )
        val workRequest: PeriodicWorkRequest = wkrBuilder.addTag("pl.fenlalia.localization.gps_monitoring_job").build()
        // UPDATE keeps a job already enqueued under this name and applies the new request to it
        // rather than restarting it.
        WorkManager.getInstance(app.base3.BaseApplication.getInstance()).enqueueUniquePeriodicWork(
            "pl.fenlalia.localization.gps_monitoring_job",
            ExistingPeriodicWorkPolicy.UPDATE,
            workRequest
        )
    }

}
