/*
 * Singleton marker for the Other bucket: equals accepts any OtherBucket and hashCode is a fixed
 * constant, so the two stay consistent.
 */
package app.history;

public final class OtherBucket {
    public static final OtherBucket INSTANCE = new OtherBucket();

    private OtherBucket() {
    }

    public boolean equals(Object other) {
        return other instanceof OtherBucket;
    }

    public int hashCode() {
        return 1697013869;
    }

    public String toString() {
        return "Other";
    }

}
