/*
 * Stateless singleton implementing ChildGetCallback, reached through INSTANCE.
 */
package app.ui.dots;

public final class DotsPageChangedState implements ChildGetCallback {
    public static final DotsPageChangedState INSTANCE = new DotsPageChangedState();

    private DotsPageChangedState() {
    }
}
