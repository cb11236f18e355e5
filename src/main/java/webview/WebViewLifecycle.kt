package webview

import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Pauses and resumes the page with its screen, and destroys the WebView when the screen goes.
 */
fun WebView.bindWebViewLifecycle(lifecycle: Lifecycle) {
    val webView = this
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = webView.onResume()
        override fun onPause(owner: LifecycleOwner) = webView.onPause()
        override fun onDestroy(owner: LifecycleOwner) = webView.destroy()
    })
}
