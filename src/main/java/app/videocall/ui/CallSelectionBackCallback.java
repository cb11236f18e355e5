/*
 * Back-press handler that closes the given call selection view.
 */
package app.videocall.ui;

import androidx.activity.OnBackPressedCallback;

import pl.fenlalia.gjd.videocalls.view.CallSelectionView;

public final class CallSelectionBackCallback extends OnBackPressedCallback {
    public final CallSelectionView view;

    public CallSelectionBackCallback(CallSelectionView view) {
        // Passing true enables the callback from creation, so the first back press dismisses the
        // view instead of reaching the default handling.
        super(true);

        this.view = view;
    }

    @Override
    public void handleOnBackPressed() {
        view.dismiss();
    }
}
