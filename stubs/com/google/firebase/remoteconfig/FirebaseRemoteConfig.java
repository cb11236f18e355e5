// Stand-in for Firebase Remote Config, which no registry here serves: fetch and activate deliver the server's
// values, those of remote_config.json next to this class on the class path (a JSON value stands as its text).
// Defaults that a caller sets (the app sets none) come before them. Nothing is fetched from anywhere else.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new LinkedHashMap<>();
    private final Map<String, String> fetched = new LinkedHashMap<>();
    private final Map<String, String> active = new LinkedHashMap<>();
    private final CopyOnWriteArrayList<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    /** Replaces the defaults set before. */
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> e : values.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
        return Tasks.forResult(null);
    }

    /** Reads a defaults resource: entry elements holding key and value. */
    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        Context context;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return Tasks.forException(e);
        }
        try (XmlResourceParser xml = context.getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int ev = xml.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = xml.next()) {
                if (ev == XmlPullParser.START_TAG) tag = xml.getName();
                else if (ev == XmlPullParser.TEXT && "key".equals(tag)) key = xml.getText();
                else if (ev == XmlPullParser.TEXT && "value".equals(tag)) value = xml.getText();
                else if (ev == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName()) && key != null) defaults.put(key, value == null ? "" : value);
                    if ("entry".equals(xml.getName())) { key = null; value = null; }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    public synchronized String getString(String key) {
        String v = defaults.containsKey(key) ? defaults.get(key) : active.get(key);
        return v == null ? DEFAULT_VALUE_FOR_STRING : v;
    }

    public synchronized boolean getBoolean(String key) {
        String v = getString(key);
        return v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("on");
    }

    public synchronized long getLong(String key) {
        try { return Long.parseLong(getString(key).trim()); } catch (NumberFormatException e) { return DEFAULT_VALUE_FOR_LONG; }
    }

    public synchronized double getDouble(String key) {
        try { return Double.parseDouble(getString(key).trim()); } catch (NumberFormatException e) { return DEFAULT_VALUE_FOR_DOUBLE; }
    }

    public synchronized Map<String, String> getAll() {
        Map<String, String> all = new LinkedHashMap<>(active);
        all.putAll(defaults);
        return all;
    }

    /** Reads the server's values. */
    public synchronized Task<Void> fetch() {
        try (Reader in = new InputStreamReader(FirebaseRemoteConfig.class.getResourceAsStream("remote_config.json"), StandardCharsets.UTF_8)) {
            fetched.clear();
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                fetched.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) { return fetch(); }

    /** True when the fetched values differ from those in use. */
    public synchronized Task<Boolean> activate() {
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        return fetch.isSuccessful() ? activate() : Tasks.forException(fetch.getException());
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }
}
