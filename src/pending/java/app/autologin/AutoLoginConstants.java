/*
 * Non-instantiable holder exposing one shared DirectionsCompanion as INSTANCE.
 */
package app.autologin;

public final class AutoLoginConstants {
    public static final DirectionsCompanion INSTANCE = new DirectionsCompanion(null);

    private AutoLoginConstants() {
    }
}
