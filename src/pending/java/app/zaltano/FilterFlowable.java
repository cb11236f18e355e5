/*
 * Filters its source with a predicate, choosing the wrapper by the downstream type: a Matcher2
 * gets FilterConditionalSubscriber, which can report per item whether it was taken, and any other
 * Subscriber gets FilterSubscriber.
 */
package app.zaltano;

import app.rxcore.Flowable;
import app.rxfunctions.Predicate;
import app.queue.Matcher2;
import reactivestreams.Subscriber;

public final class FilterFlowable extends AbstractSourceFlowable
{
    public final Predicate predicate;

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        if (subscriber instanceof Matcher2)
        {
            source.subscribe(new FilterConditionalSubscriber((Matcher2)subscriber, predicate));
            return;
        } else
        {
            source.subscribe(new FilterSubscriber(subscriber, predicate));
            return;
        }
    }

    public FilterFlowable(Flowable flowable, Predicate predicate1)
    {
        super(flowable);
        predicate = predicate1;
    }
}
