/*
 * Shows a web page in a WebView. newIntent ensures the URL carries an http or https scheme.
 * onCreate turns on JavaScript and DOM storage, disables caching, and adds the
 * "MobileAppInterface" bridge along with page, chrome and download clients. onPostCreate loads the
 * URL from the extra or the intent data when a network is available, and otherwise finishes. Back
 * steps through web history before leaving.
 */
package pl.fenlalia.gjd.activity;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import activity.GjdBaseActivity;

import app.core.PhoneDialer;
import app.dialogs.AppLogger;
import app.dialogs.SmsIntentSender;
import app.listeners.WebAlertClient;
import app.listeners.WebActivityJsBridge;
import app.listeners.WebDownloadListener;
import app.listeners.WebPageClient;
import webview.WebViewLifecycleKt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import pl.fenlalia.gjd.databinding.ActivityAboutBinding;
import pl.fenlalia.gjd.utils.ActivityExtensionsKt;

public class WebActivity extends GjdBaseActivity {

    public static final int DEFAULT_CODE = 0;
    public final Lazy networkHelper = KoinJavaComponent.inject(PhoneDialer.class);
    public final Lazy settingsRepository = ActivityExtensionsKt.javaInjectWithActivity(this, SmsIntentSender.class);
    /**
     * Created in the constructor with this activity and attached to the WebView in onCreate.
     */
    public final WebPageClient webPageClient;
    public ActivityAboutBinding binding;

    public WebActivity() {
        webPageClient = new WebPageClient(this);
    }

    public static Intent newIntent(Context context, String url) {
        String actualUrl = url;
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            actualUrl = "https://" + url;
        }
        final Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.URL", actualUrl);
        return intent;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On API 25 and lower, override configurations are dropped. From API 26 on they are passed
        // to the base class.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            return; //apply nothing
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both calls come before super.onCreate, so they are set before the base class's onCreate
        // runs.
        hideActionBar();
        setRequireLogin(false);
        super.onCreate(savedInstanceState);
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Clearing the cache and using LOAD_NO_CACHE make every load fetch content from the
        // network.
        binding.webview.clearCache(true);
        binding.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // Scripts in the page can call the bridge's exposed methods under this name. This relies
        // on JavaScript being enabled just above.
        binding.webview.addJavascriptInterface(new WebActivityJsBridge(this), "MobileAppInterface");
        binding.webview.setWebViewClient(webPageClient);
        binding.webview.setWebChromeClient(new WebAlertClient(this));
        binding.webview.setDownloadListener(new WebDownloadListener(this));
        binding.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Remote WebView debugging is switched on only when the app is built as debuggable.
        if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebViewLifecycleKt.bindWebViewLifecycle(binding.webview, getLifecycle());
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("pl.fenlalia.gjd.IntentExtras.URL");
        // The URL extra wins. The intent's data string is used only when the extra is null or
        // empty.
        if (TextUtils.isEmpty(url)) {
            url = getIntent().getDataString();
        }
        if (!TextUtils.isEmpty(url)) {
            boolean connected;
            try {
                final ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                final NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                connected = networkInfo != null && networkInfo.isConnectedOrConnecting();
            } catch (SecurityException ignored) {
                connected = false;
            }
            if (connected) {
                AppLogger.logVerboseTag("WebActivity", "load url: " + url);
                binding.webview.loadUrl(url);
                // super.onPostCreate runs on both paths, after loading or after finish.
                super.onPostCreate(savedInstanceState);
                return;
            }
        }
        // Without a URL or without a connection, the activity closes without loading anything.
        finish();
        super.onPostCreate(savedInstanceState);
    }

}
