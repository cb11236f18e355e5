package app.zendara;

public final class EventFactory {

    /**
     * The shared chart-data helper.
     */
    public static final ChartDataUtils instance = ChartDataUtils.INSTANCE;
}
