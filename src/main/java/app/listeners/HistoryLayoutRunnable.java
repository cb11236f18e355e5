package app.listeners;

import android.view.View;

import app.dialogs.DensityUtils;
import pl.fenlalia.gjd.activity.HistoryActivity;

/**
 * Runnable for the history screen: mode 0 sets up the map, mode 2 pads it by the overlays, any
 * other mode stops playback.
 *
 */
public final class HistoryLayoutRunnable implements Runnable {

    public final int mode;
    public final HistoryActivity activity;

    /**
     * Constructs a layout runnable.
     *
     * @param activity the activity to operate on.
     * @param mode     0 to set up the map, 2 to pad it, otherwise to stop playback
     */
    public HistoryLayoutRunnable(HistoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * In mode 0, sets up the map listeners and padding to account for overlay heights, then
     * publishes today's history; in mode 2, sets the padding only; otherwise stops playback.
     */
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                activity.map.setInfoWindowAdapter(new HistoryInfoWindowAdapter(activity));
                // Mode 0 clears the selection on map taps. Mode 1 maps marker taps to entries.
                activity.map.setOnMapClickListener(new HistoryMapCallbacks(activity, 0));
                activity.map.setOnMarkerClickListener(new HistoryMapCallbacks(activity, 1));
                new HistoryLayoutRunnable(activity, 2).run();
                // Today's range is published last, once listeners and padding are in place.
                activity.publishDateRange(activity.todayStart, activity.todayEnd);
                return;
            }
            case 2: {
                // Example: at density 2.0, padding is 20 px and paddingX is 60 + 20 = 80 px.
                int padding = (int) DensityUtils.dpToPx(activity, 10.0F);
                int paddingX = (int) (DensityUtils.dpToPx(activity, 30.0F) + (float) padding);
                // Heights are read when this runs, so it must run after layout. Before layout they
                // are 0 and the overlays get no offset.
                int paddingTop = padding + activity.binding.topMenuBinding.rootView.getHeight();
                // The timeline grows with a day's points before the next layout: it is measured
                // now, as each fit of the camera to a day sets the padding again.
                View timeline = activity.binding.linearLayout;
                timeline.measure(View.MeasureSpec.makeMeasureSpec(timeline.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                int paddingBottom = padding + timeline.getMeasuredHeight() + activity.binding.relativeLayout.getMeasuredHeight();
                activity.map.setPadding(paddingX, paddingTop, paddingX, paddingBottom);
                return;
            }
            default: {
                activity.stopPlayback();
                return;
            }
        }
    }
}
