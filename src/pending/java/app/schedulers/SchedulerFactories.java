/*
 * Builds three ThreadScheduler fields once, at class initialization, by passing each holder's
 * callable to SchedulerErrors.callScheduler. The EventLoop callable feeds ioScheduler, the Single
 * callable feeds computationScheduler and the Default callable feeds newThreadScheduler.
 */
package app.schedulers;

import executors.SchedulerSettings;
import reactive.ThreadScheduler;

import app.rx2.SchedulerErrors;

public final class SchedulerFactories {
    public static final ThreadScheduler computationScheduler;
    public static final ThreadScheduler ioScheduler;
    public static final ThreadScheduler newThreadScheduler;

    static {
        EventLoopSchedulerCallable eventLoopSchedulerCallable = new EventLoopSchedulerCallable();
        ioScheduler = SchedulerErrors.callScheduler(eventLoopSchedulerCallable);
        computationScheduler = SchedulerErrors.callScheduler(new SingleSchedulerCallable());
        newThreadScheduler = SchedulerErrors.callScheduler(new DefaultSchedulerCallable());
        int i = SchedulerSettings.defaultValue;
        // The result for the aux callable is not stored in any field.
        SchedulerErrors.callScheduler(new AuxSchedulerCallable());
    }

    /**
     * Throws on construction, so no instance can be made, even through reflection.
     */
    private SchedulerFactories() {
        throw new IllegalStateException("No instances!");
    }
}
