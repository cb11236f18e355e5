/*
 * Lets the user set or clear one weekday's screen time limit and returns it as the activity
 * result. The current limit and the weekday arrive as serializable extras. The switch decides
 * whether a limit exists, and the hour and minute wheels give its length. Switch changes and the
 * end of onCreate both call saveLimit, which rebuilds resultIntent and sets RESULT_OK, so the
 * result follows the switch.
 */
package pl.fenlalia.gjd.parentalControl.activity;

import activity.GjdBaseActivity;

import android.content.Intent;
import android.os.Bundle;

import app.parentalcontrol.DailyLimitPickerListener;
import app.parentalcontrol.DailyLimitHoursAdapter;
import app.parentalcontrol.MinutesAdapter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import pl.fenlalia.tracker.beans.AccessLimit;
import pl.fenlalia.tracker.beans.Duration2;
import pl.fenlalia.gjd.databinding.ActivityParentalControlSetDailyLimitBinding;
import android.view.View;

public class ParentalControlSetDailyLimitActivity extends GjdBaseActivity{
    /**
     * The EEEE pattern gives the full weekday name in the default locale, for example Wednesday.
     */
    public static final SimpleDateFormat DAY_NAME_FORMAT = new SimpleDateFormat("EEEE");
    /**
     * One intent is reused throughout. Each saveLimit overwrites the SCREEN_TIME extra, while
     * WEEK_DAY, written once in onCreate, stays as it is.
     */
    public final Intent resultIntent = new Intent();
    public ActivityParentalControlSetDailyLimitBinding binding;
    /**
     * Read from the WEEK_DAY extra; its ordinal is used as an offset from Monday.
     */
    public AccessLimit.Days weekDay;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParentalControlSetDailyLimitBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        AccessLimit limit = (AccessLimit) getIntent().getSerializableExtra("pl.fenlalia.gjd.IntentExtras.SCREEN_TIME");
        weekDay = (AccessLimit.Days) getIntent().getSerializableExtra("pl.fenlalia.gjd.IntentExtras.WEEK_DAY");
        // The weekday is echoed into the result, so the returned limit names its own day.
        resultIntent.putExtra("pl.fenlalia.gjd.IntentExtras.WEEK_DAY", weekDay);

        // Example: from Monday (value 2), the first of AccessLimit.Days, ordinal 2 gives 4, which is WEDNESDAY;
        // ordinal 6 gives 8, which the lenient calendar takes as Sunday.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY + weekDay.ordinal());
        binding.daily.setText(DAY_NAME_FORMAT.format(calendar.getTime()));

        // Tapping anywhere on the row flips the switch, which then runs the checked-change
        // listener below.
        binding.layout.setOnClickListener(view -> binding.switchMaterial.setChecked(!binding.switchMaterial.isChecked()));

        binding.switchMaterial.setOnCheckedChangeListener((button, checked) -> {
            // The wheels show only while a limit is set; the result follows the switch.
            binding.timePicker.getRoot().setVisibility(checked ? View.VISIBLE : View.GONE);
            saveLimit();
        });

        // setChecked fires the listener only when the state changes, so the true-then-false pair
        // makes it run at least once. The third call then settles on the real state. With a null
        // limit, that call changes nothing and the wheels stay hidden; with a limit, it fires
        // again with true.
        binding.switchMaterial.setChecked(true);
        binding.switchMaterial.setChecked(false);
        binding.switchMaterial.setChecked(limit != null);


        if (limit != null) {
            // Duration2 exposes hours and minutes, which are used directly as wheel positions.
            Duration2 duration = new Duration2(limit.getDuration());
            binding.timePicker.firstPicker.setCurrentItem((int) duration.hours);
            binding.timePicker.secondPicker.setCurrentItem((int) duration.minutes);
        } else {
            // Without a stored limit, the hour wheel starts at position 2.
            binding.timePicker.firstPicker.setCurrentItem(2);
        }


        // Each wheel gets its own listener, built with this activity and an index: 0 for the hour
        // wheel, 1 for the minute wheel.
        binding.timePicker.firstPicker.setOnValueChangedListener(new DailyLimitPickerListener(this, 0));
        binding.timePicker.firstPicker.setAdapter(new DailyLimitHoursAdapter(this));

        binding.timePicker.secondPicker.setOnValueChangedListener(new DailyLimitPickerListener(this, 1));
        binding.timePicker.secondPicker.setAdapter(new MinutesAdapter(this));

        // Runs once more after the adapters are set, so the result reflects the wheels as they now
        // stand.
        saveLimit();
    }

    /**
     * The wheels' current items are strings parsed as integers. A switched-off state writes a null
     * SCREEN_TIME extra, which means no limit for that day.
     */
    public final void saveLimit() {
        if (binding.switchMaterial.isChecked()) {
            String hours = binding.timePicker.firstPicker.getCurrentItem();
            String minutes = binding.timePicker.secondPicker.getCurrentItem();
            AccessLimit limit = new AccessLimit(weekDay, Integer.parseInt(hours), Integer.parseInt(minutes));
            resultIntent.putExtra("pl.fenlalia.gjd.IntentExtras.SCREEN_TIME", limit);
        } else {
            resultIntent.putExtra("pl.fenlalia.gjd.IntentExtras.SCREEN_TIME", (Serializable) null);
        }
        // RESULT_OK is set both for a limit and for a cleared day; only the SCREEN_TIME extra
        // tells them apart.
        setResult(RESULT_OK, resultIntent);
    }
}
