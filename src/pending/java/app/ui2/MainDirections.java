/*
 * Non-instantiable holder exposing one shared Utils2 object through a static field.
 */
package app.ui2;

public final class MainDirections {
    private MainDirections() {
    }

    public static final Utils2 companion = new Utils2(null);
}
