/*
 * Value object carrying an int dateRange; equality and hashing use that field only.
 */
package app.dortera;

public final class ShowPreviousDateRangeIntent implements DateRangeIntent {
    public final int dateRange;

    public ShowPreviousDateRangeIntent(final int dateRange) {
        this.dateRange = dateRange;
    }

    /**
     * Matching needs the same class, so ShowPreviousDateRangeIntent(3) equals another
     * ShowPreviousDateRangeIntent(3) but not ShowNextDateRangeIntent(3); both equal objects hash
     * to 3, as Integer.hashCode returns the int.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowPreviousDateRangeIntent)) {
            return false;
        } else {
            ShowPreviousDateRangeIntent that = (ShowPreviousDateRangeIntent)other;
            return this.dateRange == that.dateRange;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.dateRange);
    }

    @Override
    public String toString() {
        return "ShowPreviousDateRangeIntent(dateRange=" + this.dateRange + ")";
    }
}
