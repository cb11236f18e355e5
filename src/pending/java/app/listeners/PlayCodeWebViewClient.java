/*
 * Drives the web view that obtains a play code. Every page start shows the loading layout, clears
 * the error flag and reads the "code" query parameter into the activity. A code stops loading, is
 * logged and returned as the activity result, and finishes the screen; an "error" parameter
 * finishes without a result. On page finish the loading layout is hidden only if no code was found
 * and no error was flagged during that page.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.analytics.PlayCodeAnalytics;
import app.core.AnalyticsTracker;
import app.dialogs.AppLogger;
import pl.fenlalia.gjd.activity.ObtainPlayCodeActivity;

public final class PlayCodeWebViewClient extends WebViewClient {

    public final ObtainPlayCodeActivity activity;

    /**
     * Set by onReceivedError and cleared at each page start, so it only ever describes the page
     * currently loading.
     */
    public boolean receivedError;

    public PlayCodeWebViewClient(ObtainPlayCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        ObtainPlayCodeActivity activity = this.activity;
        // Once a code has been read the activity is finishing, so the loading layout is
        // deliberately left visible.
        if (TextUtils.isEmpty(activity.playCode) && !receivedError) {
            activity.hideLoading();
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        ObtainPlayCodeActivity activity = this.activity;
        AppLogger.logVerbose(activity, url);
        // Clearing the flag before the new page loads keeps an earlier page's error from hiding
        // loading for this one.
        receivedError = false;
        activity.binding.loadingLayout.root.setVisibility(View.VISIBLE);
        activity.binding.webView.setVisibility(View.INVISIBLE);

        Uri parse = Uri.parse(url);
        // getQueryParameter returns null when the parameter is absent, and TextUtils.isEmpty
        // treats that as no code.
        activity.playCode = parse.getQueryParameter("code");

        if (!TextUtils.isEmpty(activity.playCode)) {
            webView.stopLoading();
            ((PlayCodeAnalytics) activity.analyticsService.getValue()).getClass();
            AnalyticsTracker.logEvent(null, "ObtainPlayCodeActivity", "code_obtained", "not_definable");
            Intent intent = new Intent();
            intent.putExtra("pl.fenlalia.gjd.IntentExtras.PLAY_CODE", activity.playCode);
            // The code travels back to the caller in the PLAY_CODE extra, together with this
            // result code.
            activity.setResult(-10009, intent);
            activity.finish();

        } else if (parse.getQueryParameter("error") != null) {
            activity.finish();
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            // Type 0 is ConnectivityManager.TYPE_MOBILE, so the flag is set only for errors on an
            // active mobile connection; errors on other networks still let onPageFinished hide the
            // loading layout.
            if (activeNetworkInfo.getType() == 0) {
                receivedError = true;
            }
        }
    }
}
