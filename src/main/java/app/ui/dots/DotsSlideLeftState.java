/*
 * Stateless singleton AutoLoginNavigation reached only through INSTANCE.
 */
package app.ui.dots;

public final class DotsSlideLeftState implements AutoLoginNavigation {
    public static final DotsSlideLeftState INSTANCE = new DotsSlideLeftState();

    private DotsSlideLeftState() {
    }
}
