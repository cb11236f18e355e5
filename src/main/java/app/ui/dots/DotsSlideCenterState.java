/*
 * Stateless singleton implementing AutoLoginNavigation, exposed as INSTANCE.
 */
package app.ui.dots;

public final class DotsSlideCenterState implements AutoLoginNavigation {
    public static final DotsSlideCenterState INSTANCE = new DotsSlideCenterState();

    private DotsSlideCenterState() {
    }
}
