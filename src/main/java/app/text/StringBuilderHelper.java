package app.text;

import android.content.Context;
import android.widget.Toast;

import java.util.List;

/**
 * Small string and list helpers of the toString() methods and log lines. The append* methods end
 * a builder with one value and a closing text and return the whole string.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return appendWithSuffix(builder, value, suffix);
    }

    public static String appendBoolean(StringBuilder builder, boolean value, String suffix) {
        return appendWithSuffix(builder, value, suffix);
    }

    public static String finishWithBoolean(StringBuilder builder, boolean value, String suffix) {
        return appendWithSuffix(builder, value, suffix);
    }

    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return appendWithSuffix(builder, value, suffix);
    }

    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        return appendWithSuffix(builder, value, suffix);
    }

    public static String appendFlagAndClose(StringBuilder builder, boolean value, String suffix) {
        return appendWithSuffix(builder, value, suffix);
    }

    /** "step_" and 2 give "step_2". */
    public static String concat(String prefix, int number) {
        return prefix + number;
    }

    public static StringBuilder newBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder newBuilderWithNumber(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static StringBuilder joinToBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** Counted from the end like getFromEnd: getItem(list, 1) is the last element (the history's newest point). */
    public static <T> T getItem(List<T> list, int index) {
        return getFromEnd(list, index);
    }

    /** Counted from the end like getFromEnd: getElement(list, 1) is the last element (a route's newest point). */
    public static <T> T getElement(List<T> list, int index) {
        return getFromEnd(list, index);
    }

    /** getFromEnd(list, 1) is the last element. */
    public static <T> T getFromEnd(List<T> list, int positionFromEnd) {
        return list.get(list.size() - positionFromEnd);
    }

    /**
     * When a live tracking that the server set up at receivedAt (ISO-8601) for duration seconds
     * ends.
     */
    public static org.threeten.bp.Instant calculateStopAt(String receivedAt, long duration) {
        return org.threeten.bp.Instant.parse(receivedAt).plusSeconds(duration);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
