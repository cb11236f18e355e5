/*
 * On each broadcast, clears the application's liveTrackingFlag and sets activity result code -28,
 * then defers to the ActivityResultReceiver handling; it reports itself as dismissable.
 */
package alert;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import pl.fenlalia.gjd.GJDApplication;

import receivers.ActivityResultReceiver;

public final class PingAlertCancelReceiver extends ActivityResultReceiver {
    public PingAlertCancelReceiver(ComponentActivity activity) {
        super(activity);
    }

    @Override
    public final boolean isDismissable() {
        return true;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        GJDApplication.instance.liveTrackingFlag = false;
        this.activity.setResult(-28);
        super.onReceive(context, intent);
    }
}
