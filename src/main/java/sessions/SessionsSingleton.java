package sessions;

/**
 * Stateless type with one shared instance; the private constructor blocks any other.
 */
public final class SessionsSingleton {
    public static final SessionsSingleton INSTANCE = new SessionsSingleton();

    private SessionsSingleton() {
    }
}
