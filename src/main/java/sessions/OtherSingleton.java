package sessions;

/**
 * Stateless type with one shared instance; the private constructor blocks any other.
 */
public final class OtherSingleton {
    public static final OtherSingleton INSTANCE = new OtherSingleton();

    private OtherSingleton() {
    }
}
