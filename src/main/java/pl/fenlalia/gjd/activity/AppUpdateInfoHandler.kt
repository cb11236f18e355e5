/*
 * Acts on a Play Core update check by deciding whether to start an in-app update and which kind.
 * Startup then continues through the activity's checkReferrer, or the activity is closed with
 * finish. The staleness in days is stored on the activity as pendingRequest so that the later
 * success listener can read it. A failure to start the flow goes to AppUpdateFailureListener with
 * code 0.
 */
package pl.fenlalia.gjd.activity

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import listeners.AppUpdateFailureListener

internal class AppUpdateInfoHandler(private val _activity: AbstractSplashActivity) :
    (AppUpdateInfo) -> Unit {
    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        // The handler continues only if an update is available and the immediate type is allowed.
        // Otherwise it skips to checkReferrer.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
        ) {
            _activity.pendingRequest = appUpdateInfo.clientVersionStalenessDays()
            with(_activity) {
                // versions outdated for 4 days or more get the immediate flow
                if (pendingRequest >= 4) {
                    appUpdateManager()!!.startUpdateFlow(
                        appUpdateInfo, this,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    )
                } else {
                    // Staleness below 4 days uses the flexible flow.
                    appUpdateManager()!!.startUpdateFlow(
                        appUpdateInfo, this,
                        AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                    )
                }.addOnFailureListener(AppUpdateFailureListener(_activity, 0))
                    .addOnSuccessListener { resultCode ->
                        if (resultCode != Activity.RESULT_OK) {
                            // For example, a non-OK result with staleness 6 closes the activity. A
                            // non-OK result with staleness 4 still goes on to checkReferrer.
                            if (pendingRequest >= 5) {
                                finish()
                            } else {
                                checkReferrer()
                            }
                        } else {
                            checkReferrer()
                        }
                    }
            }
        } else {
            _activity.checkReferrer()
        }
    }

}
