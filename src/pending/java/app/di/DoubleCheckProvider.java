/*
 * Wraps a ValueProvider so its value is computed once, cached in a volatile field and shared
 * across threads. of() rejects a null delegate and returns an existing DoubleCheckProvider as is,
 * so a provider is never wrapped twice. get() takes the lock only while the cache still holds
 * UNINITIALIZED.
 */
package app.di;

import inject.ValueProvider;

public final class DoubleCheckProvider implements ValueProvider {
    /**
     * A private sentinel is used rather than null, so a delegate that returns null still gets
     * cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider delegate;
    public volatile Object instance = UNINITIALIZED;

    private DoubleCheckProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    public static ValueProvider of(ValueProvider delegate) {
        // Fails fast on a null delegate.
        delegate.getClass();
        return delegate instanceof DoubleCheckProvider ? delegate : new DoubleCheckProvider(delegate);
    }

    @Override
    public final Object get() {
        Object result;
        Object current = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (current == uninitialized) {
            // Double-checked locking: the delegate is called at most once.
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    Object stored = this.instance;
                    // If delegate.get() re-entered this provider and stored a value, a different
                    // result signals a cycle; the same object is accepted.
                    if (stored != uninitialized && stored != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + stored + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // The delegate is released after caching, and get() never reads it again
                    // because instance is no longer UNINITIALIZED.
                    this.delegate = null;
                }
            }
            current = result;
        }
        return current;
    }
}
