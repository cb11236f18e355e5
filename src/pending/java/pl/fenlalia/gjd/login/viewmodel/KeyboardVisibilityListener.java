/*
 * Forwards the keyboard shown and hidden callbacks to the view model as state updates. Each
 * callback passes its own shared singleton update instance.
 */
package pl.fenlalia.gjd.login.viewmodel;

import keyboard.KeyboardVisibilityCallback;

public final class KeyboardVisibilityListener implements KeyboardVisibilityCallback {

    public final KeyboardVisibilityViewModel viewModel;

    public KeyboardVisibilityListener(KeyboardVisibilityViewModel keyboardVisibilityViewModel) {
        this.viewModel = keyboardVisibilityViewModel;
    }

    @Override
    public final void onKeyboardShown() {
        viewModel.updateState(
                KeyboardVisibilityViewModel$register$1$onKeyboardShown$1.INSTANCE
        );
    }

    @Override
    public final void onKeyboardHidden() {
        viewModel.updateState(
                KeyboardVisibilityViewModel$register$1$onKeyboardHidden$1.INSTANCE
        );
    }
}
