package sessions;

/**
 * Single shared ConfigMarker instance; the private constructor blocks any further instances.
 */
public final class ImplSingleton implements ConfigMarker {
    public static final ImplSingleton INSTANCE = new ImplSingleton();

    private ImplSingleton() {
    }
}
