/*
 * Stateless singleton with no supertype; the private constructor leaves INSTANCE as the only copy.
 */
package app.ui.dots;

public final class DotsBottomLayoutVisibleState {
    public static final DotsBottomLayoutVisibleState INSTANCE = new DotsBottomLayoutVisibleState();

    private DotsBottomLayoutVisibleState() {
    }
}
