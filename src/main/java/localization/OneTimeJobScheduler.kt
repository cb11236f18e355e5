/*
 * Enqueues one run of the given worker under a unique name, optionally expedited, but only while
 * the localization module is available.
 */
package localization

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import app.base3.LocalizationModuleSettings
import app.dialogs.AppLogger
import java.util.Locale

class OneTimeJobScheduler(
    val localizationModuleSettings: LocalizationModuleSettings,
) {

        fun enqueueOneTimeJob(context: Context, jobClass: Class<out ListenableWorker?>, wkrName: String?, isExpedited: Boolean) {
            // When the module is unavailable, nothing is enqueued and nothing is logged.
            if (localizationModuleSettings.isAvailable()){
                val wkrBuilder = OneTimeWorkRequest.Builder(jobClass)

                if (isExpedited) {
                    // If the expedited quota is used up, the work still runs as ordinary
                    // non-expedited work instead of being dropped.
                    wkrBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                }

                val workRequest: OneTimeWorkRequest = wkrBuilder.build()

                // A null wkrName throws here; REPLACE cancels any pending or running work with
                // that name before enqueuing.
                WorkManager.getInstance(context)
                    .enqueueUniqueWork(wkrName!!, ExistingWorkPolicy.REPLACE, workRequest)

                val message = String.format(
                    Locale.getDefault(), "job scheduled for %s", jobClass.simpleName
                )
                AppLogger.logVerboseClass(
                    OneTimeJobScheduler::class.java, message
                )
            }
        }


}
