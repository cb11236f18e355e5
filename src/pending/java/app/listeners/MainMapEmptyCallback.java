/*
 * A ResponseHandler that ignores the reply. onResponse only casts it to EmptyResponse, so a reply
 * of another type throws ClassCastException, and the MainMapActivity passed in is not kept.
 */
package app.listeners;

import network.api.ResponseHandler;
import pl.fenlalia.gjd.activity.MainMapActivity;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public final class MainMapEmptyCallback extends ResponseHandler {
    @Override
    public final void onResponse(AbstractResponse abstractResponse) {
        EmptyResponse emptyResponse = (EmptyResponse) abstractResponse;
    }

    public MainMapEmptyCallback(MainMapActivity mainMapActivity) {
    }
}
