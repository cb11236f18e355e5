/*
 * Bridges completable signals to a SingleObserver for CallableSingle. Subscription and error are
 * passed straight through, while completion produces the value.
 */
package app.rx;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

public final class DisplayContext implements CompletableObserver {
    public final CallableSingle source;
    public final SingleObserver observer;

    public DisplayContext(CallableSingle source, SingleObserver observer) {
        this.source = source;
        this.observer = observer;
    }

    @Override
    public void onComplete() {
        Object it;

        Callable callable;
        CallableSingle v = source;
        // A non-null callable takes priority, and defaultValue is then ignored.
        if (v.callable != null) {
            callable = v.callable;
            try {
                it = callable.call();
            } catch (Throwable e) {
                // A throwing callable is passed to L4.d.a first and then sent downstream as the
                // error.
                L4.d.a(e);
                observer.onError(e);
                return;
            }
        } else {
            it = v.defaultValue;
        }

        // A null value, from the callable or the default, becomes a NullPointerException error.
        // For example, a null callable with a null default yields onError.
        if (it == null) {
            observer.onError(new NullPointerException("The value supplied is null"));
        } else {
            observer.onSuccess(it);
        }
    }

    /**
     * Upstream errors reach the observer unchanged, and the callable is never invoked.
     */
    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

}
