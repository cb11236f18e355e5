/*
 * Abstract base for alert receivers that only hands the bound activity up to ActivityReceiver,
 * adding nothing else.
 */
package alert;

import androidx.activity.ComponentActivity;

import receivers.ActivityReceiver;

public abstract class AlertBaseReceiver extends ActivityReceiver {
    public AlertBaseReceiver(ComponentActivity activity) {
        super(activity);
    }
}
