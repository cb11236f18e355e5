/*
 * When the map becomes ready, stores it on the activity, creates the MapStyleApplier, and gives
 * the localizable selector that applier and the back button. It then registers
 * MainMapLayoutListener on the overlay frame and the toolbar, forces one layout dispatch, and
 * posts MainMapRunnable variant 2 to the UI thread.
 */
package app.listeners;

import android.view.ViewTreeObserver;

import app.map.MapStyleApplier;
import mapapi.MapHandle;
import mapapi.OnMapReadyListener;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.gjd.mainmap.LocalizableSelector;

public final class MainMapMapReadyListener implements OnMapReadyListener {
    public final MainMapActivity activity;

    public MainMapMapReadyListener(MainMapActivity mainMapActivity) {
        this.activity = mainMapActivity;
    }

    @Override // mapapi.OnMapReadyListener
    public final void onMapReady(MapHandle mapHandle) {
        MainMapActivity mainMapActivity = this.activity;
        mainMapActivity.map = mapHandle;
        // The map is stored first because the layout listeners added below skip padding while it
        // is null.
        mainMapActivity.mapStyleApplier = new MapStyleApplier(mapHandle, mainMapActivity);
        ((LocalizableSelector) mainMapActivity.localizableSelector.getValue()).heightUpdater = mainMapActivity.mapStyleApplier;
        ((LocalizableSelector) mainMapActivity.localizableSelector.getValue()).marginView = mainMapActivity.backButton;
        ViewTreeObserver viewTreeObserver = mainMapActivity.mapOverlayFrame.getViewTreeObserver();
        MainMapActivity mainMapActivity2 = this.activity;
        viewTreeObserver.addOnGlobalLayoutListener(new MainMapLayoutListener(mainMapActivity2, 0));
        mainMapActivity.toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new MainMapLayoutListener(mainMapActivity2, 1));
        // This dispatch runs the toolbar's layout listeners at once, so the padding is applied
        // even if no new layout happens.
        mainMapActivity.toolbar.getViewTreeObserver().dispatchOnGlobalLayout();
        mainMapActivity.runOnUiThread(new MainMapRunnable(mainMapActivity2, 2));
    }
}
