/*
 * Runs a logging session. The constructor gathers device, app, battery, storage, locale and
 * time-zone data into a session record and passes it to a task on a scheduler thread. After that,
 * buildEntry makes log entries stamped with the caller's location and a sequence number.
 * createTask wraps them in send tasks, and enqueue either schedules these on the sender or holds
 * them while offline. Uploads, cleanup and report submission all run on one single-thread I/O
 * executor. A single AtomicLong supplies the sequence numbers shared by entries, send tasks and
 * cleanup.
 */
package app.report.core;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;

import com.bugfender.sdk.g1$c;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

public final class LogSessionManager {
    public final ShowInfoEvent archiver;
    public final DisplayContext sender;
    public final ToMeasureTutorialAction sessionIdFactory;
    public final DismissListener storage;
    public final HistoryLabelViewState historyState;
    public final DiskQuota quota;
    public final boolean debugMode;
    public final ExecutorService ioExecutor;
    public final String deviceName;
    public final DialogActions config;
    public final ScheduledExecutorService scheduler;
    public final FileStore fileStore;
    public final String rootPackage;
    /**
     * createTask reads this when a task is built, so each send task keeps the value current at
     * that moment. volatile makes a value set on another thread visible here.
     */
    public volatile RemoteConfig activeSession;
    public final String apiKey;
    /**
     * Byte limit passed to each cleanup task: 5 × 1024 × 1024 = 5,242,880.
     */
    public long maxLogBytes = 5 * 1024 * 1024L;
    public final ListenerRegistry deviceInfoProvider;
    /**
     * Send tasks held while offline, in arrival order; enqueue clears the list once it grows past
     * 500.
     */
    public final CopyOnWriteArrayList pendingLogs;
    public final AtomicLong sequenceNumber = new AtomicLong();
    /**
     * Starts false, so every task passed to enqueue is held until this becomes true.
     */
    public volatile boolean online = false;
    public final FragmentPermissionManager session;

