/*
 * Reduces a Flowable to its last item for a SingleObserver. onNext only overwrites item, so after
 * items 4, 7, 9 the result is 9; on completion the stored item wins, else defaultItem, else a
 * NoSuchElementException. Demand is unbounded from the start, and the CANCELLED marker in
 * subscription reports disposal.
 */
package app.zaltano;

import app.rxcore.FlowableSubscriber;
import app.rxcore.SingleObserver;
import app.rxdisposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import reactivestreams.Subscription2;

import java.util.NoSuchElementException;

public final class LastItemSingleObserver
  implements FlowableSubscriber, Disposable
{
    public final Object defaultItem;
    public final SingleObserver downstream;
    public Object item;
    public Subscription2 subscription;

    @Override
    public final void dispose() {
        subscription.cancel();
        subscription = SubscriptionHelper.CANCELLED;
    }

    @Override
    public final boolean isDisposed() {
        return subscription == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onComplete() {
        subscription = SubscriptionHelper.CANCELLED;
        Object obj = item;
        // A null item means no onNext arrived, since Reactive Streams forbids null items.
        if (obj != null)
        {
            item = null;
            downstream.onSuccess(obj);
            return;
        }
        obj = defaultItem;
        if (obj != null)
        {
            downstream.onSuccess(obj);
            return;
        } else
        {
            // With no items and a null defaultItem there is no value to give, so the Single fails.
            downstream.onError(new NoSuchElementException());
            return;
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        subscription = SubscriptionHelper.CANCELLED;
        // Any last item seen is dropped; an error overrides partial results.
        item = null;
        downstream.onError(throwable);
    }

    @Override
    public final void onNext(Object obj) {
        item = obj;
    }

    @Override
    public final void onSubscribe(Subscription2 subscription2) {
        if (SubscriptionHelper.validate(subscription, subscription2))
        {
            subscription = subscription2;
            downstream.onSubscribe(this);
            // Long.MAX_VALUE asks for everything, since only the last item can be kept.
            subscription2.request(9223372036854775807L);
        }
    }

    public LastItemSingleObserver(SingleObserver singleobserver, Object obj)
    {
        downstream = singleobserver;
        defaultItem = obj;
    }
}
