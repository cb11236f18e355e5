/*
 * Shared Flowable that completes each subscriber at once without items; its call() yields null.
 */
package app.zaltano;

import app.rxcore.Flowable;
import app.queue.Task2;
import io.reactivex.internal.subscriptions.EmptySubscription;
import reactivestreams.Subscriber;

public final class EmptyFlowable extends Flowable
  implements Task2
{
    public static final EmptyFlowable instance = new EmptyFlowable();

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        // EmptySubscription.complete signals onSubscribe and then onComplete.
        EmptySubscription.complete(subscriber);
    }

    private EmptyFlowable()
    {
    }

}
