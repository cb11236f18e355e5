package app.locationsharing.link;

/**
 * Has no members; only the static block runs, once, on class initialization.
 */
public final class Bootstrap {
    // Creates the companion instance when the class is loaded.
    static {
        new BootstrapCompanion(null);
    }
}
