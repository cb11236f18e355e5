/*
 * Sends one account field name and its new value under GJD_ek, both escaped as text. Reads back a
 * boolean success flag followed by an error text, in that order.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.AccountEditResponse;

public class AccountEditRequest extends AbstractRequest<AccountEditResponse> {

    public final String fieldName;
    public final String fieldValue;

    public AccountEditRequest(String fieldName, String fieldValue) {
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
    }

    @Override
    public final String getCommandCode() {
        return "GJD_ek";
    }

    @Override
    public final String getPayload() {
        return buildMessage(this.fieldName, this.fieldValue);
    }

    @Override
    public final int getTitleResId() {
        return R.string.progress_dialog_communicationtitle_set;
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        // The two reads must stay in this order because FieldParser consumes reply fields one
        // after another.
        AccountEditResponse response = new AccountEditResponse();
        response.edited = parser.nextBoolean();
        response.errorMessage = parser.nextText();
        return response;
    }
}
