/*
 * Stateless singleton ChildGetCallback whose only copy is INSTANCE.
 */
package app.ui.dots;

public final class DotsPageSelectedState implements ChildGetCallback {
    public static final DotsPageSelectedState INSTANCE = new DotsPageSelectedState();

    private DotsPageSelectedState() {
    }
}
