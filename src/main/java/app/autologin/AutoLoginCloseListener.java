/*
 * Handles a dialog's two outcomes for the auto-login fragment: dismissing ends the hosting
 * activity, while confirming publishes WifiTurnedOffIntent to the fragment's view model.
 */
package app.autologin;

import app.dialogs3.DismissListener;
import app.login.model.WifiTurnedOffIntent;

import pl.fenlalia.gjd.login.view.autologin.AutoLoginFragment;

public final class AutoLoginCloseListener implements DismissListener {
    public final AutoLoginFragment fragment;

    public AutoLoginCloseListener(AutoLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        AutoLoginFragment autoLoginFragment = this.fragment;
        // The result code is set before finish() so the caller receives -10000; requireActivity
        // throws if the fragment is detached.
        autoLoginFragment.requireActivity().setResult(-10000);
        autoLoginFragment.requireActivity().finish();
    }

    @Override
    public final void onConfirm() {
        this.fragment.getViewModel().publish(WifiTurnedOffIntent.INSTANCE);
    }
}
