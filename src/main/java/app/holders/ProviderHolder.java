package app.holders;

public abstract class ProviderHolder {

    /**
     * One HistoryDiffCallback, built when this class is initialized and shared through this field.
     */
    public static final HistoryDiffCallback instance = new HistoryDiffCallback();
}
