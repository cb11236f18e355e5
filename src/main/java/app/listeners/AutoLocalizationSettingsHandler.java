/*
 * Fills the auto-localization settings screen from a settings response: the switch and seek bar
 * from the current interval, the radio buttons and time buttons from the from and to values, and a
 * row of scale labels from the minimal to the maximal interval. The settings object is stored on
 * the activity first, because later steps and getSelectedLimit read activity.settings. The switch
 * listener is attached and the scroll view shown only after all views are set, so the setChecked
 * calls here do not fire the new listener.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Objects;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.AutoLocalizationActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.AutoLocalizationSettingsGetResponse;

public final class AutoLocalizationSettingsHandler extends ResponseHandler {

    public final AutoLocalizationActivity activity;

    public AutoLocalizationSettingsHandler(AutoLocalizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        AutoLocalizationSettingsGetResponse response = (AutoLocalizationSettingsGetResponse) abstractResponse;
        activity.settings = response.settings;

        int intervalStep = response.settings.intervalStep;
        int diff = activity.settings.maximalInterval - activity.settings.minimalInterval;
        // A range narrower than one step leaves nothing to choose. For example, min 10, max 15 and
        // step 10 give diff 5, which is less than 10, so the bar is disabled below.
        boolean isPackageWithoutLimit = diff < intervalStep;

        // A null or 0 interval means the feature is off: the switch is off, the first layout is
        // hidden, and the bar sits at its current max.
        if (response.settings.currentInterval == null || response.settings.currentInterval == 0) {
            activity.binding.switchView.setChecked(false);
            activity.binding.firstLayout.setVisibility(View.GONE);
            activity.binding.seekBar.setProgress(activity.binding.seekBar.getMax());
        } else {
            activity.binding.switchView.setChecked(true);
            activity.binding.firstLayout.setVisibility(View.VISIBLE);
            int progress = 1;
            if (!isPackageWithoutLimit && intervalStep > 0) {
                // Maps the interval to a bar position, with one step as position 0. For example,
                // 30 with step 10 gives 30/10 - 1 = 2. Without a usable step the position stays 1.
                progress = (activity.settings.currentInterval / intervalStep) - 1;
            }
            activity.binding.seekBar.setProgress(progress);
        }

        if (isPackageWithoutLimit) {
            activity.binding.seekBar.setEnabled(false);
        }

        // Missing bounds, or from equal to to, select the first radio button. Only two distinct
        // non-empty values select the second.
        if (TextUtils.isEmpty(activity.settings.fromDate) || TextUtils.isEmpty(activity.settings.toDate) || Objects.equals(activity.settings.toDate, activity.settings.fromDate)) {
            activity.binding.firstRadioButton.setChecked(true);
        } else {
            activity.binding.secondRadioButton.setChecked(true);
        }

        String dateFrom = activity.settings.fromDate;
        String dateTo = activity.settings.toDate;
        // Empty bounds show the defaults 08:00 and 16:00. The from value goes on secondButton and
        // the to value on firstButton.
        activity.binding.secondButton.setText(TextUtils.isEmpty(dateFrom) ? "08:00" : dateFrom);
        activity.binding.firstButton.setText(TextUtils.isEmpty(dateTo) ? "16:00" : dateTo);

        if (intervalStep > 0) {
            // Max becomes the number of steps in the range, at least 1. For example, 10 to 60 by
            // 10 gives 5, and a range narrower than a step still gets one position. The label is
            // then built from getSelectedLimit(true).
            activity.binding.seekBar.setMax(Math.max(diff/intervalStep,1));
            activity.binding.labelText.setText(activity.getString(R.string.tx_auto_localization_choose_max_number_value, String.valueOf(activity.getSelectedLimit(true))));

            // Width 0 with weight 1 shares the row equally among labels, and the height is
            // WRAP_CONTENT. One label is added per step from min to max inclusive, so 10 to 60 by 10
            // gives 6 labels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.weight = 1.0f;
            LinearLayout layout = activity.findViewById(R.id.llScale);
            // Removes labels from an earlier response so that a repeated response does not stack a
            // second row.
            layout.removeAllViews();
            for (int i = activity.settings.minimalInterval; i <= activity.settings.maximalInterval; i += intervalStep) {
                TextView text = new TextView(activity);
                text.setText(activity.getString(R.string.tx_auto_localization_number_locations_value, String.valueOf(i)));
                // START applies only to a label of 0, and the label at or past max is END-aligned.
                if (i == 0) {
                    text.setGravity(Gravity.START);
                } else if (i < activity.settings.maximalInterval) {
                    text.setGravity(Gravity.CENTER);
                } else {
                    text.setGravity(Gravity.END);
                }
                layout.addView(text, params);
            }
        }

        activity.binding.switchView.setOnCheckedChangeListener(new AutoLocalizationCheckListener(activity));
        activity.binding.contentScrollView.setVisibility(View.VISIBLE);
    }
}
