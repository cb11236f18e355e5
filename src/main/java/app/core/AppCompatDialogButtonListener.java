/*
 * Turns a view click into an AlertDialog button report. Action 0 reports the positive button (-1)
 * to the optional listener, any other action reports the negative button (-2), and the dialog is
 * dismissed either way.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AppCompatDialogButtonListener implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;
    public final DialogInterface.OnClickListener listener;

    public AppCompatDialogButtonListener(DialogInterface.OnClickListener onClickListener, AlertDialog alertDialog, int i) {
        this.action = i;
        this.listener = onClickListener;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DialogInterface.OnClickListener onClickListener = this.listener;
                // A null listener is allowed: the click then only closes the dialog.
                if (onClickListener != null) {
                    onClickListener.onClick(this.dialog, -1);
                }
                this.dialog.dismiss();
                return;
            default:
                // Every action other than 0 lands here, not only 1.
                DialogInterface.OnClickListener negativeListener = this.listener;
                if (negativeListener != null) {
                    negativeListener.onClick(this.dialog, -2);
                }
                this.dialog.dismiss();
                return;
        }
    }
}
