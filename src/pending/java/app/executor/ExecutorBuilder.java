/*
 * Collects pool sizes and a name, then builds a ThreadPoolExecutor wrapped in
 * TrackedExecutorService. The pool's threads come from a NamedThreadFactory that uses the default
 * strategy and the strictMode fixed at construction.
 */
package app.executor;

import android.text.TextUtils;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorBuilder {
    public int corePoolSize;
    public int maximumPoolSize;
    public String name;
    public final LoggingThrowableStrategy uncaughtStrategy = ThrowableStrategy.DEFAULT;
    public final boolean strictMode;

    public ExecutorBuilder(boolean strictMode) {
        this.strictMode = strictMode;
    }

    public TrackedExecutorService build() {
        // A null or empty name is rejected before any pool exists.
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Name must be non-null and non-empty, but given: " + name);
        }
        // The unbounded priority queue never refuses an offer, so the pool grows no larger than
        // corePoolSize; queued runnables must be Comparable.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(
                corePoolSize,
                maximumPoolSize,
                0,
                TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue(),
                new NamedThreadFactory(name, uncaughtStrategy, strictMode));
        return new TrackedExecutorService(executor);
    }
}
