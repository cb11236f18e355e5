/*
 * Singleton DateBucket for Yesterday: equals accepts any YesterdayBucket and hashCode is a fixed
 * constant, so equal objects always hash alike.
 */
package app.history;

public final class YesterdayBucket implements DateBucket {
    public static final YesterdayBucket INSTANCE = new YesterdayBucket();

    private YesterdayBucket() {
    }

    public boolean equals(Object other) {
        return other instanceof YesterdayBucket;
    }

    public int hashCode() {
        return 268576126;
    }

    public String toString() {
        return "Yesterday";
    }

}
