/*
 * Shows a web payment page in a WebView. onCreate passes the device id and deeplink params from
 * the intent into the PaymentViewModel. It then sets up the WebView with JavaScript, no caching, a
 * JavaScript bridge and custom clients, and loads an order URL that carries the cached session. A
 * back press first steps back through the WebView's history before leaving the activity.
 */
package pl.fenlalia.gjd.payments

import activity.GjdBaseActivity
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import settings.CacheWrapper
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.tracker.beans.DeeplinkParamPairs
import pl.fenlalia.gjd.databinding.ActivityWebPaymentBinding
import app.navigation7.PaymentViewModel
import webpayment.WebPaymentChromeClient
import app.navigation7.WebPaymentDownloadListener
import app.navigation7.WebPaymentJsInterface
import app.navigation7.WebPaymentViewClient
import webview.bindWebViewLifecycle

class WebPaymentActivity : GjdBaseActivity() {
    companion object {
        val TAG = "WebPaymentActivity"
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1)
            return

        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Unsynchronized lazy, so it must only be read on the main thread; the first read is normally
     * setContentView in onCreate.
     */
    val binding: ActivityWebPaymentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebPaymentBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModel<PaymentViewModel>()

    override fun onBackPressed() {
        if(binding.webView.canGoBack())
            binding.webView.goBack()
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        hideActionBar()
        requireLogin = false
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing extra yields 0, which the URL choice below treats as no device and so opens
        // the general packets page.
        val deviceId = intent.getLongExtra("pl.fenlalia.gjd.IntentExtras.DEVICE_ID", 0)
        val deeplinkParams = intent.getParcelableExtra<Parcelable>("pl.fenlalia.gjd.IntentExtras.PAYMENT_PARAMS") as? DeeplinkParamPairs

        // Set before the JavaScript bridge and the URL building below read them from the view
        // model.
        viewModel.deeplinkParams = deeplinkParams
        viewModel.deviceId = deviceId

        binding.webView.apply {
            settings.javaScriptEnabled = true

            // Clearing the cache and disabling it means every load fetches the payment pages from
            // the network.
            clearCache(true)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true


            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

            // Page scripts can reach the bridge's exposed methods under the name
            // MobileAppInterface; the bridge holds both the view model and this activity.
            addJavascriptInterface(WebPaymentJsInterface(viewModel, this@WebPaymentActivity), "MobileAppInterface")
            webViewClient = WebPaymentViewClient(this@WebPaymentActivity)
            webChromeClient = WebPaymentChromeClient(this@WebPaymentActivity)

            setDownloadListener(WebPaymentDownloadListener(this@WebPaymentActivity))

            settings.apply {
                mixedContentMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    else WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        // Remote WebView inspection is switched on only for debuggable builds on API 19 or later.
        if(0 != (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
        }

        // The cast throws if appSettings is not a CacheWrapper.
        val session = (viewModel.appSettings as CacheWrapper).cache
        // deviceId was just set from a non-null Long, so only the 0 check decides. For example, 42
        // gives .../PGPS/42/?session=..., and 0 gives the general packets URL.
        val url = if(viewModel.deviceId == null || viewModel.deviceId != 0L) {
            // Touches the lazily created server configuration before building the URL
            viewModel.serverConfigProvider.serverCommunicationConfiguration
            "https://orders.example/packets/PGPS/" + viewModel.deviceId + "/?session=" + session
        } else {
            viewModel.serverConfigProvider.serverCommunicationConfiguration
            "https://orders.example/packets/?session=" + session
        }

        // The deeplink params are appended to the chosen URL before it is loaded.
        binding.webView.loadUrl( viewModel.appendDeeplinkParams(url) )

        binding.webView.bindWebViewLifecycle(lifecycle)
    }
}
