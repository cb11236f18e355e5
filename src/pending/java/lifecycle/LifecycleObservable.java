/*
 * Observable of lifecycle events. Each subscription gets its own LifecycleBridgeObserver, and all
 * of them share one BehaviorSubject holding the latest event.
 */
package lifecycle;

import io.reactivex.Observable;
import io.reactivex.Observer;

import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.lifecycle.Lifecycle;

import io.reactivex.subjects.BehaviorSubject;

public final class LifecycleObservable extends Observable {

    public final Lifecycle lifecycle;

    public final BehaviorSubject eventSubject =
            new BehaviorSubject();

    public LifecycleObservable(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @MainThread
    @Override
    public final void subscribeActual(Observer observer) {
        final LifecycleBridgeObserver v =
                new LifecycleBridgeObserver(lifecycle, observer, eventSubject);
        // The disposable is handed to the observer before registration, so the observer can
        // dispose before any event arrives.
        observer.onSubscribe(v);
        Looper looper;
        Looper mainLooper;
        try {
            looper = Looper.myLooper();
            mainLooper = Looper.getMainLooper();
        } catch (Exception e) {
            throw io.reactivex.internal.util.a_2.c(e);
        }
        // Off the main thread, the observer gets an IllegalStateException and no lifecycle
        // observer is added.
        if (looper != mainLooper) {
            observer.onError(new IllegalStateException(
                    "Lifecycles can only be bound to on the main thread!"));
            return;
        }
        lifecycle.addObserver(v);
        // addObserver can deliver events synchronously, so the observer may dispose during
        // registration. If it did, the registration is undone.
        if (v.disposed.get()) {
            lifecycle.removeObserver(v);
        }
    }
}
