/*
 * Debug and error logging helpers that prefix every tag with "TRuntime." and emit only when
 * android.util.Log reports that level as loggable for the prefixed tag.
 */
package app.log;

import android.os.Build;
import android.util.Log;

public final class TLog {
    // Before API 26 log tags may not exceed 23 characters.
    public static String tagFor(String tag) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tag = "TRuntime.".concat(tag);
            if (tag.length() > 23) {
                // Example: "NetworkScheduler" becomes "TRuntime.NetworkScheduler", which is 25
                // characters, and is cut to the first 23.
                tag = tag.substring(0, 23);
            }
            return tag;
        }
        return "TRuntime.".concat(tag);
    }

    public static void logFormatted(Object arg, String tag, String format) {
        tag = tagFor(tag);
        // The check runs before formatting, so a suppressed message costs no String.format call.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            // Wrapping arg in an array keeps it as one format argument, even when arg is itself an
            // Object array.
            Log.d(tag, String.format(format, new Object[]{arg}));
        }
    }

    public static void debug(String tag, String format, Object... args) {
        tag = tagFor(tag);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, args));
        }
    }

    public static void error(String tag, String message, Exception exception) {
        tag = tagFor(tag);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, exception);
        }
    }

    private TLog() {
    }
}
