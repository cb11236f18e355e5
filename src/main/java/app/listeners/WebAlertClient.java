/*
 * Replaces WebView's JavaScript alert with a Material dialog that shows the alert message and an
 * OK button. Returning true tells WebView the alert is handled, so the page's script waits until
 * the JsResult is confirmed or cancelled.
 */
package app.listeners;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import pl.fenlalia.gjd.activity.WebActivity;

public final class WebAlertClient extends WebChromeClient {

    public static final int DEFAULT_VALUE = 0;

    public final WebActivity activity;

    public WebAlertClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        // Not cancelable, so the only way out is the button, which passes the JsResult to
        // JsResultClickListener.
        new MaterialAlertDialogBuilder(activity)
                .setTitle("javaScript dialog").setMessage(str2).setPositiveButton("OK", new JsResultClickListener(jsResult, 1)).setCancelable(false).create().show();
        return true;
    }
}