    public LogSessionManager(String apiKey, DismissListener storage, DiskQuota quota, ToMeasureTutorialAction factory, FileStore fileStore, ShowInfoEvent serializer, ListenerRegistry dataCollector, DialogActions configFactory, String deviceName, boolean debugMode) {
        this.apiKey = apiKey;
        this.storage = storage;
        this.quota = quota;
        this.fileStore = fileStore;
        this.archiver = serializer;
        this.deviceInfoProvider = dataCollector;
        this.sessionIdFactory = factory;
        this.config = configFactory;
        this.deviceName = deviceName;
        this.debugMode = debugMode;
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        ThreadPoolExecutor sendExecutor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
        PressureHistoryIntent senderCallback = new PressureHistoryIntent(this);
        this.sender = new DisplayContext(sendExecutor, 5000, 20, senderCallback);
        // One thread with an unbounded queue, so the work from submitTask, submitUpload and
        // submitCleanup runs one task after another, in submission order.
        this.ioExecutor = Executors.newFixedThreadPool(1);
        this.historyState = new HistoryLabelViewState();
        this.pendingLogs = new CopyOnWriteArrayList();
        // Takes the first two package segments, so app.report.core gives app.report, and a
        // one-segment package is used whole. buildEntry uses this value to skip stack frames from
        // this code's own packages.
        String rootPackage = null;
        if (LogSessionManager.class.getPackage() != null) {
            String[] parts = LogSessionManager.class.getPackage().getName().split(Pattern.quote("."));
            if (parts.length > 1) {
                rootPackage = parts[0] + "." + parts[1];
            } else {
                rootPackage = parts[0];
            }
        }
        this.rootPackage = rootPackage;
        long sessionStart = System.currentTimeMillis();
        SessionInfoBuilder builder = new SessionInfoBuilder();
        builder.sessionStart = sessionStart;
        ShareFileEvent instance = new ShareFileEvent(apiKey);
        // dataCollector must be a DeviceIdStore, or this cast throws ClassCastException. Its
        // context feeds the package, battery and resource lookups below.
        DeviceIdStore store = (DeviceIdStore) dataCollector;
        store.getClass();
        // These fallback values are kept when the package lookup throws.
        String versionName="3.2.0", versionCode = "20240209";
        try {
            PackageInfo pi = store.context.getPackageManager().getPackageInfo(store.context.getPackageName(), 0);
            versionName = String.valueOf(pi.versionName);
        } catch (Exception unused) {}
        try {
            PackageInfo pi = store.context.getPackageManager().getPackageInfo(store.context.getPackageName(), 0);
            versionCode = String.valueOf(pi.versionCode);
        } catch (Exception unused) {}
        builder.appVersionInfo = new AppVersionInfo(instance, versionName, versionCode);
        float batteryLevel = 0.0f;
        // Registering a null receiver for the sticky battery broadcast returns its last intent
        // without subscribing. A level of 45 on a scale of 100 gives 0.45. If either extra is
        // missing, the level stays 0.
        Intent ifilter = store.context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (ifilter != null) {
            int level = ifilter.getIntExtra("level", -1);
            int scale = ifilter.getIntExtra("scale", -1);
            if (level != -1 && scale != -1) {
                batteryLevel = level / (float) scale;
            }
        }
        builder.batteryLevel = batteryLevel;
        builder.deviceInfo = collectDeviceInfo();
        builder.freeStorage = store.buildInfo.storageStats.freeSpace;
        builder.language = Locale.getDefault().getLanguage();

        builder.orientation = store.context.getResources().getConfiguration().orientation;
        builder.osVersion = Build.VERSION.RELEASE;
        LocationRunningInfoProvider storageStats = store.buildInfo.storageStats;
        // Used storage is derived from the other two values: a total of 64,000 and free space of
        // 16,000 give 48,000.
        builder.usedStorage = storageStats.totalSpace - storageStats.freeSpace;
        dataCollector.getClass();
        builder.platform = "Android";
        builder.totalStorage = ((DeviceIdStore) this.deviceInfoProvider).buildInfo.storageStats.totalSpace;
        // Kept if reading the short name of the default time zone throws.
        String timeZone = "GMT+00:00";
        try {
            timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        } catch (Throwable th) {
        }
        builder.timeZone = timeZone;
        builder.date = new Date();
        // UUID.fromString parses the stored id and throws if it is not in UUID form, which makes
        // the constructor fail. The parsed value is then re-encoded by UuidEncoder.
        builder.deviceId = UuidEncoder.encode(UUID.fromString(((DeviceIdStore) this.deviceInfoProvider).getDeviceId())).toString();
        this.session = builder.build();
        // With DiscardPolicy, a task that either executor refuses, such as after shutdown, is
        // dropped without an exception.
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        ((ThreadPoolExecutor) this.ioExecutor).setRejectedExecutionHandler(discardPolicy);
        sendExecutor.setRejectedExecutionHandler(discardPolicy);
        // The built session goes to a task on the scheduler thread, and the constructor does not
        // wait for that task.
        this.scheduler.execute(new PressureHistoryViewModel(this, this.session));
    }

    /**
     * Each task gets the storage, a new SessionLogReader and ToMeasureStartTutorialAction, the
     * shared sequence counter and the activeSession value read now, which may be null.
     */
    public final LoginState createTask(MeasurementResultsSharingViewModel bgLogger) {
        SessionLogReader eventProcessor = new SessionLogReader(this.storage);
        ToMeasureStartTutorialAction toMeasureStartTutorialAction = new ToMeasureStartTutorialAction();
        DismissListener dismissListener = this.storage;
        ToMeasureTutorialAction toMeasureTutorialAction = this.sessionIdFactory;
        AtomicLong atomicLong = this.sequenceNumber;
        RemoteConfig activeSession = this.activeSession;
        return new LoginState(dismissListener, eventProcessor, bgLogger, toMeasureTutorialAction, toMeasureStartTutorialAction, atomicLong, activeSession);
    }

