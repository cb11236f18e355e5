/*
 * Broadcast receiver that logs each received intent and passes it to the activity's
 * handlePushIntent, with true as the second argument.
 */
package activity;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import alert.AlertBaseReceiver;

import app.dialogs.AppLogger;

public final class IntentReceiver extends AlertBaseReceiver {

    public final GjdBaseActivity activity;

    public IntentReceiver (
        GjdBaseActivity gjdBaseActivity,
        ComponentActivity componentActivity
    ) {
        // The ComponentActivity goes to AlertBaseReceiver, while the activity that handles intents
        // is kept in its own field.
        super(componentActivity);

        this.activity = gjdBaseActivity;
    }

    @Override
    public final void onReceive (
        Context context,
        Intent intent
    ) {
        AppLogger.logVerboseTag("CommonActivity", "intent: " + intent.toString());
        this.activity.handlePushIntent(intent, true);
    }

}
