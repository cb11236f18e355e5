/*
 * Dialog button listener that completes a pending JavaScript dialog result. Kind 0 and any other
 * kind both call confirm, so the page's script resumes as if OK had been pressed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultClickListener  implements DialogInterface.OnClickListener {

    public final int kind;
    public final JsResult result;

    public JsResultClickListener(JsResult result, int i) {
        this.kind = i;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        int id = this.kind;
        JsResult jsResult = this.result;
        switch (id) {
            case 0:
                jsResult.confirm();
                return;
            default:
                jsResult.confirm();
                return;
        }
    }
}
