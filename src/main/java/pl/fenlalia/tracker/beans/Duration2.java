package pl.fenlalia.tracker.beans;

/**
 * A duration given in seconds (as AccessLimit.duration), split into hours, minutes and seconds
 * for TimeFormatter.formatHoursMinutes.
 */
public final class Duration2 {
    public final long value;
    public final long total;
    public final long hours;
    public final long minutes;
    public final long totalMinutes;
    public final long seconds;

    public Duration2(long seconds) {
        this.value = seconds;
        this.total = seconds;
        this.hours = seconds / 3600L;
        this.minutes = seconds % 3600L / 60L;
        this.totalMinutes = seconds / 60L;
        this.seconds = seconds % 60L;
    }
}
