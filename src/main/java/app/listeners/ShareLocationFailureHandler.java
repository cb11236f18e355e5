/*
 * Response handler for a failed location share. Whenever it fires, a short toast with the
 * share_location_failed text is shown on the share-location activity, and nothing else on the
 * screen changes.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.ShareLocationActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public final class ShareLocationFailureHandler extends ResponseHandler {

    public final ShareLocationActivity activity;

    public ShareLocationFailureHandler(ShareLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(AbstractResponse response) {
        // The cast only checks that the reply is an EmptyResponse; any other type throws
        // ClassCastException.
        EmptyResponse response2 = (EmptyResponse) response;
        Context context = this.activity;
        // The text is a fixed string resource, and the response content is never read.
        Toast.makeText(context, context.getString(R.string.share_location_failed), Toast.LENGTH_SHORT).show();
    }
}
