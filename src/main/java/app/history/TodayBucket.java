/*
 * Singleton DateBucket for Today: equals accepts any TodayBucket and hashCode is a fixed constant,
 * so equal objects always hash alike.
 */
package app.history;

public final class TodayBucket implements DateBucket {
    public static final TodayBucket INSTANCE = new TodayBucket();

    private TodayBucket() {
    }

    public boolean equals(Object other) {
        return other instanceof TodayBucket;
    }

    public int hashCode() {
        return -437676739;
    }

    public String toString() {
        return "Today";
    }

}
