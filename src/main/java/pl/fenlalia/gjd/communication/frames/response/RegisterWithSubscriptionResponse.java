/*
 * Plain holder for a subscription id and its accompanying message text.
 */
package pl.fenlalia.gjd.communication.frames.response;

public class RegisterWithSubscriptionResponse extends AbstractResponse {

    public int subscriptionId;
    public String subscriptionMessage;

}
