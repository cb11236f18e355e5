/*
 * Requests a tracker's watch contacts and builds SmartWatchContact objects from the reply. The
 * payload is the absolute tracker id. The reply holds a count, then for each contact an int id,
 * two text fields and a boolean.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import java.util.ArrayList;

import pl.fenlalia.tracker.beans.SmartWatchContact;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerGetContactsListResponse;

public class TrackerGetContactsListRequest extends AbstractRequest<TrackerGetContactsListResponse> {

    public final long trackerId;

    public TrackerGetContactsListRequest(long trackerId) {
        // The id is kept signed; the sign is dropped when the payload is built.
        this.trackerId = trackerId;
    }

    @Override
    public final String getPayload() {
        return buildMessage(Math.abs(trackerId));
    }

    @Override
    public final String getCommandCode() {
        return "GJDPT_gwcl";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        int numberOfContacts = fieldParser.nextInt();
        // The list is sized to the reported count, so a count of 0 gives an empty list and skips
        // the loop.
        ArrayList<SmartWatchContact> smartWatchContacts = new ArrayList<SmartWatchContact>(numberOfContacts);

        for (int i = 0; i < numberOfContacts; i++) {
            // Argument order equals read order, so these four parser calls must stay in this
            // sequence to match the record layout.
            SmartWatchContact smartWatchContact = new SmartWatchContact(
                        fieldParser.nextInt(),
                        fieldParser.nextText(),
                        fieldParser.nextText(),
                        fieldParser.nextBoolean()
            );

            smartWatchContacts.add(smartWatchContact);
        }

        return new TrackerGetContactsListResponse(smartWatchContacts);
    }
}
