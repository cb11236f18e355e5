package app.report.core;

public final class LogSubmitTask implements Runnable {
    public final LogSessionManager service;

    public LogSubmitTask(LogSessionManager logSessionManager) {
        this.service = logSessionManager;
    }

    @Override
    public final void run() {
        LogSessionManager logSessionManager = this.service;
        AppSettings collectDeviceInfo = logSessionManager.collectDeviceInfo();
        ConfigCallback configCallback = new ConfigCallback(logSessionManager);
        DeviceStatusWriter deviceStatusWriter = new DeviceStatusWriter(logSessionManager.sessionIdFactory, collectDeviceInfo, logSessionManager.fileStore, configCallback, logSessionManager.storage);
        logSessionManager.ioExecutor.submit(deviceStatusWriter);
    }
}
