/*
 * Maps the history seek bar position to a recorded location entry, comparing each LocationPoint2's
 * type field with the bar's progress. While the user drags, the entry just before the thumb is
 * selected and an analytics event is logged. When the drag ends, the selection snaps to the
 * nearest entry on either side. Touch start and stop also switch the activity's autoFollow flag on
 * and off.
 */
package app.listeners;

import android.widget.SeekBar;

import java.util.Iterator;

import analytics.DoMeasurementState;
import app.core.AnalyticsTracker;
import app.events.TimePositionChangedEvent;
import pl.fenlalia.gjd.activity.HistoryActivity;
import pl.fenlalia.tracker.beans.HistoryHolder;
import pl.fenlalia.tracker.beans.LocationPoint2;

public final class HistorySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final HistoryActivity activity;

    public HistorySeekBarListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
        historyActivity.binding.seekBar.getMax();
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set from code arrives with fromUser false and is ignored, so an animator moving
        // the bar neither changes the selection nor logs events.
        if (fromUser) {
            HistoryActivity historyActivity = this.activity;
            ((DoMeasurementState) historyActivity.analytics.getValue()).getClass();
            AnalyticsTracker.trackEvent(TimePositionChangedEvent.INSTANCE);
            HistoryHolder history = historyActivity.history;
            int seekProgress = seekBar.getProgress();
            // Nearest entry lying strictly before the seek position; the first entry when none does
            Iterator iterator = ((Iterable) history.visibleLocations).iterator();
            LocationPoint2 newSelected = null;
            if (iterator.hasNext()) {
                newSelected = (LocationPoint2) iterator.next();
                if (iterator.hasNext()) {
                    int difference = seekProgress - newSelected.type;
                    // Entries at or after the thumb get Integer.MAX_VALUE, and a candidate
                    // replaces the current pick only when its difference is strictly smaller.
                    // Example: progress 50 and types 10, 40 and 60 give differences 40, 10 and
                    // MAX_VALUE, so the entry with type 40 wins. If every type is 50 or more, the
                    // first entry stays selected, and ties keep the earlier entry.
                    int smallestDifference = difference > 0 ? difference : Integer.MAX_VALUE;
                    do {
                        LocationPoint2 candidate = (LocationPoint2) iterator.next();
                        int candidateDifference = seekProgress - candidate.type;
                        if (candidateDifference <= 0) {
                            candidateDifference = Integer.MAX_VALUE;
                        }
                        if (smallestDifference > candidateDifference) {
                            newSelected = candidate;
                            smallestDifference = candidateDifference;
                        }
                    } while (iterator.hasNext());
                }
            }
            // selectEntry runs only when the pick differs from the current selection. An empty
            // list yields null, which still clears a non-null selection.
            if (newSelected != historyActivity.selectedEntry) {
                historyActivity.selectEntry(newSelected);
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        seekBar.getProgress();
        // autoFollow stays true only while the thumb is being dragged, because onStopTrackingTouch
        // sets it back to false.
        this.activity.autoFollow = true;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        HistoryActivity historyActivity = this.activity;
        historyActivity.autoFollow = false;
        HistoryHolder history = historyActivity.history;
        int seekProgress = seekBar.getProgress();
        // Nearest entry to the seek position in either direction
        Iterator iterator = ((Iterable) history.visibleLocations).iterator();
        LocationPoint2 closest = null;
        if (iterator.hasNext()) {
            closest = (LocationPoint2) iterator.next();
            if (iterator.hasNext()) {
                // Ties keep the earlier entry. With progress 30 and types 20 and 40, both are 10
                // away, so the entry with type 20 stays.
                int smallestDistance = Math.abs(seekProgress - closest.type);
                do {
                    LocationPoint2 candidate = (LocationPoint2) iterator.next();
                    int distance = Math.abs(seekProgress - candidate.type);
                    if (smallestDistance > distance) {
                        closest = candidate;
                        smallestDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        // Unlike during the drag, selectEntry runs even when the nearest entry is already
        // selected. It runs with null when there are no visible locations.
        historyActivity.selectEntry(closest);
    }
}
