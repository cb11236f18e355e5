/*
 * Value object carrying an int dateRange; equality and hashing use that field only.
 */
package app.dortera;

public final class ShowNextDateRangeIntent implements DateRangeIntent {
    public final int dateRange;

    public ShowNextDateRangeIntent(final int dateRange) {
        this.dateRange = dateRange;
    }

    /**
     * Matching needs the same class, so ShowNextDateRangeIntent(3) equals another
     * ShowNextDateRangeIntent(3) but not ShowPreviousDateRangeIntent(3); both equal objects hash
     * to 3, as Integer.hashCode returns the int.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowNextDateRangeIntent)) {
            return false;
        } else {
            ShowNextDateRangeIntent that = (ShowNextDateRangeIntent)other;
            return this.dateRange == that.dateRange;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.dateRange);
    }

    @Override
    public String toString() {
        return "ShowNextDateRangeIntent(dateRange=" + this.dateRange + ")";
    }
}
