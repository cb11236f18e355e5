package pl.fenlalia.tracker.beans;

/**
 * A duration in seconds split into whole hours, the minutes and seconds left over, and its total
 * in minutes.
 */
public final class Duration2 {
    public final long total;
    public final long totalMinutes;
    public final long hours;
    public final long minutes;
    public final long seconds;

    public Duration2(long total) {
        this.total = total;
        this.totalMinutes = total / 60;
        this.hours = total / 3600;
        this.minutes = totalMinutes % 60;
        this.seconds = total % 60;
    }
}
