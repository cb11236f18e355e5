/*
 * Back-press callback, enabled from construction, that finishes the given activity instead of
 * letting the default back handling run.
 */
package app.core;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public final class FinishOnBackCallback extends OnBackPressedCallback {
    public final ComponentActivity activity;

    public FinishOnBackCallback(ComponentActivity componentActivity) {
        super(true);
        this.activity = componentActivity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        this.activity.finish();
    }
}
