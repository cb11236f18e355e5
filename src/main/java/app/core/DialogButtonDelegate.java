/*
 * Reports a positive (-1) or negative (-2) button press to a DialogInterface listener, chosen by
 * the action code, then dismisses the dialog. Codes 0 and 1 tolerate a null listener. Code 2 and
 * every other code call the listener unconditionally. For those codes a null listener throws
 * NullPointerException before the dialog closes.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogButtonDelegate implements View.OnClickListener {
    public final int action;
    /**
     * Stored as a plain Dialog, although the constructor only accepts an AlertDialog.
     */
    public final Dialog dialog;
    public final DialogInterface.OnClickListener listener;

    public DialogButtonDelegate(DialogInterface.OnClickListener onClickListener, AlertDialog alertDialog, int i) {
        this.action = i;
        this.listener = onClickListener;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        DialogInterface.OnClickListener listener = this.listener;
        switch (i) {
            case 0:
                if (listener != null) {
                    listener.onClick(dialog, -1);
                }
                dialog.dismiss();
                return;
            case 1:
                if (listener != null) {
                    listener.onClick(dialog, -2);
                }
                dialog.dismiss();
                return;
            case 2:
                listener.onClick(dialog, -1);
                dialog.dismiss();
                return;
            default:
                listener.onClick(dialog, -2);
                dialog.dismiss();
                return;
        }
    }
}
