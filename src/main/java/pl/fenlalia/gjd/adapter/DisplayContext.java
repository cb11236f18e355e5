/*
 * Backs a seven-row RecyclerView of weekly time limits, one row per AccessLimit.Days value,
 * showing the localized weekday name and either the formatted limit or an unlimited label. The
 * constructor builds limitsByDay once: work-day and weekend defaults apply only when no per-day
 * limits were given, then each supplied limit is put under its own day. Binding derives the
 * weekday from the row position through one shared Calendar, and tapping a row hands the day and
 * its map entry to the DayLimitCallback.
 */
package pl.fenlalia.gjd.adapter;

import app.core.TimeFormatter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.AccessLimit;
import pl.fenlalia.tracker.beans.Duration2;
import pl.fenlalia.gjd.databinding.FragmentParentalControlDailyTimeLimitDayItemBinding;

public final class DisplayContext extends RecyclerView.Adapter {
    public final Calendar calendar;
    public final DayLimitCallback listener;
    public static final SimpleDateFormat dayNameFormat = new SimpleDateFormat("EEEE");
    public final HashMap<AccessLimit.Days, AccessLimit> limitsByDay = new HashMap<>();

    public DisplayContext(List<AccessLimit> limits, int workDayLimitMinutes, int weekendDayLimitMinutes,
                 DayLimitCallback listener) {
        for (int i = 0; i < AccessLimit.Days.values().length; i++) {
            AccessLimit.Days day = AccessLimit.Days.values()[i];
            // With no per-day limits, the first five days take the work day limit, the rest the weekend one
            if ((limits.isEmpty() || limits.size() == 1 && limits.get(0).getDay() == null)) {
                // A negative minute count yields null, which the row shows as unlimited; for
                // example, a weekend value of -1 leaves the last two days unlimited.
                limitsByDay.put(day, (i < 5)
                        ? (workDayLimitMinutes >= 0 ? new AccessLimit(day, workDayLimitMinutes, 0) : null)
                        : (weekendDayLimitMinutes >= 0 ? new AccessLimit(day, weekendDayLimitMinutes, 0) : null));
            } else {
                // Once per-day limits are given, any day missing from the list stays null and
                // shows as unlimited.
                limitsByDay.put(day, null);
            }
        }
        for (AccessLimit limit : limits) {
            // A single dayless limit lands under a null key, which no row ever reads.
            limitsByDay.put(limit.getDay(), limit);
        }
        
        // One Calendar is reused and mutated by every bind rather than created per row.
        this.calendar = Calendar.getInstance(Locale.getDefault());
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DayLimitViewHolder holder = (DayLimitViewHolder) viewHolder;
        AccessLimit limit = null;
        if (position >= 0 && position < AccessLimit.Days.values().length) {
            AccessLimit.Days day = AccessLimit.Days.values()[position];
            limit = limitsByDay.get(day);
        }

        final AccessLimit.Days day = AccessLimit.Days.values()[position];
        int calendarDay = Calendar.MONDAY;
        // The weekday comes from Monday, the first of AccessLimit.Days, plus the position: position
        // 0 gives 2 (Monday) and position 6 gives 8, which the lenient calendar takes as Sunday.
        calendarDay = calendarDay % 7 + position;
        // Setting DAY_OF_WEEK moves the date within the current week; only its weekday name is
        // used afterwards.
        calendar.set(Calendar.DAY_OF_WEEK, calendarDay);
        String dayString = dayNameFormat.format(calendar.getTime());
        holder.binding.dayName.setText(dayString);
        if (limit != null) {
            holder.binding.dayLimit.setText(TimeFormatter.formatHoursMinutes(new Duration2(limit.getDuration())));
        } else {
            holder.binding.dayLimit.setText(R.string.unlimited);
        }

        // The listener reads the map when tapped instead of reusing the bound value.
        holder.binding.getRoot().setOnClickListener(v -> listener.onDayClicked(day, limitsByDay.get(day)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FragmentParentalControlDailyTimeLimitDayItemBinding binding = FragmentParentalControlDailyTimeLimitDayItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DayLimitViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Seven rows, matching the mapping in onBindViewHolder where positions 0 through 6 give
        // Monday through Sunday.
        return 7;
    }
}
