/*
 * Handles an empty success reply by flipping the favourite flag of the map activity's selected
 * item and redrawing the share-location panel. The reply carries no state, so the flag is inverted
 * from its current local value. selectedLocalizable must still be the item the reply concerns when
 * it arrives.
 */
package app.listeners;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.tracker.beans.Localizable;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public final class FavouriteToggleHandler extends ResponseHandler {

    public final MainMapActivity activity;

    public FavouriteToggleHandler(MainMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        EmptyResponse r = (EmptyResponse) abstractResponse;
        Localizable localizable = activity.selectedLocalizable;
        localizable.setFavourite(!localizable.isFavourite());
        activity.refreshShareLocationPanel();
    }
}
