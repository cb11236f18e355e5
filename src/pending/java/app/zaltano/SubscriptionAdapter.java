/*
 * Bridges an Observer source to a Reactive Streams Subscriber: every signal passes straight to
 * downstream, and the adapter itself serves as the subscriber's subscription.
 */
package app.zaltano;

import app.rxcore.Observer;
import app.rxdisposables.Disposable;
import reactivestreams.Subscriber;
import reactivestreams.Subscription2;

public final class SubscriptionAdapter
  implements Observer, Subscription2
{
    public Disposable upstream;
    public final Subscriber downstream;

    @Override
    public final void cancel() {
        // Precondition: onSubscribe has run, since upstream is only assigned there.
        upstream.dispose();
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public final void onNext(Object obj) {
        downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        upstream = disposable;
        // The subscriber receives this adapter, so its cancel reaches the Observable's disposable.
        downstream.onSubscribe(this);
    }

    /**
     * Requests are ignored; items flow as the Observable emits them.
     */
    @Override
    public final void request(long l) {
    }

    public SubscriptionAdapter(Subscriber subscriber)
    {
        downstream = subscriber;
    }
}
