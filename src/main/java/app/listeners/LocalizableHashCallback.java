/*
 * Takes the localizable id that the server resolved from a hash and selects that item on the main
 * map through MainMapActivity.selectLocalizableById. The type given at construction decides the
 * sign of the id.
 */
package app.listeners;

import java.util.Set;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.enums.LocalizableType;
import pl.fenlalia.gjd.server.communication.frames.response.LocalizableGetIdFromHashResponse;

public final class LocalizableHashCallback extends ResponseHandler {

    public final MainMapActivity activity;
    public final LocalizableType type;

    public LocalizableHashCallback(MainMapActivity mainMapActivity, LocalizableType localizableType) {
        this.activity = mainMapActivity;
        this.type = localizableType;
    }

    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        // Personal trackers are selected by their negated id
        long localizableId = ((LocalizableGetIdFromHashResponse) abstractResponse).localizableId * (LocalizableType.PERSONAL_TRACKER.equals(this.type) ? -1 : 1);
        Set<Long> set = MainMapActivity.synchronizedChildIds;
        // A response id of 42 becomes -42 for PERSONAL_TRACKER and stays 42 for any other type, a
        // null type included, since equals is called on the constant.
        this.activity.selectLocalizableById(localizableId);
    }
}
