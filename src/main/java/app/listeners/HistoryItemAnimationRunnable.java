package app.listeners;

import android.animation.ValueAnimator;

import java.util.Iterator;

import pl.fenlalia.gjd.activity.HistoryActivity;
import pl.fenlalia.tracker.beans.LocationPoint2;

/**
 * Step of the history playback.
 *
 * <p>Mode 0 checks the iterator and posts either the next step or the end of playback to the UI
 * thread; any other mode shows the next entry and animates the seek bar to it.
 *
 */
public final class HistoryItemAnimationRunnable implements Runnable {

    public final int mode;
    public final HistoryActivity activity;
    public final Iterator<LocationPoint2> iterator;

    /**
     * Constructs a runnable for a playback step.
     *
     * @param activity the activity whose markers and selection should be updated.
     * @param iterator iterator over history entries to animate
     * @param mode     0 to schedule the next step, otherwise to show the next entry
     */
    public HistoryItemAnimationRunnable(HistoryActivity activity, Iterator<LocationPoint2> iterator, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.iterator = iterator;
    }

    /**
     * Runs one playback step.
     */
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Mode 0 only checks hasNext(). next() is called in mode 1, which runs on the UI
                // thread. When the iterator is exhausted, HistoryLayoutRunnable mode 1 stops
                // playback.
                if (iterator.hasNext()) {
                    activity.runOnUiThread(new HistoryItemAnimationRunnable(activity, iterator, 1));
                } else {
                    activity.runOnUiThread(new HistoryLayoutRunnable(activity, 1));
                }
                return;
            default: {
                // This must follow a true hasNext() from mode 0 with nothing else advancing the
                // shared iterator, otherwise it throws NoSuchElementException.
                LocationPoint2 entry = iterator.next();
                LocationPoint2 selected = activity.selectedEntry;
                // A previous selection with no area is given a marker before the view moves on.
                if (selected != null && selected.area == null) {
                    activity.addEntryMarker(selected);
                }

                activity.zoomToEntries(entry.type, null);
                activity.updateRoute(entry.type);
                if (entry.area != null) {
                    activity.selectEntry(entry);
                }

                // entry.type is the seek bar target. Example: from progress 3 to type 7 the bar
                // animates through 3..7 over 2 s.
                ValueAnimator animator = ValueAnimator.ofInt(activity.binding.seekBar.getProgress(), entry.type);
                animator.setDuration(2000L);
                animator.addUpdateListener(new HistoryProgressListener(activity, 1));
                animator.start();
                return;
            }

        }
    }

}
