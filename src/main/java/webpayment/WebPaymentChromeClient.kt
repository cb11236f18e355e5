package webpayment

import android.webkit.WebChromeClient
import pl.fenlalia.gjd.payments.WebPaymentActivity

/**
 * The checkout page's chrome client; the page's loading is shown by WebPaymentViewClient.
 */
class WebPaymentChromeClient(val activity: WebPaymentActivity) : WebChromeClient()
