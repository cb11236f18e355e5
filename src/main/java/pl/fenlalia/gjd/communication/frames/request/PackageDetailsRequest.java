/*
 * Requests the details of one payment package by id and fills the PaymentPackage inside a
 * PackageDetailsResponse from the reply. Fields are read strictly in sequence through the parser's
 * cursor. The order of reads in parseResponse therefore is the reply layout and must not be
 * rearranged.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import android.text.TextUtils;

import pl.fenlalia.tracker.beans.PaymentPackage;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.PackageDetailsResponse;

public class PackageDetailsRequest extends AbstractRequest<PackageDetailsResponse> {

    public final String packageId;

    public PackageDetailsRequest(String packageId) {
        this.packageId = packageId;
    }

    @Override
    public final String getPayload() {
        return buildMessage(packageId);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_payd";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        PackageDetailsResponse response = new PackageDetailsResponse();
        response.paymentPackage.lastResortOnly = parser.nextText();
        response.paymentPackage.headline = parser.nextText();
        response.paymentPackage.accessLevel = parser.nextBoolean();
        response.paymentPackage.description = parser.nextText();
        response.paymentPackage.options = parser.nextText();
        response.paymentPackage.moreInfo = parser.nextText();
        // reads the next raw field directly and converts it
        int index = parser.position++;
        response.paymentPackage.formattedDescription = FieldParser.decodeText(parser.fields[index]);
        response.paymentPackage.subtitle2 = parser.nextText();
        // The features field must still be consumed so that the cursor reaches the activation type
        // code that follows it.
        String featuresList = parser.nextText();
        if (!TextUtils.isEmpty(featuresList)) {
            featuresList.split(";");
        }
        // The last field is an integer code, mapped to an activation type through getByCode.
        response.paymentPackage.activationType = PaymentPackage.ActivationType.getByCode(parser.nextInt());
        return response;
    }
}
