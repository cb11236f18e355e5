package receivers;

import android.content.BroadcastReceiver;

import androidx.activity.ComponentActivity;

/**
 * A receiver that an activity registers for itself while it runs, and that acts on that activity.
 */
public abstract class ActivityReceiver extends BroadcastReceiver {
    public final ComponentActivity activity;

    public ActivityReceiver(ComponentActivity activity) {
        this.activity = activity;
    }
}
