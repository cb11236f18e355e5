/*
 * Singleton marker for the LastWeek bucket: equals accepts any LastWeekBucket and hashCode is a
 * fixed constant, so the two stay consistent.
 */
package app.history;

public final class LastWeekBucket {
    public static final LastWeekBucket INSTANCE = new LastWeekBucket();

    private LastWeekBucket() {
    }

    public boolean equals(Object other) {
        return other instanceof LastWeekBucket;
    }

    public int hashCode() {
        return -607964883;
    }

    public String toString() {
        return "LastWeek";
    }

}
