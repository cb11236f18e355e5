/*
 * Single that runs after a completable upstream finishes and emits either the callable's result or
 * the fixed default value.
 */
package app.rx;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.concurrent.Callable;

public final class CallableSingle extends Single {
    public final io.reactivex.CompletableSource upstream;
    public final Object defaultValue;
    public final Callable callable;

    public CallableSingle(io.reactivex.CompletableSource upstream, Callable<Object> callable, Object defaultValue) {
        this.upstream = upstream;
        this.defaultValue = defaultValue;
        this.callable = callable;
    }

    /**
     * Each subscriber gets its own DisplayContext, which turns the upstream's completion or error
     * into a single success or error.
     */
    @Override
    public void subscribeActual(SingleObserver downstream1) {
        DisplayContext downstream = new DisplayContext(this, downstream1);
        this.upstream.a(downstream);
    }


}
