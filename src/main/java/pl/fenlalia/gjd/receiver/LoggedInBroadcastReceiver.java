/*
 * Handles a login broadcast from another package: it sets the application's liveTrackingFlag from
 * the logged-in flag and adopts the installation id sent with it when that id differs from the
 * account's current one. Both repositories come lazily from Koin.
 */
package pl.fenlalia.gjd.receiver;

import org.koin.java.KoinJavaComponent;
import app.dialogs.AppLogger;

import app.core.Identifiable;
import app.core.Restorable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Lazy;


import pl.fenlalia.gjd.GJDApplication;

public class LoggedInBroadcastReceiver extends BroadcastReceiver {
    public final Lazy accountRepository = KoinJavaComponent.inject(Restorable.class);
    public final Lazy installationRepository = KoinJavaComponent.inject(Identifiable.class);

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts whose sender extra equals this app's package name are ignored; when the extra
        // is missing it reads as null and the broadcast is handled.
        if (!context.getPackageName().equals(intent.getStringExtra("pl.fenlalia.gjd.IntentExtras.SENDER_PACKAGE"))) {
            AppLogger.logVerboseTag("LoggedInBroadcastReceiver", context.getPackageName() + " action = " + intent.getAction());
            String installationId = intent.getStringExtra("LOG_IN_WITH_INSTALLATION_ID");
            // LOGGED_IN defaults to true when absent, so liveTrackingFlag becomes false unless the
            // sender reports a logged-out state.
            boolean loggedIn = intent.getBooleanExtra("LOGGED_IN", true);
            GJDApplication.instance.liveTrackingFlag = !loggedIn;
            AppLogger.logVerboseTag("LoggedInBroadcastReceiver", "installationId = " + installationId);
            // A null id, or one equal to the account's current id, leaves the stored installation
            // id unchanged.
            if (installationId != null && !installationId.equals(((Restorable) accountRepository.getValue()).getInstallationId())) {
                ((Identifiable) installationRepository.getValue()).setInstallationId(installationId);
            }
        }
    }
}
