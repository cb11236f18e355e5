package app.listeners;

import network.api.ResponseHandler;
import localizable.LocalizableProvider;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;
import pl.fenlalia.gjd.providers.LocalizableDataHolder;

/**
 * Handles the server's response for a tracker request on the main map screen.
 *
 * If the tracker's configuration is in the error state, it is set back to processing
 * and the map screen is refreshed.
 *
 */
public final class MainMapTrackerResponseHandler extends ResponseHandler {

    public final MainMapActivity activity;

    public final long trackerId;

    /**
     * Creates a new handler for tracker request responses.
     *
     * @param activity the activity hosting the tracker
     * @param trackerId the unique identifier of the tracker
     */
    public MainMapTrackerResponseHandler(MainMapActivity activity, long trackerId) {
        super();
        this.activity = activity;
        this.trackerId = trackerId;
    }

    /**
     * Processes the server's response for the tracker request.
     *
     * Resets a failed tracker configuration and refreshes the UI.
     *
     */
    @Override
    public final void onResponse(AbstractResponse response) {
        EmptyResponse trackerResponse = (EmptyResponse) response;
        // Get tracker information from the localizable provider
        LocalizableProvider provider = activity.localizableProvider.getValue();
        // The provider must be a LocalizableDataHolder and must know trackerId. A null tracker
        // throws at the status check.
        GpsTracker tracker = ((LocalizableDataHolder) provider).getGpsTrackerById(trackerId);
        // Check if tracker is in ERROR state and reset configuration
        if (GpsTracker.ConfigurationStatus.ERROR.equals(tracker.getConfigurationStatus())) {
            // Reset tracker configuration to processing state
            tracker.setConfigurationPercentage(0);
            // Progress restarts from 0 together with the switch to PROCESSING.
            tracker.setConfigurationStatus(GpsTracker.ConfigurationStatus.PROCESSING);
            // Refresh the UI for the selected localizable
            activity.refreshSelectedLocalizable();
            // Clearing and then reselecting the same localizable redraws it with the new status.
            // Trackers not in ERROR are left as they are and nothing is redrawn.
            activity.clearSelection(true);
            activity.selectLocalizable(activity.selectedLocalizable);
        }
    }
}
