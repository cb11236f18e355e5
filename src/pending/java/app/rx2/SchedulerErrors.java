/*
 * Static helpers for RxJava 2; the private constructor throws, so the class cannot be
 * instantiated. callScheduler runs a Callable that must yield a non-null WorkScheduler and
 * rethrows failures through ExceptionHelper.wrapOrThrow. reportError prints an error and passes it
 * to the current thread's uncaught-exception handler.
 */
package app.rx2;

import rx.WorkScheduler;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

public final class SchedulerErrors {
    private SchedulerErrors() {
        throw new IllegalStateException("No instances!");
    }

    public static WorkScheduler callScheduler(Callable callable) {
        try {
            WorkScheduler scheduler = (WorkScheduler) callable.call();
            // A null result raises NullPointerException inside the try, so it goes through
            // wrapOrThrow like any other failure.
            ObjectHelper.requireNonNull(scheduler, "Scheduler Callable result can't be null");
            return scheduler;
        } catch (Throwable error) {
            throw ExceptionHelper.wrapOrThrow(error);
        }
    }

    public static void reportError(Throwable error) {
        if (error == null) {
            // A null error is replaced by a NullPointerException that names the misuse.
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof OnErrorNotImplementedException) && !(error instanceof MissingBackpressureException) && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException) && !(error instanceof CompositeException)) {
            // These six kinds are reported as is, and anything else is wrapped; for example, an
            // IOException becomes an UndeliverableException with the IOException as its cause.
            error = new UndeliverableException(error);
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
