/*
 * Requests pending agreements with an empty GJD_ga frame. The reply is read as a count, that many
 * agreements, then a title string and a message string.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;
import app.settings.AppUtils;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.GetPendingAgreementsResponse;

public class GetPendingAgreementsRequest extends AbstractRequest<GetPendingAgreementsResponse> {

    @Override
    public final String getCommandCode() {
        return "GJD_ga";
    }

    @Override
    public final String getPayload() {
        return buildMessage( new Object[0]);
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        // The count sizes the response and bounds the loop; the title and message are read only
        // after every agreement.
        int intValue = parser.nextInt();
        GetPendingAgreementsResponse response = new GetPendingAgreementsResponse(intValue);
        for (int i = 0; i < intValue; i++) {
            response.agreements.add(AppUtils.readAgreement(parser));
        }
        response.pendingTitle = parser.nextString();
        response.pendingMessage = parser.nextString();
        return response;
    }

}
