package pl.fenlalia.gjd.parentalControl.activity;

import activity.GjdBaseActivity;

import android.content.Intent;
import android.os.Bundle;

import app.parentalcontrol.DailyLimitPickerListener;
import app.parentalcontrol.HoursAdapter2;
import app.parentalcontrol.MinutesAdapter;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import pl.fenlalia.tracker.beans.AccessLimit;
import pl.fenlalia.tracker.beans.Duration2;
import pl.fenlalia.gjd.databinding.ActivityParentalControlSetDailyLimitBinding;
import pl.fenlalia.gjd.healthCard.pressure.view.ClickDispatcher;

/**
 * Edits one weekday's screen-time limit and keeps the result intent current, so leaving at any
 * moment returns the latest choice.
 */
public class ParentalControlSetDailyLimitActivity extends GjdBaseActivity{
    public static final SimpleDateFormat DAY_NAME_FORMAT = new SimpleDateFormat("EEEE");
    public final Intent resultIntent = new Intent();
    public ActivityParentalControlSetDailyLimitBinding binding;
    public AccessLimit.Days weekDay;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityParentalControlSetDailyLimitBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);

        // SCREEN_TIME may be absent, meaning no limit. WEEK_DAY is required, because its ordinal
        // is used below.
        AccessLimit limit = (AccessLimit) getIntent().getSerializableExtra("pl.fenlalia.gjd.IntentExtras.SCREEN_TIME");
        weekDay = (AccessLimit.Days) getIntent().getSerializableExtra("pl.fenlalia.gjd.IntentExtras.WEEK_DAY");
        resultIntent.putExtra("pl.fenlalia.gjd.IntentExtras.WEEK_DAY", weekDay);

        // Example: with Monday as the first day (value 2), ordinal 2 gives 4, which is WEDNESDAY.
        Calendar calendar = Calendar.getInstance();
        // Day of week counted from the locale's first day of the week
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.getInstance().getFirstDayOfWeek() % 7 + weekDay.ordinal());
        binding.labelText.setText(DAY_NAME_FORMAT.format(calendar.getTime()));

        binding.limitLayout.setOnClickListener(new ClickDispatcher(this, 17));

        binding.enableSwitch.setOnCheckedChangeListener(new com.google.android.material.chip.a_2(this, 3));

        // A checked-change listener fires only on an actual change, so toggling first makes sure
        // it runs at least once for the final state.
        binding.enableSwitch.setChecked(true);
        binding.enableSwitch.setChecked(false);
        binding.enableSwitch.setChecked(limit != null);


        // Values are seeded before the picker listeners are attached, so seeding does not trigger
        // them. Without a limit, the hours start at 2.
        if (limit != null) {
            Duration2 duration = new Duration2(limit.getDuration());
            binding.timePicker.hoursPicker.setCurrentItem((int) duration.hours);
            binding.timePicker.minutesPicker.setCurrentItem((int) duration.minutes);
        } else {
            binding.timePicker.hoursPicker.setCurrentItem(2);
        }


        binding.timePicker.hoursPicker.setOnValueChangedListener(new DailyLimitPickerListener(this, 0));
        binding.timePicker.hoursPicker.setAdapter(new HoursAdapter2(this));

        binding.timePicker.minutesPicker.setOnValueChangedListener(new DailyLimitPickerListener(this, 1));
        binding.timePicker.minutesPicker.setAdapter(new MinutesAdapter(this));

        // The result is set now, before the user makes any edit.
        saveLimit();
    }

    /**
     * Picker items must parse as integers. When the switch is off, an explicit null limit is
     * returned.
     */
    public final void saveLimit() {
        if (binding.enableSwitch.isChecked()) {
            String hours = binding.timePicker.hoursPicker.getCurrentItem();
            String minutes = binding.timePicker.minutesPicker.getCurrentItem();
            AccessLimit limit = new AccessLimit(weekDay, Integer.parseInt(hours), Integer.parseInt(minutes));
            resultIntent.putExtra("pl.fenlalia.gjd.IntentExtras.SCREEN_TIME", limit);
        } else {
            resultIntent.putExtra("pl.fenlalia.gjd.IntentExtras.SCREEN_TIME", (Serializable) null);
        }
        setResult(RESULT_OK, resultIntent);
    }
}
