/*
 * Returns the one DefaultScheduler held by DefaultSchedulerHolder on every call, never a new
 * instance.
 */
package app.schedulers;

import java.util.concurrent.Callable;

public final class DefaultSchedulerCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        return DefaultSchedulerHolder.instance;
    }
}
