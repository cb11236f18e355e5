/*
 * ActivityResultReceiver variant that reports itself as not dismissable and adds no other
 * behaviour.
 */
package alert;

import androidx.activity.ComponentActivity;

import receivers.ActivityResultReceiver;

public final class NonDismissableAlertReceiver extends ActivityResultReceiver {
    public NonDismissableAlertReceiver(ComponentActivity activity) {
        super(activity);
    }

    @Override
    public final boolean isDismissable() {
        return false;
    }
}
