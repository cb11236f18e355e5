/*
 * Closes the child action screen when a broadcast names the same child id as the one the screen
 * shows.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.fenlalia.gjd.activity.ChildActionActivity;

public final class ChildActionFinishReceiver extends BroadcastReceiver {

    public final ChildActionActivity activity;

    public ChildActionFinishReceiver(ChildActionActivity activity, int i) {
        this(activity);
    }

    private ChildActionFinishReceiver(ChildActionActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // -2147483648 is the default when the id extra is missing, so the check below lets only a
        // supplied, larger id through to the comparison.
        long longExtra = intent.getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", -2147483648L);

        if (longExtra > -2147483648L) {
            if (longExtra == this.activity.child.getId()) {
                this.activity.finish();
            }
        }
    }
}
