package pl.fenlalia.safety.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.location.LocationRequest
import safety.localization.LocalizationIntentFactory

/**
 * The periodic quick ping of this phone (LocalizationScheduler enqueues it while localization is
 * available): asks the fused location client for a fix, which LocalizationIntentService receives.
 */
class QuickPingWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result = try {
        // high accuracy, at once
        LocalizationIntentService.fusedLocationClient.requestLocationUpdates(
            LocationRequest.Builder(100, 0L).build(),
            LocalizationIntentFactory.createLocalizationPendingIntent()
        )
        Result.success()
    } catch (e: SecurityException) {
        Result.failure()
    }

    companion object {
        /** WorkManager's shortest period for periodic work: 15 minutes. */
        const val repeatIntervalMillis: Long = 15 * 60 * 1000L
    }
}
