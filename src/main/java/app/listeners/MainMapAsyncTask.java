package app.listeners;

import com.google.android.gms.maps.GoogleMap;

import app.map.AbstractAsyncTask;
import pl.fenlalia.gjd.activity.MainMapActivity;

/**
 * Asynchronous task bound to the main map activity.
 *
 * @see MainMapActivity
 * @see AbstractAsyncTask
 */
public final class MainMapAsyncTask extends AbstractAsyncTask {

    /** Reference to the main map activity. */
    public final MainMapActivity activity;

    /**
     * Creates a new main map async task.
     *
     * @param activity the MainMapActivity that owns this task
     */
    public MainMapAsyncTask(MainMapActivity activity) {
        super();
        // The activity is held for the whole life of the task. No behaviour is added beyond
        // AbstractAsyncTask.
        this.activity = activity;
    }

    /** The screen's map, null until it is ready. */
    @Override
    public GoogleMap getGoogleMap() {
        return activity.getGoogleMap();
    }

}
