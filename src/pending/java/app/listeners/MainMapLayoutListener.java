/*
 * On each global layout, sets the map's top padding to the overlay frame height plus the toolbar
 * height. Both variants do the same work; MainMapMapReadyListener registers variant 0 on the
 * overlay frame and variant 1 on the toolbar.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import pl.fenlalia.gjd.activity.MainMapActivity;

public final class MainMapLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int variant;
    public final MainMapActivity activity;

    public MainMapLayoutListener(MainMapActivity mainMapActivity, int i) {
        this.variant = i;
        this.activity = mainMapActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.variant) {
            case 0:
                // Padding is applied only once a map has been set on the activity.
                if (this.activity.map != null) {
                    int height = this.activity.mapOverlayFrame.getHeight() + this.activity.toolbar.getHeight();
                    // With an overlay of 200 px and a toolbar of 56 px, the top padding becomes
                    // 256. The other three sides are passed as null.
                    this.activity.mapStyleApplier.setPadding(null, Integer.valueOf(height), null, null);
                    return;
                }
                return;
            default:
                if (this.activity.map != null) {
                    int height2 = this.activity.mapOverlayFrame.getHeight() + this.activity.toolbar.getHeight();
                    this.activity.mapStyleApplier.setPadding(null, Integer.valueOf(height2), null, null);
                    return;
                }
                return;
        }
    }
}
