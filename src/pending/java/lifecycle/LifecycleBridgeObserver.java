/*
 * Bridges androidx Lifecycle callbacks to an RxJava Observer. As a registered LifecycleObserver it
 * receives every event, records it in the shared BehaviorSubject and forwards it downstream.
 * Disposing it unregisters it from the lifecycle, and after disposal no more events pass through.
 */
package lifecycle;

import io.reactivex.Observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.subjects.BehaviorSubject;
import app.rx3.MainThreadDisposable;

public final class LifecycleBridgeObserver extends MainThreadDisposable
        implements LifecycleObserver {

    public final Lifecycle lifecycle;
    public final Observer downstream;
    public final BehaviorSubject eventSubject;

    public LifecycleBridgeObserver(Lifecycle lifecycle,
                                   Observer downstream,
                                   BehaviorSubject eventSubject) {
        this.lifecycle = lifecycle;
        this.downstream = downstream;
        this.eventSubject = eventSubject;
    }

    @Override
    public final void onDispose() {
        // Detaches this observer so the lifecycle stops calling onStateChange on it.
        lifecycle.removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onStateChange(LifecycleOwner owner, Lifecycle.Event event) {
        if (!disposed.get()) {
            // Only a repeated ON_CREATE is kept out of the subject, for example after
            // LifecycleScope seeded it from an INITIALIZED state. The downstream observer still
            // receives the event.
            if (event == Lifecycle.Event.ON_CREATE && eventSubject.getValue() == event) {
                // ON_CREATE is already the current value, don't duplicate it
            } else {
                eventSubject.onNext(event);
            }
            downstream.onNext(event);
        }
    }
}
