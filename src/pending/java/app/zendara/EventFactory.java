package app.zendara;

public final class EventFactory {

    /**
     * Shared instance, created once with a null argument.
     */
    public static final ChartDataUtils instance = new ChartDataUtils(null);
}
