package pl.fenlalia.tracker.beans;

/**
 * A usage time given in seconds, with its value in hours for the usage charts (whose axes count hours).
 */
public final class Duration {
    public final long time;
    public final float hours;
    public final float chartValue;

    public Duration(int seconds) {
        this.time = seconds;
        this.hours = seconds / 3600f;
        this.chartValue = this.hours;
    }
}
