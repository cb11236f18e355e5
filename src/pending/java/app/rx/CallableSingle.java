package app.rx;

import H4.Single;
import H4.SingleObserver;

import java.util.concurrent.Callable;

/**
 * Waits for upstream to complete, then emits the callable's result, or defaultValue when callable
 * is null.
 */
public final class CallableSingle extends Single {
    public final H4.c upstream;
    public final Object defaultValue;
    public final Callable callable;

    public CallableSingle(H4.c upstream, Callable<Object> callable, Object defaultValue) {
        this.upstream = upstream;
        this.defaultValue = defaultValue;
        this.callable = callable;
    }

    @Override
    public void subscribeActual(SingleObserver downstream1) {
        DisplayContext downstream = new DisplayContext(this, downstream1);
        this.upstream.a(downstream);
    }


}
