/*
 * Data listener for the map screen. It ignores loaded data and, when a load comes back empty,
 * reports false to the map controller.
 */
package app.listeners;

import java.util.List;

import app.core.DataListener;
import pl.fenlalia.gjd.activity.MainMapActivity;

public final class MainMapCancelListener implements DataListener {

    public final MainMapActivity activity;

    public MainMapCancelListener(MainMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(List list) {

    }

    @Override
    public void onEmpty() {
        activity.mapController.onResult(false);
    }
}
