/*
 * Checks a phone number with the server. The number is sent together with an uppercase SHA-1 hex
 * digest of the number joined to a fixed suffix. The reply is read as a registration flag, a
 * skipped field, an operator, a counted list of agreements and an optional user flow.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.core.HashUtils;
import app.dialogs.FieldParser;
import app.settings.AppUtils;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import pl.fenlalia.androidutils.enums.OperatorEnum;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.CheckNumberResponse;

public class CheckNumberRequest extends AbstractRequest<CheckNumberResponse> {

    public final String phoneNumber;

    public CheckNumberRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final String getCommandCode() {
        return "GJD_cn";
    }

    @Override
    public final String getPayload() {
        String msg = phoneNumber;
        String c;
        try {
            c = HashUtils.sha1Hex(phoneNumber +
                    "SALT_PLACEHOLDER")
                    .toUpperCase();
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException ignored) {
            // If hashing fails, the second field is sent empty.
            c = "";
        }
        return buildMessage(msg, c);
    }

    @Override
    public final int getTitleResId() {
        return R.string.progress_dialog_communicationtitle_check;
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        CheckNumberResponse response = new CheckNumberResponse();
        // The first field says whether the number is registered.
        response.numberFree = !parser.nextBoolean();
        // This field is read only to move past it; its value is not kept.
        parser.nextText();
        // safeValueOf converts the operator text into an OperatorEnum.
        response.operator = OperatorEnum.safeValueOf(parser.nextText());
        // The count tells how many agreements follow, for example 2 means two readAgreement calls.
        int intValue = parser.nextInt();
        response.options = new ArrayList<>(intValue);
        for (int i = 0; i < intValue; i++) {
            response.options.add(AppUtils.readAgreement(parser));
        }
        // the trailing field is optional: the user flow the server picked
        try {
            response.userFlow = parser.nextText();
        } catch (Exception ignored) {
        }
        return response;
    }
}
