/*
 * Mapping stage for a Matcher2 downstream: each item goes through mapper and the non-null result
 * is forwarded. tryOnNext returns the downstream's answer, so whether an item counts as taken is
 * decided past this stage; onNext and poll map the same way, poll pulling from queue.
 */
package app.zaltano;

import app.rxsubscribers.BasicFuseableConditionalSubscriber;
import app.rxfunctions.BaseContract;
import app.queue.Matcher2;

public final class MapConditionalSubscriber extends BasicFuseableConditionalSubscriber
{
    public final BaseContract mapper;

    @Override
    public final boolean tryOnNext(Object obj) {
        if (done) {
            return false;
        }
        Object obj2;
        try {
            obj2 = mapper.apply(obj);
            // A null result is treated as a failure and goes to fail like a thrown exception.
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(obj2, "The mapper function returned a null value.");
        }
        catch (Throwable throwable)
        {
            fail(throwable);
            // true after failure marks the item as handled, so no replacement is requested.
            return true;
        }
        return downstream.tryOnNext(obj2);
    }

    @Override
    public final void onNext(Object obj) {
        if (done) {
            return;
        }
        if (sourceMode != 0)
        {
            // In a nonzero sourceMode the value is not mapped here; null is signalled and mapping
            // takes place in poll.
            downstream.onNext(null);
            return;
        }
        Object obj1;
        try {
            obj1 = mapper.apply(obj);
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(obj1, "The mapper function returned a null value.");
        }
        catch (Throwable throwable)
        {
            fail(throwable);
            return;
        }
        downstream.onNext(obj1);
    }

    @Override
    public final Object poll() {
        Object obj1 = null;
        // An empty queue gives null, returned unmapped; a mapper exception here propagates to the
        // caller of poll.
        Object obj = queue.poll();
        Object obj2 = obj1;
        if (obj != null)
        {
            obj2 = mapper.apply(obj);
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(obj2, "The mapper function returned a null value.");
        }
        return obj2;
    }

    public MapConditionalSubscriber(Matcher2 matcher, BaseContract basecontract)
    {
        super(matcher);
        mapper = basecontract;
    }
}
