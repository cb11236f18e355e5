// Stand-in for Play In-App Updates, which no registry here serves: there is no store here, so it always
// reports that no update is available and starts no update flow.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public class AppUpdateManager {
    AppUpdateManager() {}

    public Task<AppUpdateInfo> getAppUpdateInfo() { return Tasks.forResult(new AppUpdateInfo()); }

    /** No update is available, so the flow is not started: the result is RESULT_CANCELED. */
    public Task<Integer> startUpdateFlow(AppUpdateInfo info, Activity activity, AppUpdateOptions options) {
        return Tasks.forResult(Activity.RESULT_CANCELED);
    }

    public Task<Void> completeUpdate() { return Tasks.forResult(null); }
    public void registerListener(InstallStateUpdatedListener listener) {}
    public void unregisterListener(InstallStateUpdatedListener listener) {}
}
