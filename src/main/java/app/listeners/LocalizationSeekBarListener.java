/*
 * On each move of the auto-localization seek bar, sends an analytics event with the new position
 * and rewrites the label with the limit the activity derives from the bar. Starting and stopping a
 * touch need no work.
 */
package app.listeners;

import android.widget.SeekBar;

import app.core.AnalyticsTracker;
import app.events.SeekBarProgressEvent;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.AutoLocalizationActivity;

public final class LocalizationSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final AutoLocalizationActivity activity;

    public LocalizationSeekBarListener(AutoLocalizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // resolves the lazily created tracker before reporting
        activity.analyticsHelper.getValue();
        AnalyticsTracker.trackEvent(new SeekBarProgressEvent(i));
        // getSelectedLimit(true) reads the bar again, so the label shows the same text the
        // settings handler writes when the screen loads.
        activity.binding.labelText.setText(activity.getString(R.string.tx_auto_localization_choose_max_number_value, new Object[]{String.valueOf(activity.getSelectedLimit(true))}));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
