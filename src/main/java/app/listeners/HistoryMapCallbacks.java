package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;

import app.filters.HistoryRangeFilter;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import app.settings.AppUtils;
import listeners.MapClickListener;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.adapter.HistoryItemViewHolder;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.gjd.activity.HistoryActivity;
import pl.fenlalia.tracker.beans.LocationPoint2;

/**
 * Map and date callbacks of the history screen.
 *
 */
public final class HistoryMapCallbacks implements DateSelectionCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener, MapClickListener {

    public final int mode;
    public final HistoryActivity activity;

    /**
     * Constructs a map callback handler.
     *
     * @param activity the activity to operate within
     * @param mode     2 for the start date of a range, otherwise a single day
     */
    public HistoryMapCallbacks(HistoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Clears the selection when tapping on empty map space.
     *
     * @param position the map coordinates of the click.
     */
    @Override
    public final void onMapClick(LatLng position) {
        // The cast selects the LocationPoint2 overload of selectEntry for the null argument.
        activity.selectEntry((LocationPoint2) null);
        activity.binding.infoContainer.setVisibility(View.GONE);
    }

    /**
     * Selects the history entry of a tapped marker.
     *
     * @param marker tapped map marker.
     * @return true when the marker corresponds to a known history entry.
     */
    @Override
    public final boolean onMarkerClick(Marker marker) {
        boolean handled = false;
        // Unknown markers are not in markerToEntry, so the method returns false for them.
        LocationPoint2 entry = (LocationPoint2) activity.markerToEntry.get(marker);
        if (entry != null) {
            activity.selectEntry(entry);
            handled = true;
        }

        return handled;
    }

    /**
     * In mode 2, starts the end-date picker flow after start date selection; otherwise publishes
     * the selected day if it is not after today's start.
     *
     * @param date selected date.
     */
    @Override
    public final void onDateSelected(Calendar date) {
        switch (mode) {
            case 2: {
                long rangeStart = date.getTimeInMillis();
                // The end-date picker gets the current time and the chosen start as its bounds.
                // HistoryRangeFilter receives the start to build the range.
                activity.showDatePicker(activity.getString(R.string.history_pick_end_date), System.currentTimeMillis(), rangeStart, new HistoryRangeFilter(2, activity, rangeStart));
                return;
            }
            default: {
                long selectedDay = date.getTimeInMillis();
                // The selection is compared with todayStart, not the current time. Any instant
                // after todayStart shows a toast and publishes nothing.
                if (selectedDay > activity.todayStart) {
                    Toast.makeText(activity, R.string.history_future_day, Toast.LENGTH_SHORT).show();
                    return;
                }

                // selectedDay is read before setEndOfDay changes date. The range therefore runs
                // from the picked instant to the end of that day.
                AppUtils.setEndOfDay(date);
                activity.publishDateRange(selectedDay, date.getTimeInMillis());
                return;
            }

        }
    }

    /**
     * A row of the list selects its point on the map, as a tapped marker does.
     */
    @Override
    public final void onHistoryPointClick(HistoryItemViewHolder holder, LocationPoint2 item, Localizable localizable) {
        activity.selectEntry(item);
    }

    @Override
    public final void onHistoryEditCommentLink(LocationPoint2 item, Localizable localizable) {
    }

}
