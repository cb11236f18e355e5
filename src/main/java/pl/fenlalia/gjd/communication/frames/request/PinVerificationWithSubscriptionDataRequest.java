/*
 * Sends a PIN and subscription data together with the application's package name. The reply is
 * decoded as JSON into a PinVerificationWithSubscriptionDataResponse.
 */
package pl.fenlalia.gjd.communication.frames.request;

import app.dialogs.FieldParser;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse;
import pl.fenlalia.gjd.communication.frames.response.PinVerificationWithSubscriptionDataResponse;

public class PinVerificationWithSubscriptionDataRequest
        extends AbstractRequest<PinVerificationWithSubscriptionDataResponse> {
    public final String pin;
    public final String subscriptionData;

    public PinVerificationWithSubscriptionDataRequest(String pin, String subscriptionData) {
        this.pin = pin;
        this.subscriptionData = subscriptionData;
    }

    @Override
    public final String getPayload() {
        // The package name comes from the global application instance, so GJDApplication.instance2
        // must be set before the payload is built.
        return buildMessage(pin, subscriptionData, GJDApplication.instance2.getPackageName());
    }

    @Override
    public final String getCommandCode() {
        return "GJD_vp2";
    }

    @Override
    public final AbstractResponse parseResponse(FieldParser parser) {
        // A derived Gson with HTML escaping disabled is built on every parse. The shared gson
        // instance is unchanged, because newBuilder copies its settings into a new builder.
        return gson.getValue().newBuilder()
                .disableHtmlEscaping()
                .create()
                .fromJson(unescape(parser.nextString()), PinVerificationWithSubscriptionDataResponse.class);
    }
}
