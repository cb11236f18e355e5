/*
 * Daemon thread named Okio Watchdog that repeatedly takes the next timed-out AsyncTimeout while
 * holding AsyncTimeout's shared lock and fires its timeout. It exits when awaitTimeout hands back
 * the current head.
 */
package app.io;

import java.util.concurrent.locks.Lock;

public final class WatchdogThread extends Thread {
    public WatchdogThread() {
        super("Okio Watchdog");
        // Daemon status means this thread never keeps the JVM alive by itself.
        setDaemon(true);
    }

    @Override
    public void run() {
        AsyncTimeout node;
        while (true) {
            try {
                AsyncTimeout.access$getCompanion$p().getClass();
                Lock access$getLock$cp = AsyncTimeout.access$getLock$cp();
                access$getLock$cp.lock();
                try {
                    AsyncTimeout.access$getCompanion$p().getClass();
                    // awaitTimeout must run while the shared lock is held. A null result simply
                    // starts another loop pass.
                    node = AsyncTimeoutCompanion.awaitTimeout();
                    // Nothing left to watch: clear the head and stop this thread
                    if (node == AsyncTimeout.access$getHead$cp()) {
                        AsyncTimeout.access$getCompanion$p();
                        AsyncTimeout.access$setHead$cp(null);
                        return;
                    }
                } finally {
                    access$getLock$cp.unlock();
                }
                // timedOut runs after the lock has been released, so the callback cannot stall
                // other timeout bookkeeping. An interrupt is swallowed and the loop continues.
                if (node != null) {
                    node.timedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
