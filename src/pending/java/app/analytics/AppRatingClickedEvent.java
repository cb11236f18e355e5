/*
 * Event that passes "AppRating", "gift_clicked", the seconds as text and null to
 * ChartNavigationIntent, compared by secondsPassed alone. For example, 15 gives the label "15" and
 * hashCode 15.
 */
package app.analytics;

public final class AppRatingClickedEvent extends ChartNavigationIntent {
    public final int secondsPassed;

    public AppRatingClickedEvent(int secondsPassed) {
        super("AppRating", "gift_clicked", String.valueOf(secondsPassed), null);
        this.secondsPassed = secondsPassed;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof AppRatingClickedEvent) && this.secondsPassed == ((AppRatingClickedEvent) other).secondsPassed);
    }

    @Override
    public final int hashCode() {
        return this.secondsPassed;
    }

    @Override
    public final String toString() {
        // Prints under the short label "Clicked", not the class name.
        return new StringBuilder("Clicked(secondsPassed=").append(this.secondsPassed).append(")").toString();
    }
}
