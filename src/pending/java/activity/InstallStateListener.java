package activity;

import com.google.android.play.core.install.InstallState;

import app.state.listener.StateListener;

public final class InstallStateListener implements StateListener {

    public final GjdBaseActivity activity;

    public InstallStateListener(GjdBaseActivity gjdBaseActivity) {
        this.activity = gjdBaseActivity;
    }

    @Override
    public final void onStateUpdate (
        Object object0
    ) {
        InstallState state = (InstallState) object0;
        GjdBaseActivity activity = this.activity;
        // Only install state code 11 reaches onUpdateDownloaded; every other state update is
        // ignored.
        if (state.c() == 11) {
            activity.onUpdateDownloaded();
        }
    }

}
