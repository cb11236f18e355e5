// Stand-in for the Bugfender remote-logging SDK (served only in an old version without the device and session URLs
// the app reads): keeps what the app logs and the device keys it sets in memory and sends nothing anywhere. The
// device and session URLs point at a local placeholder address.
package com.bugfender.sdk;

import android.content.Context;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Bugfender {
    private static boolean initialized;
    private static final String deviceId = UUID.randomUUID().toString();
    private static final String sessionId = UUID.randomUUID().toString();
    private static final Map<String, String> deviceKeys = new LinkedHashMap<>();
    private static final List<String> lines = new ArrayList<>();

    private Bugfender() {
    }

    public static synchronized void init(Context context, String appKey, boolean printToConsole) {
        initialized = true;
    }

    public static synchronized void setDeviceString(String key, String value) {
        deviceKeys.put(key, value);
    }

    public static synchronized void log(int lineNumber, String method, String file, LogLevel logLevel, String tag, String message) {
        if (initialized) lines.add(logLevel + " " + tag + ": " + message + " (" + method + " " + file + ":" + lineNumber + ")");
    }

    public static URL getDeviceUrl() {
        return initialized ? url("device/" + deviceId) : null;
    }

    public static URL getSessionUrl() {
        return initialized ? url("session/" + sessionId) : null;
    }

    /** What the app has logged so far (for a test). */
    public static synchronized List<String> loggedLines() {
        return new ArrayList<>(lines);
    }

    private static URL url(String path) {
        try {
            return new URL("http://127.0.0.1/bugfender/" + path);
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }
}
