/*
 * Both methods return the static MonotonicFrameClock.Key_2, typed as kotlin.coroutines.e; b simply
 * calls a.
 */
package androidx.compose.runtime;

public abstract class h_2 {
    static {
        MonotonicFrameClock.Key key = MonotonicFrameClock.Key_2;
    }

    public static kotlin.coroutines.e a(final MonotonicFrameClock monotonicFrameClock) {
        final kotlin.coroutines.e key = MonotonicFrameClock.Key_2;
        return key;
    }

    public static kotlin.coroutines.e b(final MonotonicFrameClock monotonicFrameClock) {
        return a(monotonicFrameClock);
    }
}
