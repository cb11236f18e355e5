/*
 * One checked-change listener shared by three screens; kind chooses both the activity the target
 * is cast to and the action taken. Kind 0 serves auto-localization, kind 1 call blocking, and any
 * other value package details. The target must be the activity its kind expects, or the cast
 * throws ClassCastException.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;

import activity.BaseActivity2;
import app.core.AnalyticsTracker;
import app.dialogs.ThemeAttrs;
import app.events.AllTimeRadioButtonEvent;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.AutoLocalizationActivity;
import pl.fenlalia.gjd.activity.BlockCallsActivity;
import pl.fenlalia.gjd.activity.PackageDetailsActivity;
import pl.fenlalia.gjd.databinding.ActivityPackageDetailsBinding;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final BaseActivity2 target;

    public CheckedChangeListener(BaseActivity2 activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int id = this.kind;
        BaseActivity2 activity = this.target;
        switch (id) {
            case 0:
                AutoLocalizationActivity autoLocalizationActivity = (AutoLocalizationActivity) activity;
                // Checked hides the time-range layout (8 is GONE, 0 is VISIBLE) and disables its
                // children. Unchecked shows them and enables them again, so a hidden range cannot
                // be edited.
                autoLocalizationActivity.binding.timeRangeLayout.setVisibility(z ? 8 : 0);
                for (int i = 0; i < autoLocalizationActivity.binding.timeRangeLayout.getChildCount(); i++) {
                    autoLocalizationActivity.binding.timeRangeLayout.getChildAt(i).setEnabled(!z);
                }
                // resolves the lazily created tracker before reporting
                autoLocalizationActivity.analyticsHelper.getValue();
                AnalyticsTracker.trackEvent(new AllTimeRadioButtonEvent(z));
                return;
            case 1:
                BlockCallsActivity blockCallsActivity = (BlockCallsActivity) activity;
                if (z) {
                    // Checked colours the header with the theme's appTextPrimary colour and shows
                    // the details. Unchecked turns the header gray and makes the details
                    // INVISIBLE, which keeps their space in the layout.
                    blockCallsActivity.binding.headerLayout.setBackgroundColor(ThemeAttrs.getThemeColor(R.attr.appTextPrimary, blockCallsActivity));
                    blockCallsActivity.binding.detailsLayout.setVisibility(View.VISIBLE);
                    return;
                }
                blockCallsActivity.binding.headerLayout.setBackgroundColor(Color.GRAY);
                blockCallsActivity.binding.detailsLayout.setVisibility(View.INVISIBLE);
                return;
            default:
                PackageDetailsActivity packageDetailsActivity = (PackageDetailsActivity) activity;
                ActivityPackageDetailsBinding activityPackageDetailsBinding = packageDetailsActivity.binding;
                ActivityPackageDetailsBinding activityPackageDetailsBinding2 = packageDetailsActivity.binding;
                // Activate is enabled only while both the terms box and the consent box are
                // ticked. Both states are read from the binding rather than from z, so the same
                // listener works whichever box fired.
                activityPackageDetailsBinding.btnActivate.setEnabled(activityPackageDetailsBinding.cbTerms.isChecked() && activityPackageDetailsBinding2.cbConsent.isChecked());
                return;
        }
    }
}
