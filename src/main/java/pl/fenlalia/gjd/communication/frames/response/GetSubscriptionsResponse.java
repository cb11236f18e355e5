/*
 * Immutable wrapper that exposes the upsell content passed to the constructor as its subscriptions
 * field.
 */
package pl.fenlalia.gjd.communication.frames.response;

import pl.fenlalia.tracker.beans.UpsellContent;

public class GetSubscriptionsResponse extends AbstractResponse {
    public final UpsellContent subscriptions;

    public GetSubscriptionsResponse(UpsellContent upsellContent) {
        this.subscriptions = upsellContent;
    }
}
