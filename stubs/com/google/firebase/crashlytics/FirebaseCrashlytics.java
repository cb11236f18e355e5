// Stand-in for Firebase Crashlytics, which no registry here serves: keeps what the app records
// (exceptions, log lines, user id, custom keys) in memory and sends nothing anywhere.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> recorded = new ArrayList<>();
    private final List<String> logs = new ArrayList<>();
    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String userId = "";
    private boolean collectionEnabled = true;

    public static FirebaseCrashlytics getInstance() { return INSTANCE; }

    public synchronized void recordException(Throwable throwable) { recorded.add(throwable); }
    public synchronized void log(String message) { logs.add(message); }
    public synchronized void setUserId(String id) { userId = id; }
    public synchronized void setCustomKey(String key, String value) { customKeys.put(key, value); }
    public synchronized void setCustomKey(String key, boolean value) { customKeys.put(key, String.valueOf(value)); }
    public synchronized void setCustomKey(String key, int value) { customKeys.put(key, String.valueOf(value)); }
    public synchronized void setCustomKey(String key, long value) { customKeys.put(key, String.valueOf(value)); }
    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }
    public synchronized boolean isCrashlyticsCollectionEnabled() { return collectionEnabled; }

    /** What the app recorded, for a test to read. */
    public synchronized List<Throwable> getRecordedExceptions() { return new ArrayList<>(recorded); }
    public synchronized List<String> getLogs() { return new ArrayList<>(logs); }
    public synchronized Map<String, String> getCustomKeys() { return new LinkedHashMap<>(customKeys); }
    public synchronized String getUserId() { return userId; }
}
