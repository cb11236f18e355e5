/*
 * Filtering stage for a Matcher2 downstream: items failing the predicate are dropped, and
 * tryOnNext reports whether an item was taken. onNext relies on tryOnNext and asks upstream for
 * one more item per rejection, so demand spent on dropped items is restored. poll applies the same
 * predicate to items pulled from queue.
 */
package app.zaltano;

import app.rxsubscribers.BasicFuseableConditionalSubscriber;
import app.rxfunctions.Predicate;
import app.queue.Matcher2;
import app.queue.FusionPipeline;

public final class FilterConditionalSubscriber extends BasicFuseableConditionalSubscriber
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
            // In any nonzero sourceMode the item is not tested here; null is signalled downstream
            // and the predicate runs in poll.
            return downstream.tryOnNext(null);
        }
        try {
            flag1 = predicate.test(obj);
        }
        catch (Throwable throwable)
        {
            // A predicate exception ends the stream via fail; returning true keeps onNext from
            // requesting another item.
            fail(throwable);
            return true;
        }
        return flag1 && downstream.tryOnNext(obj);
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
            // With sourceMode 2, each rejected item is replaced by requesting one more from the
            // queue.
            if (sourceMode == 2)
            {
                fusionpipeline.request(1L);
            }
        } while (true);
    }

    public FilterConditionalSubscriber(Matcher2 matcher, Predicate predicate1)
    {
        super(matcher);
        predicate = predicate1;
    }
}
