/*
 * Sends any download the payment WebView starts to an app that can view the URL, and ignores the
 * other download details.
 */
package app.navigation7

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import pl.fenlalia.gjd.payments.WebPaymentActivity

class WebPaymentDownloadListener(private val activity: WebPaymentActivity): DownloadListener {
    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimeType: String?,
        contentLength: Long
    ) {
        // If no installed app handles the URL, startActivity throws ActivityNotFoundException.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
