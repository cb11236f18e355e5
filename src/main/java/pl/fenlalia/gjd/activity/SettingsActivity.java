/*
 * Hosts the biometric settings fragment. Launches of AccountInfoActivity are turned into
 * startActivityForResult with request code 1. When a new intent arrives carrying the logout
 * action, a confirmation dialog is shown. Confirming it logs an analytics event and finishes the
 * activity with result -10015.
 */
package pl.fenlalia.gjd.activity;

import app.core.AnalyticsTracker;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import activity.PreferenceHostActivity;

import app.dialogs.DialogUtils;
import app.core.ActionAnalyticsEvent;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.fragment.BiometricSettingsFragment;

public class SettingsActivity extends PreferenceHostActivity {

    public static final int NO_REQUEST_CODE = 0;
    public final Lazy service = KoinJavaComponent.inject(AnalyticsTracker.class);

    @Override
    public final Fragment getFragment() {
        return new BiometricSettingsFragment();
    }

    @Override
    public final void startActivity(Intent intent) {
        ComponentName cn = intent.getComponent();
        // The match is by class name of an explicit component. Intents without a component, or
        // aimed at any other class, take the normal startActivity path.
        if (cn != null && cn.getClassName().equals(AccountInfoActivity.class.getName())) {
            startActivityForResult(intent, 1);
            return;
        }
        super.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The action is compared with a string resource, so the sender must set exactly that
        // resource's text as the intent action.
        boolean isConfileInstallRequest = getString(R.string.settings_logout_action).equals(intent.getAction());
        if (isConfileInstallRequest) {
            DialogUtils.createConfigDialog(this,
                    null,
                    getString(R.string.settings_logout_message),
                    getString(R.string.settings_logout_confirm),
                    getString(R.string.no_thanks),
                    (dialog, which) -> {
                        // Any other button closes the dialog and does nothing.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // The event records the screen, the action "logout" and the value
                            // "manual".
                            AnalyticsTracker.trackEvent(new ActionAnalyticsEvent("SettingsActivity", "logout", "manual"));
                            // The calling activity receives the custom result code -10015.
                            setResult(-10015);
                            finish();
                        }
                    },
                    null
            );
        }
    }

}