    public final void submitTask(AnalyticsEvent durableEvent) {
        PressureHistoryViewState callback = new PressureHistoryViewState(this, durableEvent);
        FileStore fileStore = this.fileStore;
        ReportSubmitTask runnable = new ReportSubmitTask(fileStore, durableEvent, callback);
        this.ioExecutor.submit(runnable);
    }

    /**
     * When online, held tasks are flushed first, so they are scheduled ahead of the new one. When
     * offline, the task is held; adding the 501st task drops all held tasks, the new one included,
     * and leaves the list empty.
     */
    public final void enqueue(LoginState sendLogTask) {
        if (this.online) {
            if (this.pendingLogs.size() > 0) {
                flushPending();
            }
            this.sender.schedule(sendLogTask);
        } else {
            this.pendingLogs.add(sendLogTask);
            if (this.pendingLogs.size() > 500) {
                this.pendingLogs.clear();
            }
        }
    }

    public final MeasurementResultsSharingViewModel buildEntry(g1$c logInfo, String deviceInfo, String stacktrace) {
        HashMap map = new HashMap(3);
        map.put(0, "");
        map.put(1, "");
        map.put(2, String.valueOf(0));
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        StackTraceElement stackTraceElement = null;
        String prefix = this.rootPackage;
        // The search starts at index 4, passing over the topmost frames of the current call chain,
        // and takes the first frame whose class lies outside rootPackage.
        if (prefix != null && stackTrace.length > 4) {
            // first caller outside the SDK's own packages
            for (int index = 4; index < stackTrace.length; index++) {
                StackTraceElement candidate = stackTrace[index];
                if (!candidate.getClassName().startsWith(prefix)) {
                    stackTraceElement = candidate;
                    break;
                }
            }
        }
        // Without a match, frame 6 is used if the stack has more than six frames; otherwise the
        // defaults stay. getFileName may return null, and getLineNumber may be negative, which
        // Integer.valueOf still parses.
        if (stackTraceElement != null || stackTrace.length > 6) {
            if (stackTraceElement == null) {
                stackTraceElement = stackTrace[6];
            }
            String fileName = stackTraceElement.getFileName();
            map.put(0, stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName());
            map.put(1, fileName);
            map.put(2, String.valueOf(stackTraceElement.getLineNumber()));
        }
        Date date = new Date(System.currentTimeMillis());
        String name = Thread.currentThread().getName();
        String threadId = String.valueOf(Thread.currentThread().getId());
        ChartNavigationIntent logRecordBuilder = new ChartNavigationIntent();
        logRecordBuilder.deviceInfo = deviceInfo;
        logRecordBuilder.stacktrace = stacktrace;
        logRecordBuilder.methodName = (String) map.get(0);
        logRecordBuilder.date = date;
        // getAndIncrement gives each entry a distinct number, starting at 0 for the first, even
        // when entries come from several threads.
        logRecordBuilder.sequence = this.sequenceNumber.getAndIncrement();
        logRecordBuilder.fileName = (String) map.get(1);
        logRecordBuilder.level = logInfo.b();
        logRecordBuilder.lineNumber = Integer.valueOf((String) map.get(Integer.valueOf(2)));
        logRecordBuilder.threadName = name;
        logRecordBuilder.threadId = threadId;
        return logRecordBuilder.build();
    }

    /**
     * Queues a DialogDismissListener for the given config on the I/O thread; the returned Future
     * finishes when that task has run.
     */
    public final Future submitUpload(RemoteConfig uploadEventArgs) {
        String apiKey = this.apiKey;
        ListenerRegistry provider = this.deviceInfoProvider;
        String key = apiKey;
        DialogDismissListener dialogDismissListener = new DialogDismissListener(this.storage, this.sessionIdFactory, key, provider, uploadEventArgs);
        ExecutorService executorService = this.ioExecutor;
        Future<?> submit = executorService.submit(dialogDismissListener);
        return submit;
    }

    public final Future submitCleanup() {
        Object lock = TrackerUpdate.lock;
        TrackerUpdate trackerUpdate = new TrackerUpdate(this.storage, this.quota, this.maxLogBytes, this.sequenceNumber);
        // Sharing the I/O thread means cleanup runs only after all I/O work submitted earlier.
        Future<?> submit = this.ioExecutor.submit(trackerUpdate);
        return submit;
    }

