/*
 * Runs a Callable once per subscriber and emits its single non-null result, and exposes the same
 * work through call(). subscribeActual hands a DeferredScalarSubscription to the subscriber before
 * invoking the callable; a value completes that subscription, while a thrown error or null result
 * is logged and routed to the subscriber or to SchedulerErrors.
 */
package app.zaltano;

import app.rxcore.Flowable;
import app.rxexceptions.ErrorLogger;
import app.rx2.SchedulerErrors;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import reactivestreams.Subscriber;

import java.util.concurrent.Callable;

public final class CallableFlowable extends Flowable
  implements Callable
{
    public final Callable callable;

    @Override
    public final Object call() throws Exception
    {
        Object obj = callable.call();
        // A null result throws here, so callers of call() get an exception instead of null.
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(obj, "The callable returned a null value");
        return obj;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        DeferredScalarSubscription deferredscalarsubscription = new DeferredScalarSubscription(subscriber);
        // Reactive Streams requires onSubscribe before onError or onNext, so it is signalled
        // before the callable runs.
        subscriber.onSubscribe(deferredscalarsubscription);
        Object obj;
        try {
            obj = callable.call();
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(obj, "The callable returned a null value");
        }
        catch (Throwable throwable)
        {
            ErrorLogger.log(throwable);
            // When the subscription state reads 4, the error goes to SchedulerErrors.reportError
            // instead of the subscriber.
            if (deferredscalarsubscription.get() == 4)
            {
                SchedulerErrors.reportError(throwable);
                return;
            } else
            {
                subscriber.onError(throwable);
                return;
            }
        }
        deferredscalarsubscription.complete(obj);
    }

    public CallableFlowable(Callable<Object> callable1)
    {
        callable = callable1;
    }
}
