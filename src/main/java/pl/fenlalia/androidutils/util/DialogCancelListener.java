/*
 * Dialog click listener that cancels its dialog whatever button was pressed, holding a public mode
 * value fixed at construction.
 */
package pl.fenlalia.androidutils.util;

import android.content.DialogInterface;

/**
 * General purpose {@link android.content.DialogInterface.OnClickListener}
 * <p>Cancels dialog
 */

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DialogCancelListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Modes 0, 1 and any other value all reach dialog.cancel(), and the which argument is
        // ignored.
        switch (this.mode) {
            case 0:
            default:
                dialog.cancel();
                break;

            case 1:
                dialog.cancel();
        }
    }
}
