/*
 * Runnable that shows a progress dialog for action 0 and hides it for any other action, so the
 * change can be posted to a thread's message queue.
 */
package app.core;

import android.app.Dialog;
import android.app.ProgressDialog;

public final class DialogShowHideTask implements Runnable {
    public final int action;
    public final ProgressDialog dialog;

    public DialogShowHideTask(ProgressDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.show();
                return;
            default:
                // hide() keeps the dialog attached, so a later show() reuses it, unlike dismiss().
                dialog.hide();
                return;
        }
    }
}
