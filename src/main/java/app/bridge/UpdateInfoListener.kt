package app.bridge

import activity.GjdBaseActivity
import activity.InstallStateListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus

/**
 * Answer of the in-app update check: an update already downloaded is offered for install; any
 * other state waits for the download through one install listener, removed again in onPause.
 */
class UpdateInfoListener(val activity: GjdBaseActivity) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            activity.onUpdateDownloaded()
        } else if (activity.updateListener == null) {
            activity.updateListener = InstallStateListener(activity)
            activity.appUpdateManager()!!.registerListener(activity.updateListener!!)
        }
    }
}
