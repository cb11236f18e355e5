/*
 * Flowable holding one fixed value: each subscriber gets a ScalarSubscription carrying it, and
 * call() returns it directly without any subscription.
 */
package app.zaltano;

import app.rxcore.Flowable;
import app.queue.Task2;
import io.reactivex.internal.subscriptions.ScalarSubscription;
import reactivestreams.Subscriber;

public final class ScalarFlowable extends Flowable
  implements Task2
{
    public final Object value;

    @Override
    public final Object call() {
        return value;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        subscriber.onSubscribe(new ScalarSubscription(subscriber, value));
    }

    public ScalarFlowable(Object obj)
    {
        value = obj;
    }
}
