package app.holders;

public abstract class ProviderHolder {

    /**
     * One DefaultProvider, built when this class is initialized and shared through this field.
     */
    public static final DefaultProvider instance = new DefaultProvider();
}
