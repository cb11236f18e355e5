/*
 * Announces a login by broadcasting the logged-in action after a verbose log entry. The broadcast
 * carries the installation id, the given msisdn and the sending package name.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import org.koin.java.KoinJavaComponent;

import app.dialogs.AppLogger;

public final class LoggedInBroadcastSender {
    public static void send(Context context, String msisdn) {
        AppLogger.logVerboseTag("LoggedInBroadcastSender", "sendBroadcast from " + context.getPackageName());
        Intent intent = new Intent("pl.fenlalia.gjd.ACTION_LOGGED_IN");
        // The installation id comes from the InstallationIdStore registered in Koin, which must be
        // available when this runs.
        intent.putExtra("LOG_IN_WITH_INSTALLATION_ID", ((InstallationIdStore) KoinJavaComponent.get(InstallationIdStore.class)).getInstallationId());
        intent.putExtra("LOG_IN_WITH_MSISDN", msisdn);
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.SENDER_PACKAGE", context.getPackageName());
        context.sendBroadcast(intent);
    }
}
