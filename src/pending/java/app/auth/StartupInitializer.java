/*
 * Loading this class creates a StartupInitializerCompanion with a null argument and keeps no
 * reference to it.
 */
package app.auth;

public final class StartupInitializer {
    static {
        new StartupInitializerCompanion(null);
    }
}
