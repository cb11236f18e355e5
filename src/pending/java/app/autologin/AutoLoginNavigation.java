/*
 * Non-instantiable holder whose INSTANCE field is a shared AutoLoginDirectionsCompanion.
 */
package app.autologin;

public final class AutoLoginNavigation {
    public static final AutoLoginDirectionsCompanion INSTANCE = new AutoLoginDirectionsCompanion(null);

    private AutoLoginNavigation() {
    }
}
