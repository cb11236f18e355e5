package app.listeners;

import app.dialogs.DensityUtils;
import pl.fenlalia.gjd.activity.HistoryActivity;

/**
 * Runnable for the history screen: mode 0 sets up the map, any other mode stops playback.
 *
 */
public final class HistoryLayoutRunnable implements Runnable {

    public final int mode;
    public final HistoryActivity activity;

    /**
     * Constructs a layout runnable.
     *
     * @param activity the activity to operate on.
     * @param mode     0 to set up the map, otherwise to stop playback
     */
    public HistoryLayoutRunnable(HistoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * In mode 0, sets up the map listeners and padding to account for overlay heights, then
     * publishes today's history; otherwise stops playback.
     */
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                activity.map.setInfoWindowAdapter(new HistoryInfoWindowAdapter(activity));
                // Mode 0 clears the selection on map taps. Mode 1 maps marker taps to entries.
                activity.map.setOnMapClickListener(new HistoryMapCallbacks(activity, 0));
                activity.map.setOnMarkerClickListener(new HistoryMapCallbacks(activity, 1));
                // Example: at density 2.0, padding is 20 px and paddingX is 60 + 20 = 80 px.
                int padding = (int) DensityUtils.dpToPx(activity, 10.0F);
                int paddingX = (int) (DensityUtils.dpToPx(activity, 30.0F) + (float) padding);
                // Heights are read when this runs, so it must run after layout. Before layout they
                // are 0 and the overlays get no offset.
                int paddingTop = padding + activity.binding.topMenuBinding.rootView.getHeight();
                int paddingBottom = padding + activity.binding.linearLayout.getHeight() + activity.binding.relativeLayout.getMeasuredHeight();
                activity.map.setPadding(paddingX, paddingTop, paddingX, paddingBottom);
                // Today's range is published last, once listeners and padding are in place.
                activity.publishDateRange(activity.todayStart, activity.todayEnd);
                return;
            }
            default: {
                activity.stopPlayback();
                return;
            }
        }
    }
}
