/*
 * Empty marker interface, implemented by DotsBottomLayoutHiddenState.
 */
package app.ui.dots;

public interface DotsBottomLayoutAction {
}
