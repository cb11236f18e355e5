/*
 * Coroutine context holding no elements, acting as the identity for context arithmetic.
 */
package coroutines.contexts;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext2 implements CoroutineContext {
    public static final EmptyCoroutineContext2 instance = new EmptyCoroutineContext2();

    private EmptyCoroutineContext2() {
    }

    /**
     * Every key lookup finds nothing, and fold returns the initial value untouched since there is
     * no element to visit.
     */
    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    /**
     * Adding a context returns that context unchanged; removing any key returns this same empty
     * instance.
     */
    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this;
    }
}
