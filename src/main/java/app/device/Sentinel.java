/*
 * Single shared instance with a private constructor and no state.
 */
package app.device;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }
}
