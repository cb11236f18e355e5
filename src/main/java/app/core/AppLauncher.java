/*
 * Opens another app by package name, or its store listing when it can't be launched. The request
 * is refused with a dialog while any location selection is active. It is also refused when the
 * service type matched to the package is missing from the application's available services. A
 * successful launch passes the installation ID as an extra and sets the application's session
 * flag.
 */
package app.core;

import org.koin.java.KoinJavaComponent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.DialogUtils;
import app.map.LocalizableSelection;
import app.map.LocationRunningInfoProvider;
import pl.fenlalia.androidutils.enums.LoconServiceType;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;

public final class AppLauncher {
    public static void openApp(AppCompatActivity appCompatActivity, String packageName, LocationRunningInfoProvider locationRunningInfoProvider) {
        LoconServiceType loconServiceType;
        // The cast requires the provider to also be a LocalizableSelection.
        boolean anySelected = ((LocalizableSelection) locationRunningInfoProvider).hasAnySelected();
        if (anySelected) {
            DialogUtils.showDialog(appCompatActivity, null, appCompatActivity.getString(R.string.app_launch_blocked_while_locating), false);
            return;
        }
        // Only the BD and GJA package strings get their own service types; every other package
        // name, including unknown ones, is checked as GJD_BR.
        String bdPackageName = appCompatActivity.getString(R.string.app_bd_package);
        if (bdPackageName.equals(packageName)) {
            loconServiceType = LoconServiceType.BD;
        } else {
            String gjaPackageName = appCompatActivity.getString(R.string.app_gja_package);
            if (gjaPackageName.equals(packageName)) {
                loconServiceType = LoconServiceType.GJA;
            } else {
                loconServiceType = LoconServiceType.GJD_BR;
            }
        }
        if (GJDApplication.instance2.getDataHolder().getAvailableServicesList().contains(loconServiceType)) {
            try {
                // getLaunchIntentForPackage returns null when the package has no launch intent,
                // for example when it isn't installed. putExtra then throws NullPointerException,
                // and the catch below turns that into the store fallback.
                Intent launchIntentForPackage = GJDApplication.instance2.getPackageManager().getLaunchIntentForPackage(packageName);
                launchIntentForPackage.putExtra("LOG_IN_WITH_INSTALLATION_ID", ((Restorable) KoinJavaComponent.get(Restorable.class)).getInstallationId());
                appCompatActivity.startActivityForResult(launchIntentForPackage, 1);
                // Reached only if the launch itself didn't throw, so a fallback to the store
                // leaves the flag unchanged.
                GJDApplication.instance2.sessionFlag = true;
            } catch (NullPointerException | ActivityNotFoundException notInstalled) {
                // the app is missing or cannot be launched: open its store page instead
                try {
                    // The store-app link is tried first, then the web store page; every launch
                    // uses request code 1.
                    appCompatActivity.startActivityForResult(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)), 1);
                } catch (ActivityNotFoundException noMarket) {
                    // If nothing handles the web page either, ActivityNotFoundException propagates
                    // to the caller.
                    appCompatActivity.startActivityForResult(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)), 1);
                }
            }
        } else {
            DialogUtils.showDialog(appCompatActivity, null, appCompatActivity.getString(R.string.app_service_inactive), false);
        }
    }
}
