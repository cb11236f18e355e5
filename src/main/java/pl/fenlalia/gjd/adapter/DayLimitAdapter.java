package pl.fenlalia.gjd.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.EnumMap;
import java.util.List;

import app.core.TimeFormatter;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.databinding.FragmentParentalControlDailyTimeLimitDayItemBinding;
import pl.fenlalia.tracker.beans.AccessLimit;
import pl.fenlalia.tracker.beans.Duration2;

/**
 * One row a week day, Monday first, with that day's limit. Without any per-day limit the weekdays
 * start at the weekday default and the weekend at the weekend default (hours; a negative default
 * leaves the day without a limit).
 */
public final class DayLimitAdapter extends RecyclerView.Adapter<DayLimitAdapter.DayViewHolder> {

    public final EnumMap<AccessLimit.Days, AccessLimit> limitsByDay = new EnumMap<>(AccessLimit.Days.class);
    private final DayLimitCallback callback;

    public DayLimitAdapter(List<AccessLimit> accessLimits, int defaultWeekHours, int defaultWeekendHours,
                           DayLimitCallback callback) {
        this.callback = callback;
        for (AccessLimit limit : accessLimits) {
            if (limit.getDay() != null) {
                limitsByDay.put(limit.getDay(), limit);
            }
        }
        if (limitsByDay.isEmpty()) {
            for (AccessLimit.Days day : AccessLimit.Days.values()) {
                boolean weekend = day == AccessLimit.Days.SATURDAY || day == AccessLimit.Days.SUNDAY;
                int hours = weekend ? defaultWeekendHours : defaultWeekHours;
                if (hours >= 0) {
                    limitsByDay.put(day, new AccessLimit(day, hours, 0));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return AccessLimit.Days.values().length;
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayViewHolder(FragmentParentalControlDailyTimeLimitDayItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        final AccessLimit.Days day = AccessLimit.Days.values()[position];
        final AccessLimit limit = limitsByDay.get(day);
        holder.binding.dayName.setText(DAY_NAMES[position]);
        if (limit == null) {
            holder.binding.dayLimit.setText(R.string.parental_control_no_limit);
        } else {
            holder.binding.dayLimit.setText(TimeFormatter.formatHoursMinutes(new Duration2(limit.getDuration())));
        }
        holder.binding.getRoot().setOnClickListener(view -> callback.onDayClicked(day, limitsByDay.get(day)));
    }

    private static final int[] DAY_NAMES = {
            R.string.day_of_week_short_1, R.string.day_of_week_short_2, R.string.day_of_week_short_3,
            R.string.day_of_week_short_4, R.string.day_of_week_short_5, R.string.day_of_week_short_6,
            R.string.day_of_week_short_7
    };

    public static final class DayViewHolder extends RecyclerView.ViewHolder {
        public final FragmentParentalControlDailyTimeLimitDayItemBinding binding;

        public DayViewHolder(FragmentParentalControlDailyTimeLimitDayItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
