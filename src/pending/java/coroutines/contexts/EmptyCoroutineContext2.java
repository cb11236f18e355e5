package coroutines.contexts;

import kotlin.coroutines.CoroutineContext;

/**
 * One shared instance; the private constructor prevents creating others.
 */
public final class EmptyCoroutineContext2 implements CoroutineContext {
    public static final EmptyCoroutineContext2 instance = new EmptyCoroutineContext2();

    private EmptyCoroutineContext2() {
    }
}
