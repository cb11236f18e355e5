/*
 * Each run samples the heap and posts itself again through the monitor's Handler, so once started
 * it repeats every second on that Handler's thread.
 */
package app.report.core;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

/**
 * Periodically monitors remaining memory amount.
 */
public final class MemoryUsageMonitor implements Runnable {
    public final MemoryMonitor monitor;

    public MemoryUsageMonitor(MemoryMonitor memoryMonitor) {
        this.monitor = memoryMonitor;
    }

    @Override
    public final void run() {
        long maxMemory = Runtime.getRuntime().maxMemory();
        // This is the share of the maximum heap that the runtime has not yet reserved: a
        // totalMemory of 64 MiB against a maxMemory of 256 MiB gives (1 − 0.25) × 100 = 75.
        float memoryPercent = (1.0F - (float) Runtime.getRuntime().totalMemory() / maxMemory) * 100.0F;
        MemoryMonitor monitor = this.monitor;
        monitor.memoryPercent = memoryPercent;
        Handler handler = monitor.handler;
        long delay = TimeUnit.SECONDS.toMillis(1L);
        handler.postDelayed(monitor.monitorTask, delay);
    }
}
