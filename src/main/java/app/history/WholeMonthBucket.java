/*
 * Singleton marker for the WholeMonth bucket: equals accepts any WholeMonthBucket and hashCode is
 * a fixed constant, so the two stay consistent.
 */
package app.history;

public final class WholeMonthBucket {
    public static final WholeMonthBucket INSTANCE = new WholeMonthBucket();

    private WholeMonthBucket() {
    }

    public boolean equals(Object other) {
        return other instanceof WholeMonthBucket;
    }

    public int hashCode() {
        return 1419918284;
    }

    public String toString() {
        return "WholeMonth";
    }

}
