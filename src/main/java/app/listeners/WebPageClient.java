/*
 * Handles tel: and mailto: links in WebActivity's WebView itself, sending them to a phone dialer
 * or an email intent, and lets every other URL load as WebView normally does. Page start and page
 * finish show and hide the activity's progress bar and log the URL.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

import app.core.PhoneDialer;
import app.dialogs.AppLogger;
import pl.fenlalia.gjd.activity.WebActivity;

public final class WebPageClient extends WebViewClient {

    public final WebActivity activity;

    public WebPageClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Returning true keeps the WebView from loading the link itself.
        if (str.startsWith("tel:")) {
            ((PhoneDialer) this.activity.networkHelper.getValue()).dialPhoneNumber(this.activity, str);
            return true;
        } else if (str.startsWith("mailto:")) {
            // MailTo.parse splits the link into recipient, cc, subject and body; a link with a
            // subject parameter fills EXTRA_SUBJECT.
            MailTo parse = MailTo.parse(str);
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{parse.getTo()});
            intent.putExtra("android.intent.extra.TEXT", parse.getBody());
            intent.putExtra("android.intent.extra.SUBJECT", parse.getSubject());
            // CC is added only when the link has one; EMAIL and CC are arrays with a single entry.
            if (parse.getCc() != null) {
                intent.putExtra("android.intent.extra.CC", new String[]{parse.getCc()});
            }
            // The message/rfc822 type points the send intent at email apps.
            intent.setType("message/rfc822");
            this.activity.startActivity(intent);
            return true;
        } else {
            // Any other scheme goes to the default handling.
            return super.shouldOverrideUrlLoading(webView, str);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        AppLogger.logVerboseTag("WebActivity", "onPageStarted() url=" + str);
        super.onPageStarted(webView, str, bitmap);
        WebActivity webActivity = this.activity;
        // bringToFront keeps the bar drawn above the WebView.
        webActivity.binding.progressBar.setVisibility(View.VISIBLE);
        webActivity.binding.progressBar.bringToFront();
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        AppLogger.logVerboseTag("WebActivity", "onPageFinished() url=" + str);
        // Hidden when the page finishes, matching the show in onPageStarted.
        this.activity.binding.progressBar.setVisibility(View.GONE);
    }
}
