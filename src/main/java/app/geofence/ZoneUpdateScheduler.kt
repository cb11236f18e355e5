/*
 * Schedules one network-bound GeofenceSetterWorker run, delayed 60 seconds, under a fixed unique
 * name with linear backoff.
 */
package app.geofence

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import pl.fenlalia.safety.geofencing.GeofenceSetterWorker

object ZoneUpdateScheduler {

    @JvmStatic
    fun enqueueZoneUpdate(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val work = OneTimeWorkRequest.Builder(GeofenceSetterWorker::class.java)
            .setConstraints(constraints)
            .setInitialDelay(60, TimeUnit.SECONDS) // 60 seconds
            .setBackoffCriteria(BackoffPolicy.LINEAR, GeofenceSetterWorker.DELAY_MILLIS, TimeUnit.MILLISECONDS)
            .build()
        // Because REPLACE discards the pending request, each call restarts the delay. Calls at 0 s
        // and 30 s therefore give a single run at about 90 s.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "pl.fenlalia.localization.update_zones_job",
            ExistingWorkPolicy.REPLACE,
            work
        )
    }
}
