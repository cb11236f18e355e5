package app.listeners;

import android.text.TextUtils;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.GetChildByRouteObserverHashkeyResponse;

/**
 * Handles the server's response to a child lookup by route observer hashkey on the main map screen.
 *
 * When the response carries an id, the matching localizable is selected on the map.
 *
 */
public final class MainMapRouteResponseHandler extends ResponseHandler {

    public final MainMapActivity activity;

    /**
     * Creates a new handler for the child lookup response.
     *
     * @param activity the activity hosting the map
     */
    public MainMapRouteResponseHandler(MainMapActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Processes the server's response containing the child id.
     *
     * @param response the response containing the child id
     */
    @Override
    public final void onResponse(AbstractResponse response) {
        // This throws ClassCastException if the handler is attached to a request with another
        // response type.
        GetChildByRouteObserverHashkeyResponse routeResponse = (GetChildByRouteObserverHashkeyResponse) response;
        if (!TextUtils.isEmpty(routeResponse.hashkey)) {
            // hashkey is parsed as a decimal long. Non-numeric text throws NumberFormatException,
            // which is not caught here. Null or empty skips selection.
            long childId = Long.parseLong(routeResponse.hashkey, 10);
            // Select the child to display their current location
            activity.selectLocalizableById(childId);
        }
    }

}
