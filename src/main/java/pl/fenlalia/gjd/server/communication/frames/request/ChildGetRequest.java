/*
 * Fetches one child with command GJD_gc and reads the name, age, surname and active flag from
 * positional reply fields.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.server.communication.frames.response.ChildGetResponse;

public class ChildGetRequest extends AbstractRequest<ChildGetResponse> {
    public final long childId;

    public ChildGetRequest(long childId) {
        this.childId = childId;
    }

    @Override
    public final String getCommandCode() {
        return "GJD_gc";
    }

    @Override
    public final String getPayload() {
        // The second field is always sent as null.
        return buildMessage(childId, null);
    }

    @Override
    public final ChildGetResponse parseResponse(FieldParser parser) {
        ChildGetResponse response = new ChildGetResponse();
        // The reply is positional, so unused fields are still read to move the parser forward: int
        // (skipped), text (skipped), name, age, text (skipped), surname, active.
        parser.nextInt();
        parser.nextText();
        response.name = parser.nextText();
        response.age = parser.nextInt();
        parser.nextText();
        response.surname = parser.nextText();
        response.active = parser.nextBoolean();

        return response;
    }
}
