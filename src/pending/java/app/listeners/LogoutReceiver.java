/*
 * Handles a forced logout on the main map. Any broadcast received, whatever its action, stops the
 * app's services and shows a dialog saying the account is logged in on another phone. The dialog's
 * Retry button is handled by DialogClickListener in mode 1.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dialogs.DialogUtils;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.MainMapActivity;

public final class LogoutReceiver extends BroadcastReceiver {

    public static final int defaultValue = 0;
    public final MainMapActivity activity;

    public LogoutReceiver(MainMapActivity activity, int ignored) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        GJDApplication.instance2.stopServices();
        MainMapActivity activity = this.activity;

        // The dialog returned by showConfigDialog is set non-cancelable before it stays on screen.
        DialogUtils.showConfigDialog(activity, null, activity.getString(R.string.LoggedIn_OnOtherPhone),
                false, this.activity.getString(R.string.Retry), null, new DialogClickListener(this, 1))
        .setCancelable(false);
    }
}
