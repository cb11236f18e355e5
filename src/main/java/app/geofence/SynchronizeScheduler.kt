/*
 * Schedules one network-bound run of GeofencingSynchronizeWorker under a fixed unique name.
 * Repeated calls replace the pending request, so only the latest one stays queued. The request is
 * expedited when quota allows and otherwise runs as ordinary work.
 */
package app.geofence

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import app.dialogs.AppLogger
import java.util.concurrent.TimeUnit
import pl.fenlalia.safety.geofencing.GeofencingSynchronizeWorker

object SynchronizeScheduler {

    @JvmStatic
    fun enqueueSynchronize(context: Context) {
        AppLogger.logVerboseClass(GeofencingSynchronizeWorker::class.java, "enqueueSelf")
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val work = OneTimeWorkRequest.Builder(GeofencingSynchronizeWorker::class.java)
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setBackoffCriteria(BackoffPolicy.LINEAR, GeofencingSynchronizeWorker.DELAY_MILLIS, TimeUnit.MILLISECONDS)
            .build()
        // REPLACE cancels any unfinished work with the same name, including a run already in
        // progress.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "pl.fenlalia.localization.send_geofencing_events",
            ExistingWorkPolicy.REPLACE,
            work
        )
    }

}
