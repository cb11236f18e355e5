/*
 * Keeps the activity's keyboardVisible flag in step with the keyboard shown and hidden callbacks.
 */
package activity;

import app.dialogs.AppLogger;

import keyboard.KeyboardCallback;

public final class KeyboardVisibilityListener implements KeyboardCallback {

    public final GjdBaseActivity activity;

    public KeyboardVisibilityListener(GjdBaseActivity gjdBaseActivity) {
        this.activity = gjdBaseActivity;
    }

    @Override
    public final void onKeyboardShown () {
        GjdBaseActivity activity = this.activity;
        // The log line and the write happen only on a real change, so repeated shown or hidden
        // callbacks do nothing.
        if (!activity.keyboardVisible) {
            AppLogger.logVerboseTag("CommonActivity", "keyboardShown");
            activity.keyboardVisible = true;
        }
    }

    @Override
    public final void onKeyboardHidden () {
        GjdBaseActivity activity = this.activity;
        if (activity.keyboardVisible) {
            AppLogger.logVerboseTag("CommonActivity", "keyboardHidden");
            activity.keyboardVisible = false;
        }
    }

}
