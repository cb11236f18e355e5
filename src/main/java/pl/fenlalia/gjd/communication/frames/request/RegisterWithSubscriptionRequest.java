/*
 * Registers with a phone number and subscription details. It then reads an integer and a text
 * message from the reply into a RegisterWithSubscriptionResponse.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.RegisterWithSubscriptionResponse;

public class RegisterWithSubscriptionRequest extends AbstractRequest<RegisterWithSubscriptionResponse> {

    public final String phoneNumber;
    public final String referralCode;
    public final String subscriptionId;
    public final String planCode;
    public final String couponCode;

    /**
     * referralCode is the last parameter even though it is declared as the second field, so
     * callers must follow this parameter order and not the field order.
     */
    public RegisterWithSubscriptionRequest(String phoneNumber, String subscriptionId, String planCode, String couponCode, String referralCode) {
        this.phoneNumber = phoneNumber;
        this.subscriptionId = subscriptionId;
        this.planCode = planCode;
        this.couponCode = couponCode;
        this.referralCode = referralCode;
    }

    @Override
    public final String getPayload() {
        // Payload order matches the constructor parameters: phone, subscription id, plan, coupon,
        // referral.
        return buildMessage(phoneNumber, subscriptionId, planCode, couponCode, referralCode);
    }

    @Override
    public final String getCommandCode() {
        return "GJD_r4";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        RegisterWithSubscriptionResponse response = new RegisterWithSubscriptionResponse();
        // The reply's first field is an integer stored as the response's subscriptionId, separate
        // from the string subscriptionId sent in the request.
        response.subscriptionId = parser.nextInt();
        response.subscriptionMessage = parser.nextText();
        return response;
    }
}
