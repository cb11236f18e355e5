/*
 * Reports WebView page-load progress to the auto-login fragment's view model: each page start
 * publishes a PageLoadingIntent and each page finish a PageLoadedIntent, both carrying the page
 * URL.
 */
package app.autologin;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.login.model.PageLoadedIntent;
import app.login.model.PageLoadingIntent;

import pl.fenlalia.gjd.login.view.autologin.AutoLoginFragment;

public final class AutoLoginWebViewClient extends WebViewClient {
    public final AutoLoginFragment fragment;

    public AutoLoginWebViewClient(AutoLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // A null URL publishes nothing, since the intent is built from the URL; the superclass
        // callback still runs first.
        if (url != null) {
            this.fragment.getViewModel().publish(new PageLoadingIntent(url));
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (url != null) {
            this.fragment.getViewModel().publish(new PageLoadedIntent(url));
        }
    }
}
