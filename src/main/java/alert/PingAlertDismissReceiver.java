/*
 * On each broadcast, clears the application's trackingFlag and sets activity result code -10000,
 * then defers to the ActivityResultReceiver handling; it reports itself as dismissable.
 */
package alert;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import pl.fenlalia.gjd.GJDApplication;

import receivers.ActivityResultReceiver;

public final class PingAlertDismissReceiver extends ActivityResultReceiver {
    public PingAlertDismissReceiver(ComponentActivity activity) {
        super(activity);
    }

    @Override
    public final boolean isDismissable() {
        return true;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        GJDApplication.instance.trackingFlag = false;
        this.activity.setResult(-10000);
        super.onReceive(context, intent);
    }
}
