package sessions;

/**
 * Exposes OtherImplSingleton.INSTANCE, so both references are the same object.
 */
public interface TwoSingletonHolder {
    public static final OtherImplSingleton INSTANCE = OtherImplSingleton.INSTANCE;
}
