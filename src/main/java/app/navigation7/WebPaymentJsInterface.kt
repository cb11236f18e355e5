/*
 * Gives page JavaScript four methods that close the payment activity through PaymentViewModel:
 * next and success return RESULT_OK, while pending and failure return RESULT_CANCELED. WebView
 * runs these calls on its own background thread, not the main thread.
 */
package app.navigation7

import android.app.Activity
import android.webkit.JavascriptInterface
import pl.fenlalia.gjd.payments.WebPaymentActivity

class WebPaymentJsInterface(
    private val viewModel: PaymentViewModel,
    private val activity: WebPaymentActivity,
) {
    @JavascriptInterface
    fun next() {
        viewModel.finishWithResult(activity, Activity.RESULT_OK)
    }

    @JavascriptInterface
    fun success() {
        viewModel.finishWithResult(activity, Activity.RESULT_OK)
    }

    @JavascriptInterface
    fun pending() {
        viewModel.finishWithResult(activity, Activity.RESULT_CANCELED)
    }

    @JavascriptInterface
    fun failure() {
        viewModel.finishWithResult(activity, Activity.RESULT_CANCELED)
    }
}
