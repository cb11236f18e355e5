/*
 * Non-instantiable holder exposing one DeviceCompanion created at class load.
 */
package app.navigation7;

public final class OneTimeCodeHolder {
    public static final DeviceCompanion actions = new DeviceCompanion(null);

    private OneTimeCodeHolder() {
    }
}
