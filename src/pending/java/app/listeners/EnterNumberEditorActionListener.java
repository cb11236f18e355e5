/*
 * Lets an editor action on the phone field act like the next button. Action code 5 clicks the
 * button and reports the action as handled; any other code returns false so that default handling
 * runs.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import pl.fenlalia.gjd.activity.EnterNumberActivity;

public final class EnterNumberEditorActionListener implements TextView.OnEditorActionListener {
    public final EnterNumberActivity activity;

    public EnterNumberEditorActionListener(EnterNumberActivity enterNumberActivity) {
        this.activity = enterNumberActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z = false;
        if (i == 5) {
            // callOnClick runs the button's click listener directly, without a touch.
            this.activity.binding.nextButton.callOnClick();
            z = true;
        } else {
            int i2 = EnterNumberActivity.CLASS_ID;
            this.activity.getClass();
        }
        return z;
    }
}
