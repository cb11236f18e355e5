/*
 * Checks registration form data with the server. The payload starts with the code of the current
 * session state, taken from the ping service held by the application, followed by the five form
 * fields. The reply is read field by field into a RegistrationFormValidationResponse. Some fields
 * are read only to move the cursor past them.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.RegistrationFormValidationResponse;

public class RegistrationFormValidationRequest extends AbstractRequest<RegistrationFormValidationResponse> {

    public final String firstName;
    public final String lastName;
    public final String birthDate;
    public final String documentNumber;
    public final String phoneNumber;

    public RegistrationFormValidationRequest(String firstName, String lastName, String birthDate, String documentNumber, String phoneNumber) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.documentNumber = documentNumber;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final String getPayload() {
        // The session state is looked up each time the payload is built, so it reflects the state
        // at send time and not at construction.
        return buildMessage(GJDApplication.instance2.pingServiceHolder.getValue().sessionState.getCode(), firstName, lastName, birthDate, documentNumber, phoneNumber);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_vr";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        RegistrationFormValidationResponse response = new RegistrationFormValidationResponse();
        response.status = RegistrationFormValidationResponse.RegistrationFormValidationStatus.getByCode(parser.nextInt());
        response.message = parser.nextText();

        // nextInt can yield null, so the SIM type is set only when the field has a value;
        // otherwise simType keeps its default.
        Integer simType = parser.nextInt();
        if (simType != null) {
            response.simType = RegistrationFormValidationResponse.SimType.getByValue(simType);
        }

        // These unused reads must stay, because each one advances the cursor; removing one would
        // shift simReplaced and playCode onto the wrong fields.
        parser.nextBoolean(); // unused

        parser.nextBoolean(); // unused

        parser.nextBoolean(); // unused

        response.simReplaced = parser.nextBoolean();

        response.playCode = parser.nextText();

        parser.nextString(); // unused

        parser.nextString(); // unused
        return response;
    }
}
