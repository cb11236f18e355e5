package app.report.core;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Applies the result of a config request to the shared LogSessionManager.
 */
public final class ConfigCallback implements Callback2 {
    public final LogSessionManager service;

    public ConfigCallback(LogSessionManager logSessionManager) {
        this.service = logSessionManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        RemoteConfig remoteConfig = (RemoteConfig) obj;
        // Going through ConfigBuilder turns a null result into RemoteConfig.DEFAULT.
        ConfigBuilder b = new ConfigBuilder(remoteConfig);
        remoteConfig = b.build();
        this.service.activeSession = remoteConfig;
    }

    @Override
    public final void onFailure(Throwable th) {
        // This error type stops all executors, so no further work is accepted.
        if (th instanceof com.bugfender.sdk.g) {
            LogSessionManager logSessionManager = this.service;
            ThreadPoolExecutor threadPoolExecutor = logSessionManager.sender.executor;
            if (threadPoolExecutor != null) {
                threadPoolExecutor.shutdown();
            }
            logSessionManager.ioExecutor.shutdown();
            logSessionManager.scheduler.shutdown();
            return;
        }
        LogSessionManager logSessionManager2 = this.service;
        // Other failures keep an existing config and set DEFAULT only when none exists yet.
        if (logSessionManager2.activeSession == null) {
            logSessionManager2.activeSession = RemoteConfig.DEFAULT;
        }
    }
}
