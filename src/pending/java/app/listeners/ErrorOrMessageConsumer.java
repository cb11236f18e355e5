package app.listeners;

import app.dialogs2.DialogButtonClickListener;
import app.dialogs.DialogUtils;

/**
 * Consumer with two roles. Variant 0 takes a String and shows it in a two-button dialog, and other
 * variants take a Throwable and show its message.
 */
public final class ErrorOrMessageConsumer implements N4.d {
    public final int variant;
    public final BaseActivity2 activity;

    public ErrorOrMessageConsumer(BaseActivity2 baseActivity2, int i) {
        this.variant = i;
        this.activity = baseActivity2;
    }

    @Override // N4.d
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                // The value's type must match the variant, or the cast throws.
                String str = (String) obj;
                DialogUtils.createConfigDialog(this.activity, null, str, this.activity.getString(2132018263), this.activity.getString(2132019498), new DialogButtonClickListener(7, this.activity, str), null);
                return;
            default:
                Throwable th = (Throwable) obj;
                BaseActivity2 baseActivity2 = this.activity;
                baseActivity2.getClass();
                DialogUtils.showMessageDialog(baseActivity2, null, th.getMessage(), false);
                return;
        }
    }
}
