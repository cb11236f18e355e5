package keyboard;

/**
 * Told whether the on-screen keyboard is open, on each layout pass of the watched view.
 */
public interface KeyboardCallback {
    void onKeyboardShown();

    void onKeyboardHidden();
}
