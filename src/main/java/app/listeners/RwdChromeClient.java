/*
 * Chrome client for the RWD web view. It forwards the page's console output to the verbose log and
 * shows page alerts as a native dialog that cannot be cancelled.
 */
package app.listeners;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.dialogs.AppLogger;
import pl.fenlalia.gjd.activity.RwdLsActivity;

public final class RwdChromeClient extends WebChromeClient {

    public final RwdLsActivity activity;

    public RwdChromeClient(RwdLsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Each log line reads source (line):message, and returning true marks the message as
        // handled.
        AppLogger.logVerboseTag("browser", new StringBuilder().append( consoleMessage.sourceId() ).append( " (" ).append( consoleMessage.lineNumber() ).append( "):").append( consoleMessage.message() ).toString());
        return true;
    }

    @Override
    public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        // The dialog cannot be cancelled, so only OK closes it, and that button's listener
        // confirms the JsResult. Returning true tells the WebView that the app will resolve the
        // alert itself, so the page waits until confirm is called.
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(activity)
                .setTitle("javaScript dialog")
                .setMessage(str2)
                .setPositiveButton("OK", new JsResultClickListener(jsResult, 0))
                .setCancelable(false);
        builder.create().show();
        return true;
    }
}
