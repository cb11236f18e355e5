/*
 * Methods that page JavaScript in WebActivity calls through @JavascriptInterface. back, failure
 * and share finish the activity, with no result, a cancelled result, and after sharing. success
 * sets an OK result and finishes, unless the launching intent carries a device id; then it posts
 * the subscription success dialog to the UI thread instead. pending acts exactly like success.
 * share sends a PUT to an endpoint, builds a recommendation message and hands it to an SMS sender.
 */
package app.listeners;

import org.koin.java.KoinJavaComponent;
import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.analytics.AnalyticsQueue;
import app.core.AnalyticsEvent;
import app.core.AnalyticsTracker;
import app.dialogs.AppLogger;
import app.dialogs.SmsIntentSender;
import app.dialogs.ThemeAttrs;
import pl.fenlalia.gjd.GJDApplication;
import pl.fenlalia.gjd.R;
import pl.fenlalia.gjd.activity.WebActivity;
import pl.fenlalia.tracker.beans.AppMessages;
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler;
import pl.fenlalia.gjd.utils.SubscriptionInfoViewManager;
import kotlin.Lazy;

public final class WebActivityJsBridge {

    public final WebActivity activity;
    /**
     * Resolves an AnalyticsQueue through Koin on its first getValue.
     */
    public final Lazy accountLazy;
    /**
     * Resolves the SubscriptionInfoViewManager that SubscriptionUpsellRunnable uses.
     */
    public final Lazy locationLazy;

    public WebActivityJsBridge(WebActivity webActivity) {
        this.activity = webActivity;
        this.accountLazy = KoinJavaComponent.inject(AnalyticsQueue.class);
        this.locationLazy = KoinJavaComponent.inject(SubscriptionInfoViewManager.class);
    }

    @JavascriptInterface
    public void back() {
        // Finishes without setting a result.
        this.activity.finish();
    }

    @JavascriptInterface
    public void failure() {
        this.activity.setResult(Activity.RESULT_CANCELED);
        this.activity.finish();
    }

    @JavascriptInterface
    public void pending() {
        // A pending outcome takes the same path as success.
        success();
    }

    @JavascriptInterface
    public void share() {
        String str;

        // execute() runs the call synchronously; WebView calls JavascriptInterface methods on a
        // background thread, so the UI thread isn't blocked while it waits.
        Call call = ((OkHttpClient) KoinJavaComponent.inject(OkHttpClient.class).getValue()).newCall(new Request.Builder().url(this.activity.getString(R.string.corporate_profile_endpoint)).put(RequestBody.create(MediaType.parse("application/json"), this.activity.getGson().toJson(""))).addHeader("Authorization", "Bearer " + GJDApplication.instance2.getApiHost()).addHeader("Content-Type", "application/json").addHeader("accept", "*/*").build());
        // try-with-resources closes the response; a non-200 reply only logs its body, and an
        // IOException or a null body is printed, so the message and SMS steps below run in every
        // case.
        try (Response execute = call.execute()) {
            if (execute.code() == 200) {
                AppLogger.logVerboseTag("WebActivity", "response 200");
            } else {
                AppLogger.logVerboseTag("WebActivity", "response != 200: " + execute.body().string());
            }
        } catch (NullPointerException | IOException e) {
            e.printStackTrace();
        }
        // The "sendAppOverrides" remote string is parsed as AppMessages; when it yields null, the
        // localized message with the theme string is used instead.
        AppMessages appMessages = this.activity.getGson().fromJson(RemoteViewConfigHandler.Companion.getRemoteString("sendAppOverrides"), AppMessages.class);
        if (appMessages != null) {
            str = appMessages.getThisAppMessage();
        } else {
            Context context = this.activity;
            str = context.getString(R.string.send_this_app_message, ThemeAttrs.getThemeString(context));
        }
        Objects.requireNonNull((AnalyticsQueue) this.accountLazy.getValue());
        // requireNonNull throws if the lazy value is null; the event itself goes through the
        // static AnalyticsTracker.
        AnalyticsTracker.trackEvent(new AnalyticsEvent("WebActivity", "button_press", "recommend_app"));
        ((SmsIntentSender) this.activity.settingsRepository.getValue()).sendSmsTo("", str, true);
        // The SMS is handed off with an empty recipient before the activity closes.
        this.activity.finish();
    }

    @JavascriptInterface
    public void success() {
        Activity activity2 = this.activity;
        // Long.MAX_VALUE means no device id was passed to the activity
        long longExtra = activity2.getIntent().getLongExtra("pl.fenlalia.gjd.IntentExtras.SUBSCRIPTION_UPSELL_DEVICE_ID", Long.MAX_VALUE);
        // Any id below Long.MAX_VALUE means the upsell dialog should be shown.
        if (longExtra < Long.MAX_VALUE) {
            try {
                // If posting the runnable throws, the activity falls back to an OK result and
                // finishes; on success the activity stays open here.
                activity2.runOnUiThread(new SubscriptionUpsellRunnable(this, longExtra, new UpsellCallback(this)));
            } catch (Exception e) {
                e.printStackTrace();
                activity2.setResult(Activity.RESULT_OK);
                activity2.finish();
            }
        } else {
            activity2.setResult(Activity.RESULT_OK);
            activity2.finish();
        }
    }
}
