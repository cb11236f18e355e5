/*
 * RxJava consumer whose variant sets the expected item type. Variant 0 takes a String and shows it
 * in a dialog offering close and yes. Any other variant takes a Throwable and shows its message in
 * a plain dialog on the activity. Passing the wrong type for the variant throws ClassCastException
 * in accept.
 */
package app.listeners;

import activity.BaseActivity2;

import android.content.DialogInterface;
import app.dialogs.SmsIntentSender;
import java.util.Collections;
import app.dialogs.DialogUtils;
import pl.fenlalia.gjd.R;

public final class ErrorOrMessageConsumer implements io.reactivex.functions.Consumer<Object> {
    public final int variant;
    public final BaseActivity2 activity;

    public ErrorOrMessageConsumer(BaseActivity2 baseActivity2, int i) {
        this.variant = i;
        this.activity = baseActivity2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                DialogUtils.createConfigDialog(this.activity, null, str, this.activity.getString(R.string.close), this.activity.getString(R.string.yes), (dialog, which) -> {
                    // The negative button hands the text to an SMS app.
                    if (DialogInterface.BUTTON_NEGATIVE == which) {
                        // The dialog text goes to launchSms with an empty list as the first
                        // argument.
                        new SmsIntentSender(this.activity).launchSms(Collections.emptyList(), str, true);
                    }
                }, null);
                return;
            default:
                Throwable th = (Throwable) obj;
                BaseActivity2 baseActivity2 = this.activity;
                baseActivity2.getClass();
                // A Throwable without a message passes null as the dialog text.
                DialogUtils.showDialog(baseActivity2, null, th.getMessage(), false);
                return;
        }
    }
}
