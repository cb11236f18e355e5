/*
 * Handles the auto-localization switch. When the activity holds an upsell info screen, the switch
 * is put back to off and that screen is opened for a result with request code 1. Otherwise the new
 * state is persisted through saveSettings.
 */
package app.listeners;

import android.content.Intent;
import android.widget.CompoundButton;

import pl.fenlalia.gjd.activity.AutoLocalizationActivity;
import pl.fenlalia.gjd.activity.InfoScreenActivity;

public final class AutoLocalizationCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final AutoLocalizationActivity activity;

    public AutoLocalizationCheckListener(AutoLocalizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AutoLocalizationActivity activity = this.activity;
        if (activity.upsellInfoScreen != null) {
            // The listener is detached while the switch is reset, so setChecked(false) does not
            // call onCheckedChanged again and reopen the screen or save settings.
            buttonView.setOnCheckedChangeListener(null);
            buttonView.setChecked(false);
            buttonView.setOnCheckedChangeListener(this);
            Intent intent = new Intent(activity, InfoScreenActivity.class);
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.INFO_SCREEN", activity.upsellInfoScreen);
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.CALLING_CLASS_NAME", activity.getLocalClassName());
            activity.startActivityForResult(intent, 1);
        } else {
            activity.saveSettings();
        }
    }
}
