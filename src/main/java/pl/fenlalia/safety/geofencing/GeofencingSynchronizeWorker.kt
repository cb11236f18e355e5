/*
 * Runs the shared GeofencingSendWorker upload as a WorkManager job, the fallback when the
 * immediate upload in GeofencingIntentService does not succeed. doWork returns the sender's own
 * Result, so a retry from it is rescheduled by WorkManager.
 */
package pl.fenlalia.safety.geofencing

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.util.AppUtils
import app.geofence.GeofencingSendWorker
import app.dialogs.AppLogger
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GeofencingSynchronizeWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters), KoinComponent {
    companion object{
        const val DELAY_MILLIS = 60_000L //60 seconds

        /**
         * Plain enqueue, not unique work, so each call adds another independent one-time request
         * with no constraints.
         */
        fun enqueueSynchronize(context: Context) {
            WorkManager.getInstance(context)
                .enqueue(OneTimeWorkRequest.from(GeofencingSynchronizeWorker::class.java))
        }
    }
    override fun getKoin(): Koin {
        return AppUtils.defaultKoinModule()
    }

    private val synchronizer by inject<GeofencingSendWorker>()

    override fun doWork(): Result {
        AppLogger.logVerboseClass(GeofencingSynchronizeWorker::class.java, "doWork")

        return synchronizer.doWork()
    }
}
