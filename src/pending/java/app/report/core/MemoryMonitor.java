/*
 * Holds state for periodic memory checks: the last percentage (100 before any check), a Handler on
 * the constructing thread's Looper, and the repeating task.
 */
package app.report.core;

import android.os.Handler;

public final class MemoryMonitor {
    public float memoryPercent = 100.0F;
    public final Handler handler = new Handler();
    public final MemoryUsageMonitor monitorTask = new MemoryUsageMonitor(this);
    public boolean running = false;

    private MemoryMonitor() {
    }

    public MemoryMonitor(MonitorAccess access) {
        this();
    }
}
