/*
 * Counts items from a Flowable and hands the one at targetIndex to a MaybeObserver, then cancels
 * upstream. count starts at 0 and rises once per skipped item, so targetIndex 2 lets items 0 and 1
 * pass and delivers the third; a negative index never matches and ends as empty. done blocks later
 * signals after success, completion or error, and subscription set to CANCELLED is the disposed
 * state.
 */
package app.zaltano;

import app.rxcore.FlowableSubscriber;
import app.rxcore.MaybeObserver;
import app.rxdisposables.Disposable;
import app.rx2.SchedulerErrors;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import reactivestreams.Subscription2;

public final class ElementAtSubscriber
  implements FlowableSubscriber, Disposable
{
    public final MaybeObserver downstream;
    public boolean done;
    public long count;
    public Subscription2 subscription;
    public final long targetIndex;

    @Override
    public final void dispose() {
        // Cancels upstream, then marks the field so isDisposed reports true.
        subscription.cancel();
        subscription = SubscriptionHelper.CANCELLED;
    }

    @Override
    public final boolean isDisposed() {
        return subscription == SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onComplete() {
        // Upstream has finished, so the reference becomes CANCELLED; if no item matched the index,
        // onComplete tells the observer the result is empty.
        subscription = SubscriptionHelper.CANCELLED;
        if (!done)
        {
            done = true;
            downstream.onComplete();
            return;
        } else {
            return;
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // An error after a result or completion cannot reach the observer again, so it goes to
        // SchedulerErrors instead.
        if (done) {
            SchedulerErrors.reportError(throwable);
            return;
        }
        done = true;
        subscription = SubscriptionHelper.CANCELLED;
        downstream.onError(throwable);
    }

    @Override
    public final void onNext(Object obj) {
        if (done)
        {
            return;
        }
        long l = count;
        if (l == targetIndex)
        {
            done = true;
            // Cancelling stops upstream from sending more items once the target is found.
            subscription.cancel();
            subscription = SubscriptionHelper.CANCELLED;
            downstream.onSuccess(obj);
            return;
        } else
        {
            count = l + 1L;
            return;
        }
    }

    @Override
    public final void onSubscribe(Subscription2 subscription2) {
        // SubscriptionHelper.validate decides whether this subscription is accepted; only then is
        // it stored and the observer given this object as its disposable.
        if (SubscriptionHelper.validate(subscription, subscription2))
        {
            subscription = subscription2;
            downstream.onSubscribe(this);
            // Long.MAX_VALUE is unbounded demand under Reactive Streams; every item before the
            // target must arrive to be counted.
            subscription2.request(9223372036854775807L);
        }
    }

    public ElementAtSubscriber(MaybeObserver maybeobserver, long l)
    {
        downstream = maybeobserver;
        targetIndex = l;
    }
}
