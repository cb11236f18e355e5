package app.report.core;

public final class FlushAndNotifyTask implements Runnable {
    public final LogSessionManager service;

    public FlushAndNotifyTask(LogSessionManager logSessionManager) {
        this.service = logSessionManager;
    }

    @Override
    public final void run() {
        LogSessionManager logSessionManager = this.service;
        // Pending logs are flushed only when some are waiting. After that, two storage-backed
        // items go to the sender and cleanup is submitted.
        if (logSessionManager.pendingLogs.size() > 0) {
            logSessionManager.flushPending();
        }
        DismissListener dismissListener = logSessionManager.storage;
        logSessionManager.sender.show(new PressureMeasurementViewModel(dismissListener));
        logSessionManager.sender.show(new ToBloodPressureDirection(dismissListener));
        logSessionManager.submitCleanup();
    }
}
