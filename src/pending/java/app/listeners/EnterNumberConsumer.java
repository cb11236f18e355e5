/*
 * Callback for the number entry screen; the mode fixed at construction picks the branch. Mode 0
 * takes a string and shows a two-button confirmation dialog. Any other mode takes a Throwable and
 * shows its message.
 */
package app.listeners;

import app.dialogs.DialogUtils;
import app.dialogs2.EnterNumberDialogListener;
import pl.fenlalia.gjd.activity.EnterNumberActivity;

public final class EnterNumberConsumer implements N4.d {

    public final int mode;

    public final EnterNumberActivity activity;

    public EnterNumberConsumer(EnterNumberActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }


    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        EnterNumberActivity activity = this.activity;
        switch(mode) {
            case 0:
                String str = (String) obj;
                // The string is both the dialog message and the value given to
                // EnterNumberDialogListener mode 2, which handles the button press.
                DialogUtils.createConfigDialog(activity, null, str, activity.getString(2132018263), activity.getString(2132019498), new EnterNumberDialogListener(2, activity, str), null);
                break;
            default:
                Throwable th = (Throwable) obj;
                activity.getClass();
                // A Throwable with no message passes null as the dialog text.
                DialogUtils.showDialog(activity, null, th.getMessage(), false);
        }
    }
}
