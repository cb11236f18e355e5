package pl.fenlalia.gjd.adapter;

import androidx.annotation.Nullable;

import pl.fenlalia.tracker.beans.AccessLimit;

/**
 * Told which day's row was tapped, with that day's limit (null when the day has none).
 */
public interface DayLimitCallback {
    void onDayClicked(AccessLimit.Days weekDay, @Nullable AccessLimit limit);
}
