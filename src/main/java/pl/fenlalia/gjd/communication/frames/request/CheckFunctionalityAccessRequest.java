/*
 * Asks whether an application feature is available, optionally for one tracker. The feature is
 * sent as its enum ordinal, and the reply is read as two ints.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.CheckFunctionalityAccessResponse;
import pl.fenlalia.gjd.enums.ApplicationFunctionality;

public class CheckFunctionalityAccessRequest extends AbstractRequest<CheckFunctionalityAccessResponse> {

    public final ApplicationFunctionality functionality;
    public Long trackerId;

    public CheckFunctionalityAccessRequest(ApplicationFunctionality applicationFunctionality) {
        this.functionality = applicationFunctionality;
    }

    public CheckFunctionalityAccessRequest(ApplicationFunctionality applicationFunctionality,
                                           long trackerId) {
        this.functionality = applicationFunctionality;
        this.trackerId = Long.valueOf(trackerId);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_cf";
    }

    @Override
    public final String getPayload() {
        // Reordering the ApplicationFunctionality constants changes the number sent. A null
        // trackerId from the one-argument constructor becomes an empty field, for example
        // "GJD_cf,3,".
        return buildMessage(Integer.valueOf(this.functionality.ordinal()), this.trackerId);
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        // The two ints are passed to the response constructor in the order they are read.
        return new CheckFunctionalityAccessResponse(parser.nextInt(),
                parser.nextInt());
    }
}
