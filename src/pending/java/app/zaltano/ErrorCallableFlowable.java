/*
 * Fails each subscriber with a Throwable obtained fresh from errorSupplier at subscribe time, so
 * every subscription can see a different error object.
 */
package app.zaltano;

import app.rxcore.Flowable;
import app.rxexceptions.ErrorLogger;
import io.reactivex.internal.subscriptions.EmptySubscription;
import reactivestreams.Subscriber;

import java.util.concurrent.Callable;

public final class ErrorCallableFlowable extends Flowable
{
    public final Callable errorSupplier;

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        Throwable obj;
        Object obj2;
        try {
            obj2 = errorSupplier.call();
            // A null from the supplier throws here and lands in the catch, so the subscriber gets
            // that exception instead of null.
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(obj2, "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
            obj = (Throwable)obj2;
        }
        catch (Throwable throwable) {
            // If the supplier itself throws, that exception is logged and becomes the error
            // signalled.
            obj = throwable;
            ErrorLogger.log(((Throwable) (obj)));
        }
        // Delivers onSubscribe followed by onError with the chosen Throwable.
        EmptySubscription.error(obj, subscriber);
    }

    public ErrorCallableFlowable(Callable<? extends Throwable> callable)
    {
        errorSupplier = callable;
    }
}
