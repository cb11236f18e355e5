/*
 * Receives broadcasts for the parental-control dashboard and routes them by the string extra
 * "ACTION". The two child-device configuration types, started and configured, make the activity
 * refresh the device status. Any other value goes to handlePushIntent with false, and so does an
 * absent extra.
 */
package app.parentalcontrol;

import alert.AlertBaseReceiver;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.text.SimpleDateFormat;

import pl.fenlalia.androidutils.Constants$IntentActions$ParentalControlPushType;
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity;

public final class ParentalPushReceiver extends AlertBaseReceiver {
    public final ParentalControlDashboardActivity activity;

    public ParentalPushReceiver(
            ParentalControlDashboardActivity activity,
            ComponentActivity componentActivity
    ) {
        super(componentActivity);
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("ACTION");
        // The comparison calls equals on the enum name, so a null extra returns false here instead
        // of throwing and falls through to the else branch.
        if (Constants$IntentActions$ParentalControlPushType.PARENTAL_CHILD_DEVICE_CONFIGURATION_STARTED.name().equals(type)
                || Constants$IntentActions$ParentalControlPushType.PARENTAL_CHILD_DEVICE_CONFIGURED.name().equals(type)
        ) {
            SimpleDateFormat dateFormat = ParentalControlDashboardActivity.isoDateTimeFormat;
            activity.refreshDeviceStatus();
        } else {
            SimpleDateFormat dateFormat = ParentalControlDashboardActivity.isoDateTimeFormat;
            activity.handlePushIntent(intent, false);
        }
    }
}
