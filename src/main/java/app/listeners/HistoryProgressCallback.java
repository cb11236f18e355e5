/*
 * Runs when a history map camera move ends, and a finished move and a cancelled move both call
 * refreshProgress. If the first visible point is from today, that method selects the last point
 * and moves the bar to its max. Otherwise it selects the first point and moves the bar to 0. It
 * then shows the constraint layout and makes the timeline visible.
 */
package app.listeners;

import android.text.format.DateUtils;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import pl.fenlalia.gjd.activity.HistoryActivity;
import pl.fenlalia.tracker.beans.LocationPoint2;

public final class HistoryProgressCallback implements GoogleMap.CancelableCallback {

    public final HistoryActivity activity;

    public HistoryProgressCallback(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        refreshProgress();
    }

    @Override
    public void onCancel() {
        refreshProgress();
    }

    public final void refreshProgress() {
        // Nothing happens for an empty history or a timeline that is already VISIBLE again.
        if (!this.activity.history.visibleLocations.isEmpty() && activity.binding.linearLayout.getVisibility() != View.VISIBLE) {
            LocationPoint2 first = this.activity.history.visibleLocations.get(0);
            boolean firstIsToday = DateUtils.isToday(first.timestamp);
            // For example, with five points and the first from today, index 4 and the bar's max
            // are chosen. With the first point from an earlier day, index 0 and progress 0 are
            // chosen.
            int currentProgressStep = firstIsToday ? this.activity.binding.seekBar.getMax() : 0;
            int zoomLevel = firstIsToday ? this.activity.history.visibleLocations.size() - 1 : 0;
            this.activity.selectEntry(this.activity.history.visibleLocations.get(zoomLevel));
            this.activity.binding.seekBar.setProgress(currentProgressStep);
            this.activity.binding.constraintLayout.setVisibility(View.VISIBLE);
        }
        // The camera has settled on the day: the timeline, hidden while it moved, shows again.
        activity.binding.linearLayout.setVisibility(View.VISIBLE);
    }
}
