/*
 * Flowable view of an Observable: each subscriber is wrapped in a SubscriptionAdapter that
 * forwards the Observable's signals unchanged, with no regard to requested amounts.
 */
package app.zaltano;

import app.rxcore.Flowable;
import app.rxcore.Observable;
import reactivestreams.Subscriber;

public final class SourceWrapperFlowable extends Flowable
{
    public final Observable source;

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        SubscriptionAdapter subscriptionadapter = new SubscriptionAdapter(subscriber);
        source.subscribe(subscriptionadapter);
    }

    public SourceWrapperFlowable(Observable observable)
    {
        source = observable;
    }
}
