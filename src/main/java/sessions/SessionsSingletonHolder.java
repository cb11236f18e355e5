package sessions;

/**
 * Exposes the same object as SessionsSingleton.INSTANCE, so identity comparisons hold.
 */
public interface SessionsSingletonHolder {
    public static final SessionsSingleton INSTANCE = SessionsSingleton.INSTANCE;
}
