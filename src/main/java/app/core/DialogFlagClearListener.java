/*
 * As a show listener, it acts on the dialog given to its constructor rather than on the interface
 * it receives. It turns off background dimming every time that dialog is shown.
 */
package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;

public final class DialogFlagClearListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public DialogFlagClearListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Removes the dimmed background
        this.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
