package app.filters;

import java.util.Calendar;

import app.listeners.DateSelectionCallback;
import app.settings.AppUtils;
import pl.fenlalia.gjd.activity.HistoryActivity;

/**
 * The end-date step of the history range: the range runs from the start picked before to the end
 * of the day picked now.
 */
public final class HistoryRangeFilter implements DateSelectionCallback {

    public final int mode;
    public final HistoryActivity activity;
    public final long rangeStart;

    public HistoryRangeFilter(int mode, HistoryActivity activity, long rangeStart) {
        this.mode = mode;
        this.activity = activity;
        this.rangeStart = rangeStart;
    }

    @Override
    public final void onDateSelected(Calendar calendar) {
        AppUtils.setEndOfDay(calendar);
        activity.publishDateRange(rangeStart, calendar.getTimeInMillis());
    }
}
