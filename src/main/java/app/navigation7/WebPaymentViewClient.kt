/*
 * Runs the payment WebView's page lifecycle. It shows the activity's progress bar while a page
 * loads and hides it when loading ends. It then attaches click listeners that call the next,
 * success, pending and failure methods on window.MobileAppInterface, whose names match
 * WebPaymentJsInterface. It also hands tel: and mailto: links to other apps instead of loading
 * them.
 */
package app.navigation7

import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.dialogs.AppLogger
import pl.fenlalia.gjd.payments.WebPaymentActivity

class WebPaymentViewClient(
    private val activity: WebPaymentActivity,
): WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        AppLogger.logVerboseTag(WebPaymentActivity.TAG, "onPageFinished() url=${url}")

        with(activity) {
            binding.progressBar.visibility = View.GONE

            // This runs again after every page finishes. The four statements form one script, and
            // each later "javascript:" prefix is read as a JavaScript label. If an element id is
            // missing, getElementById returns null, the script throws, and the listeners after it
            // are not added.
            binding.webView.loadUrl(
                "javascript:document.getElementById('next').addEventListener('click', function() { window.MobileAppInterface.next() }, false);" +
                        "javascript:document.getElementById('success').addEventListener('click', function() { window.MobileAppInterface.success() }, false);" +
                        "javascript:document.getElementById('pending').addEventListener('click', function() { window.MobileAppInterface.pending() }, false);" +
                        "javascript:document.getElementById('failure').addEventListener('click', function() { window.MobileAppInterface.failure() }, false);"
            )
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        AppLogger.logVerboseTag(WebPaymentActivity.TAG, "onPageStarted() url=${url}")

        super.onPageStarted(view, url, favicon)

        with(activity) {
            binding.progressBar.visibility = View.VISIBLE
            // Raises the bar above its sibling views, such as the WebView, in their parent.
            binding.progressBar.bringToFront()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Phone links open through ACTION_VIEW; returning true stops the WebView from trying to
        // load them itself.
        if(url.startsWith("tel:")) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return true
        }

        // Mail links become an ACTION_SEND intent; the message/rfc822 type limits the choice to
        // email apps, and CC is added only if the link has one.
        if(url.startsWith("mailto:")) {
            activity.startActivity(
                Intent(Intent.ACTION_SEND).apply {
                    val mt = MailTo.parse(url)

                    putExtra(Intent.EXTRA_EMAIL, arrayOf(mt.to))
                    putExtra(Intent.EXTRA_TEXT, mt.body)
                    putExtra(Intent.EXTRA_SUBJECT, mt.subject)
                    mt.cc?.let { putExtra(Intent.EXTRA_CC, arrayOf(it)) }

                    type = "message/rfc822"
                }
            )

            return true
        }

        // All other URLs get the default handling, so the WebView loads them itself.
        return super.shouldOverrideUrlLoading(view, url)
    }
}
