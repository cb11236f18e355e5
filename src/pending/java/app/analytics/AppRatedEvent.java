/*
 * Event that passes "AppRating", "go_to_app_rating", the seconds as text and null to
 * ChartNavigationIntent. Equality and hash rest only on secondsPassed; for example, 42 gives the
 * label "42" and hashCode 42.
 */
package app.analytics;

public final class AppRatedEvent extends ChartNavigationIntent {
    public final int secondsPassed;

    public AppRatedEvent(int secondsPassed) {
        super("AppRating", "go_to_app_rating", String.valueOf(secondsPassed), null);
        this.secondsPassed = secondsPassed;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof AppRatedEvent) && this.secondsPassed == ((AppRatedEvent) other).secondsPassed);
    }

    @Override
    public final int hashCode() {
        return this.secondsPassed;
    }

    @Override
    public final String toString() {
        // Prints under the label "AppRated", not the class name.
        return new StringBuilder("AppRated(secondsPassed=").append(this.secondsPassed).append(")").toString();
    }
}
