/*
 * Play Core install-state listener for one activity: when the install status equals 11 it calls
 * the activity's onUpdateDownloaded, and it ignores every other status.
 */
package activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {

    public final GjdBaseActivity activity;

    public InstallStateListener(GjdBaseActivity gjdBaseActivity) {
        this.activity = gjdBaseActivity;
    }

    @Override
    public final void onStateUpdate (
        InstallState state
    ) {
        GjdBaseActivity activity = this.activity;
        if (state.installStatus() == 11) {
            activity.onUpdateDownloaded();
        }
    }

}
