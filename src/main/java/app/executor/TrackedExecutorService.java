/*
 * Wraps one ExecutorService and forwards each lifecycle, submission and bulk-invocation call, plus
 * toString, straight to it with the same arguments, so results, futures and exceptions come from
 * the delegate itself. Beyond the wrapped executor it keeps no per-instance state, so shutdown and
 * termination seen through this wrapper are the delegate's state, shared with any other holder of
 * that delegate.
 */
package app.executor;

import androidx.annotation.VisibleForTesting;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Executor service that delegates every call to a wrapped executor.
 */
public final class TrackedExecutorService implements ExecutorService {
    public static volatile int counter = 0;
    /** Ten seconds, in milliseconds. */
    public static final long keepAliveMillis = TimeUnit.SECONDS.toMillis(10);
    public final ExecutorService delegate;

    /**
     * Stores the executor as given, with no null check; a null argument makes every later call
     * fail with NullPointerException.
     */
    @VisibleForTesting
    public TrackedExecutorService(ExecutorService executorService) {
        this.delegate = executorService;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable task) {
        delegate.execute(task);
    }

    /**
     * The raw Collection and List types bypass generic checks, so element types are not verified
     * at compile time on any of the invoke methods.
     */
    @Override
    public List invokeAll(Collection tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return delegate.invokeAll(collection, timeout, timeUnit);
    }

    @Override
    public Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(collection);
    }

    @Override
    public Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(collection, timeout, timeUnit);
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    /**
     * Shuts down the delegate itself, so other code holding that same executor can no longer
     * submit to it either.
     */
    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public Future submit(Callable task) {
        return delegate.submit(task);
    }

    @Override
    public Future submit(Runnable task) {
        return delegate.submit(task);
    }

    @Override
    public Future submit(Runnable task, Object result) {
        return delegate.submit(task, result);
    }

    @Override
    public String toString() {
        // Returns the delegate's text, so logs show the underlying pool rather than this wrapper.
        return delegate.toString();
    }
}
