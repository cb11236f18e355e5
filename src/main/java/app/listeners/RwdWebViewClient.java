package app.listeners;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.AnalyticsTracker;
import app.dialogs.AppLogger;
import pl.fenlalia.gjd.activity.RwdLsActivity;

public final class RwdWebViewClient extends WebViewClient {

    public final RwdLsActivity activity;

    public RwdWebViewClient(RwdLsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String urlStr) {
        // Every finished page hides the progress bar, whether or not it was the start URL.
        AppLogger.logVerboseTag("RWD", "onPageFinished() url=" + urlStr);
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView webView, String urlStr, Bitmap bitmap) {
        super.onPageStarted(webView, urlStr, bitmap);
        // Only the configured start URL is rendered. Any other navigation is treated as a button
        // action from the page.
        if (urlStr.equals(activity.url)) {
            activity.binding.progressBar.setVisibility(View.VISIBLE);
            activity.binding.progressBar.bringToFront();
        } else {
            Uri uri = Uri.parse(urlStr);
            // A close value above 0 is reported as a positive close, and 0 or below as negative.
            // The URL must carry an integer close parameter; the go-to-app parameter may be absent.
            int close = Integer.parseInt(uri.getQueryParameter(RwdLsActivity.ActionParamEnum.CLOSE.getParamName()));
            RwdLsActivity.ActionParamEnum goToApp = RwdLsActivity.ActionParamEnum.GO_TO_APP;
            // the go-to-app parameter is parsed, but its value is not used
            String goToAppValue = uri.getQueryParameter(goToApp.getParamName());
            if (goToAppValue != null) {
                for (String entry : goToAppValue.split(";")) {
                    Integer.parseInt(entry);
                }
            }
            AnalyticsTracker.trackAction(null, activity.getClass().getSimpleName(), "RWD_BUTTON_PRESS", close > 0 ? "CLOSE_POSITIVE" : "CLOSE_NEGATIVE");
            activity.finish();
            // Loading is stopped so the action URL itself is never shown.
            webView.stopLoading();
        }
    }
}