    public final AppSettings collectDeviceInfo() {
        DeviceInfoBuilder builder = new DeviceInfoBuilder();
        ListenerRegistry provider = this.deviceInfoProvider;
        String deviceId = ((DeviceIdStore) provider).getDeviceId();
        builder.deviceId = deviceId;
        ((DeviceIdStore) provider).getClass();
        String name = this.deviceName;
        // The name falls back in order: the constructor's deviceName, then the global device_name
        // setting, then the manufacturer.
        if (TextUtils.isEmpty(name)) {
            name = Settings.Global.getString(((DeviceIdStore) provider).context.getContentResolver(), "device_name");
        }
        if (TextUtils.isEmpty(name)) {
            name = Build.MANUFACTURER;
        }
        builder.deviceName = name;
        DeviceIdStore androidClientInfo = (DeviceIdStore) provider;
        androidClientInfo.getClass();
        builder.model = Build.MODEL;
        androidClientInfo.getClass();
        builder.osVersion = Build.VERSION.RELEASE;
        androidClientInfo.getClass();
        String versionName="3.2.0";
        try {
            PackageInfo pi = androidClientInfo.context.getPackageManager().getPackageInfo(androidClientInfo.context.getPackageName(), 0);
            versionName = String.valueOf(pi.versionName);
        } catch (Exception unused) {}
        builder.appVersion = versionName;
        androidClientInfo.getClass();
        String versionCode = "20240209";
        try {
            PackageInfo pi = androidClientInfo.context.getPackageManager().getPackageInfo(androidClientInfo.context.getPackageName(), 0);
            versionCode = String.valueOf(pi.versionCode);
        } catch (Exception unused) {}
        builder.buildNumber = versionCode;
        provider.getClass();
        builder.language = Locale.getDefault().getLanguage();
        provider.getClass();
        String timeZone = "GMT+00:00";
        try {
            timeZone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        } catch (Throwable th) {
        }
        builder.timeZone = timeZone;
        ((DeviceIdStore) provider).getClass();
        builder.platform = "Android";
        DeviceIdStore androidClientInfo2 = (DeviceIdStore) provider;
        // Total storage is the block count times the block size of the data partition; for
        // example, 1,000,000 × 4,096 gives 4,096,000,000 bytes. Free storage counts available
        // blocks, meaning those usable by apps, instead of all free blocks.
        File dataDirectory = Environment.getDataDirectory();
        StatFs statFs = new StatFs(dataDirectory.getPath());
        long blockSize = statFs.getBlockSizeLong();
        long blockCount = statFs.getBlockCountLong();
        builder.totalStorage = blockCount * blockSize;
        File dataDirectory2 = Environment.getDataDirectory();
        StatFs statFs2 = new StatFs(dataDirectory2.getPath());
        long blockSize2 = statFs2.getBlockSizeLong();
        long availableBlocks = statFs2.getAvailableBlocksLong();
        builder.freeStorage = availableBlocks * blockSize2;
        builder.apiKey = this.apiKey;
        builder.sdkVersion = "20240209";
        // "true".equals(...) gives false when the setting is absent and the lookup returns null.
        builder.isTestLab = "true".equals(Settings.System.getString(androidClientInfo2.context.getContentResolver(), "firebase.test.lab"));
        return builder.build();
    }

    /**
     * Schedules held tasks in insertion order, removing each one from the list as it is taken.
     */
    public final void flushPending() {
        // The CopyOnWriteArrayList iterator walks a snapshot, so removing items during the loop
        // does not throw. Scheduling only when remove returns true keeps a task from being
        // scheduled twice when two flushes overlap.
        Iterator it = this.pendingLogs.iterator();
        while (it.hasNext()) {
            DisplayContext sender = this.sender;
            Callable logTask = (Callable) it.next();
            if (this.pendingLogs.remove(logTask)) {
                sender.schedule(logTask);
            }
        }
    }
}
