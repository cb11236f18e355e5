/*
 * Runs an operator OAuth authorization page in a WebView so the user can obtain a code for their
 * phone number. onCreate clears cookies, enables JavaScript and DOM storage, turns caching off,
 * and loads the authorize URL with the phone number as a hint and a random state value. A progress
 * dialog covers the page until hideLoading runs, which happens on pause and can also be called by
 * the WebView client. Pressing back returns RESULT_CANCELED.
 */
package pl.fenlalia.gjd.activity;

import app.dialogs.AppLogger;

import app.listeners.PlayCodeWebViewClient;

import activity.GjdBaseActivity;

import app.util3.AppUtilsKt;

import app.analytics.ButtonClickedEvent;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;

import java.util.UUID;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.databinding.ActivityObtainPlayCodeBinding;

public class ObtainPlayCodeActivity extends GjdBaseActivity {
    public ActivityObtainPlayCodeBinding binding;
    public ProgressDialog progressDialog = null;
    public String msisdn;
    public String unusedValue;
    public final Lazy<ButtonClickedEvent> analyticsService;

    public ObtainPlayCodeActivity() {
        final Class<ButtonClickedEvent> serviceClass = ButtonClickedEvent.class;
        analyticsService = KoinJavaComponent.inject(serviceClass);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Cleared before super.onCreate so the value is already set when the base class's creation
        // runs; this screen is reached without a logged-in session.
        requireLogin = false;
        super.onCreate(savedInstanceState);

        binding = ActivityObtainPlayCodeBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);

        // May be null when the extra is missing; it is then used as the hint as it is.
        msisdn = getIntent().getStringExtra("pl.fenlalia.commons.IntentExtras.MSISDN");

        // Removing every cookie makes the authorization page start without a session left over
        // from an earlier visit.
        CookieSyncManager.createInstance(this);
        CookieManager.getInstance()
                .removeAllCookie();

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setDomStorageEnabled(true);

        // The WebView client gets this activity, so it can call hideLoading and work with the
        // screen once pages load.
        binding.webView.setWebViewClient(new PlayCodeWebViewClient(this));
        AppUtilsKt.bindWebViewLifecycle(binding.webView, getLifecycle());

        // the server config is only fetched here, the redirect address is fixed
        GJDApplication.instance.getCommunicationConfig();

        final String redirectUrl = "https://tracker.example";
        final String hint = msisdn;
        // A new random state is made on every onCreate, so each page load carries a different
        // state value.
        final String state = UUID.randomUUID()
                .toString();
        // Positional arguments set the order: %1$s is the redirect address, %3$s the state and
        // %2$s the hint. %%20 becomes a literal %20, the URL-encoded space between the two display
        // values.
        final String mobileUrl = String.format("https://oauth.play.pl/oauth/authorize?redirect_uri=%1$s" +
                "&response_type=code&client_id=YOUR_CLIENT_ID&state=%3$s&layout=auto" +
                "&display=ip%%20ussd&hint=%2$s&scope=oauth/*", redirectUrl, hint, state);

        AppLogger.logVerbose(this, mobileUrl);
        binding.webView.loadUrl(mobileUrl);

        // An existing dialog is reused, so only one dialog is created however often this code
        // runs.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
        }

        // Not cancelable, so only hideLoading can remove it; the user cannot dismiss it by hand.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage(getString(2132017772));
        this.progressDialog.show();
    }

    @Override
    public final void onDestroy() {
        // Loading is stopped and the WebView destroyed before super.onDestroy, while the view is
        // still attached to this screen.
        binding.webView.stopLoading();
        binding.webView.destroy();

        super.onDestroy();
    }

    public final void hideLoading() {
        // Any exception from dismiss is ignored so that the layout changes below always run, for
        // example when the dialog is no longer attached.
        try  {
            this.progressDialog.dismiss();
        } catch (Exception ignore) {}

        binding.loadingLayout.rootView.setVisibility(View.GONE);
        binding.webView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Leaving the screen always removes the loading overlay and shows the WebView.
        hideLoading();
    }

    @Override
    public final void applyOverrideConfiguration(final Configuration overrideConfiguration) {
        // On API level 25 and below the override configuration is dropped and the superclass is
        // never called.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            return;
        }

        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final void onBackPressed() {
        // Set just before the default back handling, so leaving by back always reports a cancel.
        setResult(Activity.RESULT_CANCELED);

        super.onBackPressed();
    }
}
