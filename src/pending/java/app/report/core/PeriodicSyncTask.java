package app.report.core;

import java.util.Timer;
import java.util.concurrent.ExecutionException;

public final class PeriodicSyncTask extends PeriodicTask {
    public final LogSessionManager service;
    public final RemoteConfig initialConfig;

    public PeriodicSyncTask(LogSessionManager logSessionManager, RemoteConfig remoteConfig) {
        this.service = logSessionManager;
        this.initialConfig = remoteConfig;
    }

    @Override
    public final void schedule2(long period) {
        LogSessionManager logSessionManager = this.service;
        HistoryLabelViewState historyLabelViewState = logSessionManager.sessionRegistry;
        Timer timer = historyLabelViewState.timer;
        if (timer != null) {
            timer.cancel();
            historyLabelViewState.timer = null;
        }
        HistoryLabelViewState historyLabelViewState2 = logSessionManager.sessionRegistry;
        DoMeasurementState doMeasurementState = new DoMeasurementState(this);
        historyLabelViewState2.timer = new Timer();
        historyLabelViewState2.timer.schedule(doMeasurementState, period, period);
    }

    @Override
    public final void syncAll() throws com.bugfender.sdk.r1_2, InterruptedException, ExecutionException {
        int i;
        RemoteConfig remoteConfig = this.service.activeSession;
        // Sending requires both an enabled, non-null active config and availability reported by
        // the archiver.
        boolean sessionEnabled = remoteConfig != null && this.service.activeSession.enabled;
        boolean isAvailable = ((Observer2) this.service.archiver).isAvailable();
        if (isAvailable && sessionEnabled) {
            LogSessionManager logSessionManager = this.service;
            // Each get() blocks until its task ends, so the steps run strictly in order. An
            // ExecutionException or an interruption aborts the remaining steps.
            handleResult((TaskResult) logSessionManager.ioExecutor.submit(new SessionUploadTask(logSessionManager.storage, logSessionManager.sessionIdFactory)).get());
            LogSessionManager logSessionManager2 = this.service;
            handleResult((TaskResult) logSessionManager2.ioExecutor.submit(new OldSessionSender(logSessionManager2.sessionIdFactory, logSessionManager2.storage, logSessionManager2.apiKey, new DialogDismissListener(logSessionManager2.storage, logSessionManager2.sessionIdFactory, logSessionManager2.apiKey, logSessionManager2.deviceInfoProvider, logSessionManager2.activeSession))).get());
        }
        RemoteConfig remoteConfig2 = this.initialConfig;
        if (remoteConfig2 != null && remoteConfig2.enabled) {
            i = 1;
        } else {
            i = 0;
        }
        // This group runs when the archiver is available and either any active config exists, even
        // a disabled one, or the initial config is enabled.
        if (isAvailable && (this.service.activeSession != null || i != 0)) {
            LogSessionManager logSessionManager3 = this.service;
            handleResult((TaskResult) logSessionManager3.ioExecutor.submit(new NextWeekIntent(logSessionManager3.storage, logSessionManager3.sessionIdFactory, logSessionManager3.apiKey)).get());
            RemoteConfig remoteConfig3 = this.service.activeSession;
            // The initial config is used when no active one is set. With neither, the upload is
            // skipped.
            if (remoteConfig3 == null) {
                remoteConfig3 = this.initialConfig;
            }
            if (remoteConfig3 != null) {
                handleResult((TaskResult) this.service.submitUpload(remoteConfig3).get());
            }
            LogSessionManager logSessionManager4 = this.service;
            handleResult((TaskResult) logSessionManager4.ioExecutor.submit(new CalibrationInfoObservable(logSessionManager4.sessionIdFactory, logSessionManager4.fileStore, logSessionManager4.collectDeviceInfo())).get());
        }
    }

    /**
     * One error type resets the active config to DEFAULT and lets the sync continue. Another
     * throws to abort this run. Any other error, or none, is ignored.
     */
    public final void handleResult(TaskResult taskResult) throws com.bugfender.sdk.r1_2 {
        Throwable th = taskResult.error;
        if (th instanceof com.bugfender.sdk.j_2) {
            this.service.activeSession = RemoteConfig.DEFAULT;
        } else if (th instanceof com.bugfender.sdk.k_2) {
            throw new com.bugfender.sdk.r1_2();
        }
    }
}
