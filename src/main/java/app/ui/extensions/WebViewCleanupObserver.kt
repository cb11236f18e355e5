/*
 * On the owner's ON_DESTROY event, clears the web view's SSL choices, cache including disk files,
 * form data and history, removes and flushes all cookies of the app's shared cookie store, then
 * unregisters itself from the given lifecycle.
 */
package app.ui.extensions

import android.webkit.CookieManager
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class WebViewCleanupObserver(private val webView: WebView, private val lifecycle: Lifecycle)
    : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if(event == Lifecycle.Event.ON_DESTROY) {
            webView.clearSslPreferences()
            webView.clearCache(true)
            webView.clearFormData()
            webView.clearHistory()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            lifecycle.removeObserver(this)
        }
    }
}
