// Stand-in for Firebase Analytics, which no registry here serves: keeps the events, user id and
// user properties the app logs in memory and sends nothing anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Map.Entry<String, Bundle>> events = new ArrayList<>();
    private final Map<String, String> userProperties = new LinkedHashMap<>();
    private String userId;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(new java.util.AbstractMap.SimpleEntry<>(name, params));
    }
    public synchronized void setUserId(String id) { userId = id; }
    public synchronized void setUserProperty(String name, String value) {
        if (value == null) userProperties.remove(name); else userProperties.put(name, value);
    }
    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {}

    /** What the app logged, for a test to read. */
    public synchronized List<Map.Entry<String, Bundle>> getLoggedEvents() { return new ArrayList<>(events); }
    public synchronized Map<String, String> getUserProperties() { return new LinkedHashMap<>(userProperties); }
    public synchronized String getUserId() { return userId; }
}
