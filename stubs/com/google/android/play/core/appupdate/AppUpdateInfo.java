// Stand-in for Play In-App Updates, which no registry here serves: an update check that found none.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    AppUpdateInfo() {}

    public int updateAvailability() { return UpdateAvailability.UPDATE_NOT_AVAILABLE; }
    public int installStatus() { return InstallStatus.UNKNOWN; }
    public int availableVersionCode() { return 0; }
    public boolean isUpdateTypeAllowed(int type) { return false; }
    public boolean isUpdateTypeAllowed(AppUpdateOptions options) { return false; }
    /** Days since the update became available; none is available, so null. */
    public Integer clientVersionStalenessDays() { return null; }
}
