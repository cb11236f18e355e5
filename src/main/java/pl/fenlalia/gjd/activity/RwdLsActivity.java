/*
 * Shows one web page in a WebView, taking the window title and the URL from intent extras. Before
 * the URL loads, the WebView is set up with JavaScript and DOM storage on, the cache off, and the
 * two Rwd client listeners attached. The WebView's lifecycle is then tied to the activity's
 * lifecycle. The nested enum maps each action to the string name it carries.
 */
package pl.fenlalia.gjd.activity;

import activity.BaseActivity2;

import app.listeners.RwdChromeClient;
import app.listeners.RwdWebViewClient;

import webview.WebViewLifecycleKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import pl.fenlalia.gjd.databinding.ActivityRwdLsBinding;

public class RwdLsActivity extends BaseActivity2 {

    public ActivityRwdLsBinding binding;
    public String windowTitle;
    public String url;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRwdLsBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        // Settings and clients must be in place before loadUrl so that the first page load already
        // uses them.
        init();
        windowTitle = getIntent().getStringExtra("pl.fenlalia.gjd.RWD_LS_WINDOW_TITLE");
        setTitle(windowTitle);
        url = getIntent().getStringExtra("pl.fenlalia.gjd.RWD_URL");
        binding.webView.loadUrl(url);
        // Binding happens once, after the first load has been started, so lifecycle events reach
        // the WebView for the rest of the activity's life.
        WebViewLifecycleKt.bindWebViewLifecycle(binding.webView, getLifecycle());
    }

    public final void init() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Both clients get this activity, which lets them act on it, for example by starting a
        // screen for result.
        binding.webView.setWebViewClient(new RwdWebViewClient(this));
        binding.webView.setWebChromeClient(new RwdChromeClient(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any result from request 13, including a cancel,
        // closes this screen.
        if (requestCode == 13) {
            finish();
        }
    }

    /**
     * Each constant pairs an action with its string name: CLOSE with "close", GO_TO_APP with
     * "gotoApplication" and GO_TO_APP_PARAMS with "gotoApplicationParams".
     */
    public enum ActionParamEnum {
        CLOSE("close"), GO_TO_APP("gotoApplication"), GO_TO_APP_PARAMS("gotoApplicationParams");

        private final String paramName;

        ActionParamEnum(String paramName) {
            this.paramName = paramName;
        }

        public String getParamName() {
            return paramName;
        }
    }
}
