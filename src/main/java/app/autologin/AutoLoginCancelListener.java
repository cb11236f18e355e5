/*
 * Forwards a dialog's two outcomes to the auto-login fragment's view model: dismissing publishes
 * WifiDialogCanceledIntent and confirming publishes WifiTurnedOffIntent.
 */
package app.autologin;

import app.dialogs3.DismissListener;
import app.login.model.WifiDialogCanceledIntent;
import app.login.model.WifiTurnedOffIntent;

import pl.fenlalia.gjd.login.view.autologin.AutoLoginFragment;

public final class AutoLoginCancelListener implements DismissListener {
    public final AutoLoginFragment fragment;

    public AutoLoginCancelListener(AutoLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        // The shared INSTANCE is published, so every dismissal sends the same object.
        this.fragment.getViewModel().publish(WifiDialogCanceledIntent.INSTANCE);
    }

    @Override
    public final void onConfirm() {
        this.fragment.getViewModel().publish(WifiTurnedOffIntent.INSTANCE);
    }
}
