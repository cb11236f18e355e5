/*
 * Handles the two buttons of the order registration screen. Mode 0 opens the subscriptions list
 * for a result and passes the stored PIN verification result along. Any other mode submits the
 * order, but only once the terms check box is ticked; otherwise it shows an error toast and stops.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.core.ToastUtils;
import pl.fenlalia.gjd.activity.RegisterOrangeSubscriptionsListActivity;
import pl.fenlalia.gjd.activity.RegisterOrderActivity;

public final class RegisterOrderClickListener implements View.OnClickListener {
    public final RegisterOrderActivity activity;
    public final int mode;

    public RegisterOrderClickListener(RegisterOrderActivity registerOrderActivity, int i) {
        this.mode = i;
        this.activity = registerOrderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        RegisterOrderActivity registerOrderActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = RegisterOrderActivity.defaultIndex;
                registerOrderActivity.getClass();
                Intent subscriptionsIntent = new Intent(registerOrderActivity, RegisterOrangeSubscriptionsListActivity.class);
                // pinVerification travels as an extra, so the list screen gets the verification
                // done earlier. Its answer returns with request code 1.
                subscriptionsIntent.putExtra("pl.fenlalia.gjd.IntentExtras.PIN_VERIFICATION_RESULT", registerOrderActivity.pinVerification);
                registerOrderActivity.startActivityForResult(subscriptionsIntent, 1);
                return;
            default:
                if (!registerOrderActivity.binding.termsCheckBox.isChecked() || !registerOrderActivity.binding.termsCheckBox.isChecked()) {
                    String errorMessage = registerOrderActivity.getString(2132017877);
                    // hasStarted picks the toast style: a centered toast when true, a short toast
                    // otherwise. Both paths return before submitOrder.
                    if (registerOrderActivity.hasStarted) {
                        ToastUtils.showCenteredToast(errorMessage, registerOrderActivity);
                        return;
                    } else {
                        ToastUtils.showShortToast(errorMessage, registerOrderActivity);
                        return;
                    }
                }
                registerOrderActivity.submitOrder();
                return;
        }
    }
}
