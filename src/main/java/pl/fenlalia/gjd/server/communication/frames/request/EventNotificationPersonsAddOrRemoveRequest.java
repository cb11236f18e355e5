/*
 * Adds a person to, or removes one from, a child's event notifications with command GJDBRR_nel.
 * One message carries the child id, the sender, the action, a fixed 1 and then the person's type
 * code, id, name, phone and email.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.tracker.beans.NotificationPerson;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;

public class EventNotificationPersonsAddOrRemoveRequest extends AbstractRequest<EmptyResponse> {
    public final long childId;
    /**
     * Must be non-null and hold a non-null personType, because getPayload reads both.
     */
    public final NotificationPerson person;
    public final String action;
    public final String sender;

    public EventNotificationPersonsAddOrRemoveRequest(long childId, NotificationPerson person,
                                                      String action, String sender) {
        this.childId = childId;
        this.person = person;
        this.sender = sender;
        this.action = action;
    }

    @Override
    public final String getCommandCode() {
        return "GJDBRR_nel";
    }

    @Override
    public final String getPayload() {
        // Dots are removed from the action, e.g. "a.b" becomes "ab"; a null action is sent as an
        // empty string.
        return buildMessage(
                childId,
                sender,
                action != null ? action.replace(".", "") : "",
                1,
                person.personType.getCode(),
                person.personId,
                person.name,
                person.phoneNumber,
                person.email
        );
    }

    @Override
    public final EmptyResponse parseResponse(FieldParser fieldParser) {
        return EmptyResponse.EMPTY;
    }
}
