/*
 * Closes the bound activity when a broadcast arrives, but only while the activity is at least
 * RESUMED. In that case it clears the application's sessionFlag, sets result code -10008 and
 * finishes the activity. Broadcasts received in any other lifecycle state are ignored.
 */
package alert;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import pl.fenlalia.gjd.GJDApplication;

import receivers.ActivityReceiver;

public final class ResumedActivityCloseReceiver extends ActivityReceiver {
    public ResumedActivityCloseReceiver(ComponentActivity activity) {
        super(activity);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            GJDApplication.instance.sessionFlag = false;
            this.activity.setResult(-10008);
            this.activity.finish();
        }
    }
}
