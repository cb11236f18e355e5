/*
 * Adds or edits a child with command GJD_ce: a null childId means a new child, which also picks
 * the add message as the progress title. The payload carries id, name and surname, and the reply
 * is read as a status code, the child id and the child's name.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse;

public class ChildEditRequest extends AbstractRequest<ChildEditResponse> {
    public final Long childId;
    public final String name;
    public final String surname;

    public ChildEditRequest(String name, String surname, Long childId) {
        this.name = name;
        this.surname = surname;
        this.childId = childId;
    }

    @Override
    public final String getCommandCode() {
        return "GJD_ce";
    }

    @Override
    public final String getPayload() {
        // Two trailing fields are always sent as null after the surname.
        return buildMessage(childId, name, surname, null, null);
    }

    @Override
    public final ChildEditResponse parseResponse(FieldParser parser) {
        ChildEditResponse response = new ChildEditResponse();
        // The read order is fixed: status code, then child id, then name.
        response.statusCode = parser.nextInt();
        response.childId = parser.nextLong();
        response.childName = parser.nextText();

        return response;
    }

    @Override
    public final int getTitleResId() {
        // A null id selects the add text, any other id the edit text.
        return childId != null ? R.string.child_edit_progress_dialog_message : R.string.child_add_progress_dialog_message;
    }
}
