/*
 * Lets the user set an auto-localization interval and an optional daily time range, and saves both
 * to the server. onCreate wires up the seek bar, the "all time" radio button and the two time
 * buttons. It then sends a functionality-access check and a settings fetch, each with its own
 * reply handler. getSelectedLimit reads `settings`, so the settings must be loaded before it runs.
 * Save from the menu sends the interval and range with TimeRangeSaveListener, and the save item is
 * removed when an upsell screen is set.
 */
package pl.fenlalia.gjd.activity;

import activity.CommunicationActivity;

import app.analytics.AnalyticsConstants;

import app.core.Notifiable;

import app.core.AnalyticsTracker;
import app.dialogs.DialogUtils;
import app.events.AllTimeRadioButtonEvent;
import app.events.TimeSetEvent2;
import app.listeners.AutoLocalizationSettingsHandler;
import app.listeners.FunctionalityAccessHandler;
import app.listeners.LocalizationSeekBarListener;
import app.listeners.TimeRangeSaveListener;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.view.Menu;
import android.view.MenuItem;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.AutoLocalizationSettings;
import pl.fenlalia.tracker.beans.UpsellSchema;
import pl.fenlalia.gjd.communication.frames.request.CheckFunctionalityAccessRequest;
import pl.fenlalia.gjd.databinding.ActivityAutolocalizationBinding;
import pl.fenlalia.gjd.enums.ApplicationFunctionality;
import pl.fenlalia.gjd.server.communication.frames.request.AutoLocalizationSettingsSetRequest;
import pl.fenlalia.gjd.server.communication.frames.request.AutolocalizationSettingsGetRequest;

/**
 * Activity used for configuration of auto-localization service. This class holds reference to chosen
 * by user auto-localization settings and sends information about them to the server.
 *
 * @see GjdBaseActivity
 */
public class AutoLocalizationActivity extends CommunicationActivity {

    public final Lazy<AnalyticsConstants> analyticsHelper = KoinJavaComponent
            .inject(AnalyticsConstants.class);
    public final Lazy<Notifiable> localizationStore =
            KoinJavaComponent.inject(Notifiable.class);

    /**
     * Constant meaning that no flag is set.
     */
    public static final int NO_FLAG = 0;

    /**
     * Auto-localization settings.
     */
    public AutoLocalizationSettings settings;

    public ActivityAutolocalizationBinding binding;

    /**
     * Reference to the options menu.
     */
    public Menu optionsMenu;

    public UpsellSchema.InfoScreen upsellInfoScreen;

    /**
     * Set when the user presses save.
     */
    public boolean saveRequested;

    /**
     * Turns the seek bar position into an interval: (progress + 1) * intervalStep, capped at
     * maximalInterval. With progress 2, step 5 and maximum 12: 3 * 5 = 15, capped to 12. When the
     * switch is off and saveRequest is false the result is 0. When saveRequest is true the switch
     * is ignored. settings must not be null here, since the cap always reads it.
     */
    public final int getSelectedLimit(boolean saveRequest) {
        int result = 0;
        if (!binding.switchView.isChecked() && !saveRequest) {
            result = 0;
        } else {
            result = (binding.seekBar.getProgress() + 1) * settings.intervalStep;
        }
        return Math.min(result, settings.maximalInterval);
    }

    /**
     * Sending the selected values to change the auto-localization settings.
     */
    public final void saveSettings() {
        final String startTime;
        final String endTime;
        // With "all time" checked, both ends are null and no range is sent. Otherwise the start
        // comes from secondButton and the end from firstButton.
        if (binding.firstRadioButton.isChecked()) {
            startTime = null;
        } else {
            startTime = binding.secondButton.getText().toString();
        }
        if (binding.firstRadioButton.isChecked()) {
            endTime = null;
        } else {
            endTime = binding.firstButton.getText().toString();
        }
        // getSelectedLimit is called with false, so a switched-off interval is sent as 0.
        this.sendRequest(
                new AutoLocalizationSettingsSetRequest(this.getSelectedLimit(false), startTime,
                        endTime), new TimeRangeSaveListener(this, startTime, endTime), true);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAutolocalizationBinding
                .inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        binding.seekBar
                .setOnSeekBarChangeListener(new LocalizationSeekBarListener(this));
        binding.firstRadioButton.setOnCheckedChangeListener((button, checked) -> {
            // Checking "all time" hides the range and disables its children, so they cannot be
            // edited while hidden.
            binding.secondLayout.setVisibility(checked ? View.GONE : View.VISIBLE);
            for (int i = 0; i < binding.secondLayout.getChildCount(); i++) {
                binding.secondLayout.getChildAt(i).setEnabled(!checked);
            }
            analyticsHelper.getValue();
            AnalyticsTracker.trackEvent(new AllTimeRadioButtonEvent(checked));
        });
        // The clicked view shows the time as hour:minute, e.g. "07:30"; the picker opens at it in
        // 24-hour mode and writes the picked time back zero-padded.
        final View.OnClickListener timeSetListener = view -> {
            final TextView timeTextView = (TextView) view;
            // The text must be "HH:mm" with numeric parts: text without ':' throws
            // ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
            final String[] timeParts = timeTextView.getText().toString().split(":");
            final TimePickerDialog timePickerDialog = new TimePickerDialog(this, (picker, hourOfDay, minute) -> {
                final String text = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
                timeTextView.setText(text);
                analyticsHelper.getValue();
                AnalyticsTracker.track(new TimeSetEvent2(timeTextView.getId() + " " + text));
            }, Integer.parseInt(timeParts[0]), Integer.parseInt(timeParts[1]), true);
            timePickerDialog.setOnShowListener(DialogUtils.wrapDialog(timePickerDialog));
            timePickerDialog.show();
        };
        binding.secondButton.setOnClickListener(timeSetListener);
        binding.firstButton.setOnClickListener(timeSetListener);

        // Both requests are sent on every onCreate, including recreation.
        this.sendRequest(
                new CheckFunctionalityAccessRequest(ApplicationFunctionality.AUTO_LOCALIZATION),
                new FunctionalityAccessHandler(this), false);
        this.sendRequest(new AutolocalizationSettingsGetRequest(),
                new AutoLocalizationSettingsHandler(this), true);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_save, menu);
        // The item is removed only while the menu is being built, so a later change to
        // upsellInfoScreen takes effect only when the menu is rebuilt.
        menu.findItem(R.id.save).setVisible(true);
        this.optionsMenu = menu;
        if (upsellInfoScreen != null) {
            this.optionsMenu.removeItem(R.id.save);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.save) {
            // The flag is set before the request goes out, so it is already true when a reply
            // arrives; nothing here clears it.
            saveRequested = true;
            saveSettings();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
