/*
 * Stateless singleton implementing DotsBottomLayoutAction; the private constructor restricts it to
 * INSTANCE.
 */
package app.ui.dots;

public final class DotsBottomLayoutHiddenState implements DotsBottomLayoutAction {
    public static final DotsBottomLayoutHiddenState INSTANCE = new DotsBottomLayoutHiddenState();

    private DotsBottomLayoutHiddenState() {
    }
}
