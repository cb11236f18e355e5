/*
 * Thread made by NamedThreadFactory that lowers its own scheduling priority before running its
 * task, optionally applies a strict network policy, and then hands any throwable to the factory's
 * strategy.
 */
package app.executor;

import android.os.Process;
import android.os.StrictMode;

public final class ConfiguredThread extends Thread {
    public final NamedThreadFactory config;

    public ConfiguredThread(NamedThreadFactory config, Runnable runnable, String name) {
        super(runnable, name);
        this.config = config;
    }

    @Override
    public void run() {
        // Android nice value 9 gives this thread a lower priority than the default 0.
        Process.setThreadPriority(9);

        if (config.strictMode) {
            // With strictMode set, any network access on this thread kills the process.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectNetwork()
                    .penaltyDeath()
                    .build());
        }

        try {
            super.run();
        } catch (Throwable e) {
            // The strategy decides the outcome: logging or ignoring lets run return normally,
            // while throwing rethrows out of the thread.
            config.throwableStrategy.handle(e);
        }
    }
}
