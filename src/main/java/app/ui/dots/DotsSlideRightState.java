/*
 * Stateless singleton implementing AutoLoginNavigation, with INSTANCE as its only copy.
 */
package app.ui.dots;

public final class DotsSlideRightState implements AutoLoginNavigation {
    public static final DotsSlideRightState INSTANCE = new DotsSlideRightState();

    private DotsSlideRightState() {
    }
}
