package sessions;

/**
 * Exposes the same object as OtherSingleton.INSTANCE, so identity comparisons hold.
 */
public interface OtherSingletonHolder {
    public static final OtherSingleton INSTANCE = OtherSingleton.INSTANCE;
}
