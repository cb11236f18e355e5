/*
 * Filtering stage for a plain Subscriber that also offers the Matcher2 tryOnNext contract
 * upstream. tryOnNext forwards passing items with onNext and returns whether it did, onNext turns
 * each rejection into a request for one more item, and poll filters items pulled from queue.
 */
package app.zaltano;

import app.rxsubscribers.BasicFuseableSubscriber;
import app.rxfunctions.Predicate;
import app.queue.Matcher2;
import app.queue.FusionPipeline;
import app.rxexceptions.ErrorLogger;
import reactivestreams.Subscriber;

public final class FilterSubscriber extends BasicFuseableSubscriber
  implements Matcher2
{
    public final Predicate predicate;

    @Override
    public final boolean tryOnNext(Object obj) {
        boolean flag = done;
        boolean flag1 = false;
        if (flag) {
            return false;
        }
        if (sourceMode != 0)
        {
            // In a nonzero sourceMode, null is passed downstream and filtering happens in poll;
            // true counts it as consumed.
            downstream.onNext(null);
            return true;
        }
        try {
            flag1 = predicate.test(obj);
        }
        catch (Throwable throwable)
        {
            // On a predicate failure the error is logged, upstream cancelled and onError sent;
            // returning true keeps onNext from requesting more.
            ErrorLogger.log(throwable);
            upstream.cancel();
            onError(throwable);
            return true;
        }
        if (flag1)
        {
            downstream.onNext(obj);
        }
        // true only when the item went downstream; with predicate x > 0, item -3 gives false and
        // onNext requests a replacement.
        return flag1;
    }

    @Override
    public final void onNext(Object obj) {
        if (!tryOnNext(obj))
        {
            upstream.request(1L);
            return;
        } else
        {
            return;
        }
    }

    @Override
    public final Object poll() {
        FusionPipeline fusionpipeline = queue;
        do
        {
            Object obj = fusionpipeline.poll();
            if (obj == null)
            {
                return null;
            }
            if (predicate.test(obj))
            {
                return obj;
            }
            if (sourceMode == 2)
            {
                fusionpipeline.request(1L);
            }
        } while (true);
    }

    public FilterSubscriber(Subscriber subscriber, Predicate predicate1)
    {
        super(subscriber);
        predicate = predicate1;
    }
}
