/*
 * Dialog click listener with two behaviours chosen by variant. Variant 0 finishes the activity
 * with result code -10015, whichever button is pressed. Any other value dismisses the dialog and,
 * on the positive button only, opens ChangePasswordWithoutOldPasswordActivity with the
 * ACTION_LOGGED_IN_NEW_PASSWORD extra set to true.
 */
package app.listeners;

import activity.BaseActivity2;
import pl.fenlalia.gjd.activity.ChangePasswordWithoutOldPasswordActivity;

import android.content.DialogInterface;
import android.content.Intent;


public final class ChangePasswordDialogListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final BaseActivity2 activity;

    public ChangePasswordDialogListener(BaseActivity2 baseActivity2, int i) {
        this.variant = i;
        this.activity = baseActivity2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                this.activity.setResult(-10015);
                this.activity.finish();
                return;
            default:
                BaseActivity2 baseActivity2 = this.activity;
                baseActivity2.getClass();
                // Dismissal comes before the button check, so a negative or neutral press just
                // closes the dialog.
                dialogInterface.dismiss();
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    Intent intent = new Intent(baseActivity2, ChangePasswordWithoutOldPasswordActivity.class);
                    intent.putExtra("pl.fenlalia.gjd.ACTION_LOGGED_IN_NEW_PASSWORD", true);
                    baseActivity2.startActivity(intent);
                }
                return;
        }
    }
}
