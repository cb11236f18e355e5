/*
 * Builds the request that asks the server for the child hashkey linked to a route observer
 * hashkey. The payload carries only the observer hashkey, under a fixed command code. The reply is
 * read as a single text field and placed in a new response.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.GetChildByRouteObserverHashkeyResponse;

public class GetChildByRouteObserverHashkeyRequest extends AbstractRequest<GetChildByRouteObserverHashkeyResponse> {

    public final String routeObserverHashkey;

    public GetChildByRouteObserverHashkeyRequest(String routeObserverHashkey) {
        this.routeObserverHashkey = routeObserverHashkey;
    }

    @Override
    public final String getPayload() {
        return this.buildMessage(routeObserverHashkey);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_gcbroh";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        GetChildByRouteObserverHashkeyResponse response = new GetChildByRouteObserverHashkeyResponse();
        // The reply has exactly one text field, so a single cursor read fills the response and
        // nothing after it is consumed.
        response.hashkey = fieldParser.nextText();
        return response;
    }
}
