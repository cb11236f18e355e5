/*
 * Edits one person attached to an event notification with command GJDBRR_neo. The payload carries
 * the notification id, the person type's code, the person id, the contact details and the names;
 * the reply is not read.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.EmptyResponse;
import pl.fenlalia.gjd.enums.NotificationPersonTypeEnum;

public class EventNotificationPersonEditRequest extends AbstractRequest<EmptyResponse> {
    public final long notificationId;
    /**
     * Must be non-null, because getPayload calls getCode on it.
     */
    public final NotificationPersonTypeEnum personType;
    public final long personId;
    public final String phoneNumber;
    public final String email;
    public final String firstName;
    public final String lastName;

    public EventNotificationPersonEditRequest(long notificationId, NotificationPersonTypeEnum personType,
                                              long personId, String phoneNumber, String email,
                                              String firstName, String lastName) {
        this.notificationId = notificationId;
        this.personType = personType;
        this.personId = personId;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public final String getCommandCode() {
        return "GJDBRR_neo";
    }

    @Override
    public final String getPayload() {
        // Email is placed before the phone number here, the reverse of the constructor's order;
        // the remaining values follow the constructor.
        return buildMessage(notificationId,
                personType.getCode(),
                personId,
                email,
                phoneNumber,
                firstName,
                lastName
        );
    }

    @Override
    public final EmptyResponse parseResponse(FieldParser parser) {
        return EmptyResponse.EMPTY;
    }

    @Override
    public final int getTitleResId() {
        // Uses the child edit progress text for this request.
        return R.string.child_edit_progress_dialog_message;
    }
}
