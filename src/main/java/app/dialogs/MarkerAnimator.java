/*
 * Moves a map marker in a straight line between two coordinates over a given time. It reposts
 * itself on a Handler about every 10 ms. The constructor posts the first frame, and each frame
 * sets the marker position and calls onPosition. The frame that reaches the end, or a duration of
 * zero or less, calls finish instead of reposting.
 */
package app.dialogs;

import android.os.Handler;

import com.google.android.gms.maps.model.LatLng;

import analytics.HealthCardFragmentListener;
import com.google.android.gms.maps.model.Marker;

public abstract class MarkerAnimator implements Runnable {
    public static final HealthCardFragmentListener sentinel = new HealthCardFragmentListener();
    /**
     * Set when the object is built, so elapsed time counts from construction, not from the first
     * frame.
     */
    public final long startTime = System.currentTimeMillis();
    public final Handler handler;
    public final LatLng from;
    public final LatLng to;
    public final Marker callback;
    public final double duration;

    public MarkerAnimator(Handler handler, Marker callback, LatLng from, LatLng to, long duration) {
        this.handler = handler;
        this.callback = callback;
        this.from = from;
        this.to = to;
        this.duration = duration;
        handler.post(this);
    }

    @Override
    public final void run() {
        if (duration > 0) {
            double interpolation, elapsed = System.currentTimeMillis() - startTime;
            // E.g. 250 ms into 1000 ms gives 0.25; on the last frame the fraction is capped
            // at 1.
            interpolation = Math.min(1, elapsed / duration);
            // linear interpolation between the start and end positions
            LatLng position = new LatLng((to.latitude - from.latitude) * interpolation + from.latitude,
                    (to.longitude - from.longitude) * interpolation + from.longitude);
            callback.setPosition(position);
            onPosition(position);
            // A frame that reaches the duration lands exactly on the end position and then calls
            // finish once instead of reposting.
            if (elapsed < duration) {
                handler.postDelayed(this, 10);
            } else {
                finish();
            }
        } else finish();
    }

    /**
     * Called with each interpolated position right after the marker moves.
     */
    public abstract void onPosition(LatLng position);

    public abstract void finish();

}
