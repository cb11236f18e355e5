/*
 * Builds a positional message that applies a CRUD action to a whole tracker, with an optional PIN,
 * note, extra text and contact names, and reads back the resulting device id. For READ, DELETE,
 * UPDATE and CREATE, getPayload writes nine fields before the note. The six tracker-detail slots
 * are filled with nulls for READ and DELETE so that the later fields keep their positions.
 * parseResponse keeps only the device id, forced negative, and steps over the rest of the reply.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.fenlalia.gjd.R;
import pl.fenlalia.tracker.beans.GpsTracker;
import pl.fenlalia.tracker.beans.SmartWatchContact;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.enums.CrudActionType;
import pl.fenlalia.gjd.server.communication.frames.response.TrackerCrudResponse;

public class TrackerCrudRequest extends AbstractRequest<TrackerCrudResponse> {

    public String note;
    public final List<SmartWatchContact> contacts;
    public final GpsTracker tracker;
    public String pin;
    public final CrudActionType actionType;
    public String extra;

    public TrackerCrudRequest(CrudActionType actionType, GpsTracker tracker) {
        this.actionType = actionType;
        this.tracker = tracker;
        // An empty list makes the payload send a contact count of 0 and no contact fields.
        this.contacts = Collections.emptyList();
    }

    public TrackerCrudRequest(CrudActionType actionType, String pin, GpsTracker tracker, String note, String extra, List<SmartWatchContact> contacts) {
        this.actionType = actionType;
        this.pin = pin;
        this.tracker = tracker;
        this.note = note;
        this.contacts = contacts;
        this.extra = extra;
    }

    @Override
    public final String getPayload() {

        // The 9 leading fields plus note, count and extra make 12, and each contact adds 2, so 3
        // contacts give 18.
        ArrayList<Object> payload = new ArrayList<Object>(contacts.size() * 2 + 12);

        payload.add(actionType.getValue());
        payload.add(pin);

        // A null tracker still sends a placeholder so the id slot stays in place. UPDATE and
        // CREATE below call methods on tracker, so only READ and DELETE work without one.
        if(tracker != null) {
            // A negative local id, such as the one parseResponse produces, is sent as positive.
            payload.add(Math.abs(tracker.getId()));
        } else {
            payload.add(null);
        }

        switch (actionType) {
        case READ:
        case DELETE:
            payload.add(null);
            payload.add(null);
            payload.add(null);
            payload.add(null);
            payload.add(null);
            payload.add(null);
            break;
        case UPDATE:
        case CREATE:
            payload.add(tracker.getName());
            payload.add(tracker.getAttachedToChildId());
            // This third detail slot is sent empty for every action.
            payload.add(null);
            payload.add(tracker.isBatteryNotificationEnabled());
            payload.add(tracker.isMovementNotificationEnabled());
            payload.add(tracker.isRemovedFromHandNotificationEnabled());
            break;
        default:
            break;
        }

        payload.add(note);
        payload.add(contacts.size());

        // Only name and number go out for each contact, two fields apiece.
        for(SmartWatchContact contact : contacts) {
            payload.add(contact.getName());
            payload.add(contact.getMsisdn());
        }

        payload.add(extra);

        return buildMessage(payload.toArray());
    }

    @Override
    public final String getCommandCode() {
        return "GJDPT_crud";
    }

    @Override
    public final int getTitleResId() {
        return R.string.request_title_saving;
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        TrackerCrudResponse result = new TrackerCrudResponse();

        // The null check keeps a missing id as null instead of negating it.
        Long deviceId = fieldParser.nextLong();

        if(deviceId != null) {
            // Math.abs followed by negation always gives a negative result whatever sign arrives:
            // 42 and -42 both become -42.
            result.deviceId = Math.abs(deviceId) * -1; // return negative "tracker_id"
        } else {
            result.deviceId = null;
        }

        // remaining fields are read but not used
        fieldParser.nextText();
        fieldParser.nextText();
        fieldParser.skip();
        fieldParser.skip();
        fieldParser.skip();
        fieldParser.skip();
        fieldParser.skip();
        fieldParser.skip();
        fieldParser.skip();
        // The last field must name a Status constant. valueOf throws IllegalArgumentException
        // otherwise, so a bad value fails the parse even though the result is discarded.
        TrackerCrudResponse.Status.valueOf(fieldParser.nextText());

        return result;
    }
}
