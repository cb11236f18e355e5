/*
 * Data listener for the map screen. Loaded data refreshes the settings bottom sheet, and an empty
 * load reports true to the map controller.
 */
package app.listeners;

import java.util.List;

import app.core.DataListener;
import pl.fenlalia.gjd.activity.MainMapActivity;

public final class MainMapListener implements DataListener {

    public final MainMapActivity activity;

    public MainMapListener(MainMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(List list) {
        activity.settingsBottomSheet.refresh();
    }

    @Override
    public void onEmpty() {
        activity.mapController.onResult(true);
    }
}
