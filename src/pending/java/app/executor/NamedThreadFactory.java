/*
 * Creates ConfiguredThread instances that share this factory's strategy and strictMode flag and
 * get numbered names.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String name;

    public final ThrowableStrategy throwableStrategy;

    public final boolean strictMode;
    public int threadCount;

    public NamedThreadFactory(String name, ThrowableStrategy throwableStrategy, boolean strictMode) {
        this.name = name;
        this.throwableStrategy = throwableStrategy;
        this.strictMode = strictMode;
    }

    /**
     * Synchronized so that concurrent calls never reuse a number; with name "disk", the first two
     * threads end in "-disk-thread-0" and "-disk-thread-1".
     */
    public final synchronized Thread newThread(Runnable runnable) {
        ConfiguredThread thread;
        thread = new ConfiguredThread(this, runnable, "glide-" + this.name + "-thread-" + this.threadCount);
        this.threadCount++;
        return thread;
    }
}
