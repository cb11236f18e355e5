package activity;

import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import alert.ResumedActivityCloseReceiver;

import network.api.ResponseCallback;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.activity.AbstractSplashActivity;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;

public abstract class CommunicationActivity extends GjdBaseActivity {
    public static final int RESTART_MARKER;

    public boolean showRetry = true;
    public boolean finishOnError = false;

    public ResumedActivityCloseReceiver receiver;

    /**
     * Whether this screen may go on once the session was found still valid after an unknown
     * communication error; otherwise it closes with the logout result.
     */
    public boolean canProceed = true;

    static {
        // RESTART_MARKER is always 0.
        RESTART_MARKER = 0;
    }

    /**
     * Each request gets its own listener bound to this activity, and its disposable is cleared
     * together with the activity's disposables.
     */
    public final void sendRequest(AbstractRequest request, ResponseCallback responseHandler, boolean notifyFailure) {
        disposables.add(
            GJDApplication.getSession().sendRequest(
                request,
                new CommunicationListener(this, responseHandler, request),
                notifyFailure,
                this
            )
        );
    }

    /**
     * Goes on after an unknown communication error once the session was found still valid: the
     * screen stays as it is.
     */
    public void proceed() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // The receiver is registered only between resume and pause, so retry broadcasts reach only
        // the resumed activity.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // exitApp runs when sessionFlag is set and liveTrackingFlag is clear, but the receiver
        // below is still registered.
        if (GJDApplication.instance.sessionFlag && !GJDApplication.instance.liveTrackingFlag) {
            exitApp();
        }

        // Splash activities never register, and the null check prevents a second registration.
        if (receiver == null && !(this instanceof AbstractSplashActivity)) {
            receiver = new ResumedActivityCloseReceiver(this);
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(
                    receiver,
                    new IntentFilter("pl.fenlalia.gjd.IntentActions.RETRY_COMMUNICATION")
            );
        }
    }
}
