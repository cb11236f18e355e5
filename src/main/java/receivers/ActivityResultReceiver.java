package receivers;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;

/**
 * Acts on the ping service's broadcasts: a dismissable one closes the activity (with the result its
 * subclass set), any other shows the server's ping message, which only its own button closes.
 */
public abstract class ActivityResultReceiver extends ActivityReceiver {
    public ActivityResultReceiver(ComponentActivity activity) {
        super(activity);
    }

    public abstract boolean isDismissable();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isDismissable()) {
            activity.finish();
            return;
        }
        String text = intent.getStringExtra("pl.fenlalia.gjd.IntentExtras.PING_MESSAGE_TEXT");
        if (text != null && !activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setMessage(text)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
