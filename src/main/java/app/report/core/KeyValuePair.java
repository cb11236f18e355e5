package app.report.core;

/**
 * Holds a fixed key and value. Neither is checked for null.
 */
public final class KeyValuePair {
    public final Object value;
    public final String key;

    public KeyValuePair(String str, Object obj) {
        this.key = str;
        this.value = obj;
    }
}
