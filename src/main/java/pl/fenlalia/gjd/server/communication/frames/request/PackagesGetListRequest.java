/*
 * Fetches the payment packages for an account and sorts them into two lists. The reply is a count
 * followed by nine fields per package, read in order through the cursor. Packages of type CYCLE go
 * into packages, and every other type goes into extraPackages.
 */
package pl.fenlalia.gjd.server.communication.frames.request;

import app.dialogs.FieldParser;

import java.util.ArrayList;

import pl.fenlalia.tracker.beans.PaymentPackage;
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.PackagesGetListResponse;

public class PackagesGetListRequest extends AbstractRequest<PackagesGetListResponse> {

    public final Integer accountId;

    public PackagesGetListRequest(final Integer accountId) {
        this.accountId = accountId;
    }

    @Override
    public final String getPayload() {
        return buildMessage(this.accountId);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_pay";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser fieldParser) {
        PackagesGetListResponse response = new PackagesGetListResponse();
        // Both lists are created before parsing, so a reply with a count of zero returns two empty
        // lists rather than nulls.
        response.packages = new ArrayList<>();
        response.extraPackages = new ArrayList<>();

        int count = fieldParser.nextInt();
        for (int i = 0; i < count; i++) {
            // Per package: title, payment type code, default flag, price, currency, description,
            // info text, code and activation type code.
            PaymentPackage paymentPackage = new PaymentPackage();
            paymentPackage.title = fieldParser.nextText();
            paymentPackage.paymentType = PaymentPackage.Type.getByCode(fieldParser.nextInt());
            paymentPackage.isDefault = fieldParser.nextBoolean();
            paymentPackage.price = fieldParser.nextText();
            paymentPackage.currency = fieldParser.nextText();
            paymentPackage.description = fieldParser.nextText();
            paymentPackage.infoText = fieldParser.nextText();
            paymentPackage.code = fieldParser.nextText();
            paymentPackage.activationType = PaymentPackage.ActivationType.getByCode(fieldParser.nextInt());
            // The split keeps the reply's order within each list. For example, types CYCLE,
            // ONE_OFF, CYCLE put the first and third packages in packages and the second in
            // extraPackages.
            if (paymentPackage.paymentType.equals(PaymentPackage.Type.CYCLE)) {
                response.packages.add(paymentPackage);
            } else {
                response.extraPackages.add(paymentPackage);
            }
        }
        return response;
    }
}
