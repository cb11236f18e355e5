/*
 * Sends one CRUD action for a tracker's watch contacts, for a single contact or a batch, and reads
 * back the action the server confirms. getPayload writes the action, the absolute tracker id and
 * the contact count, followed by four fields per contact. getTitleResId chooses the progress title
 * from the action, and parseResponse maps the returned integer back to a CrudActionType.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.SmartWatchContact;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.enums.CrudActionType;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerCrudContactsResponse;

public class TrackerCrudContactsRequest extends AbstractRequest<TrackerCrudContactsResponse> {

    public final List<SmartWatchContact> contacts;
    public final CrudActionType actionType;
    public final long trackerId;

    public TrackerCrudContactsRequest(CrudActionType actionType, long trackerId, SmartWatchContact contact) {
        // Arrays.asList wraps the single contact in a fixed-size list, so both constructors feed
        // the same payload loop.
        this(actionType, trackerId, Arrays.asList(contact));
    }

    public TrackerCrudContactsRequest(CrudActionType actionType, long trackerId, List<SmartWatchContact> contacts) {
        this.actionType = actionType;
        // The id is stored as given and loses its sign only when the payload is built.
        this.trackerId = trackerId;
        this.contacts = contacts;
    }

    @Override
    public final String getPayload() {
        // The capacity is 3 header fields plus 4 per contact, so 2 contacts give 11 entries.
        ArrayList<Object> payload = new ArrayList<Object>(3 + contacts.size() * 4);

        payload.add(actionType.getValue());
        payload.add(Math.abs(trackerId));
        // The count comes before the records so the receiver knows how many four-field groups
        // follow.
        payload.add(contacts.size());

        for(SmartWatchContact contact : contacts) {
            payload.add(contact.getContactId());
            payload.add(contact.getName());
            payload.add(contact.getMsisdn());
            payload.add(contact.isSosNotificationEnabled());
        }

        return buildMessage(payload.toArray());
    }

    @Override
    public final String getCommandCode() {
        return "GJDPT_swc";
    }

    @Override
    public final int getTitleResId() {
        // DELETE gets the deleting title and UPDATE the saving title. Every other action,
        // including CREATE and READ, gets the adding title.
        if(CrudActionType.DELETE.equals(actionType)) {
            return R.string.request_title_deleting;
        } else if(CrudActionType.UPDATE.equals(actionType)) {
            return R.string.request_title_saving;
        } else {
            return R.string.request_title_adding;
        }
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        // The reply is a single integer, turned into an action through getByValue.
        return new TrackerCrudContactsResponse(CrudActionType.getByValue(fieldParser.nextInt()));
    }
}
