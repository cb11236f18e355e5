/*
 * Holds the device id and deeplink parameters for a web payment screen; it closes that screen with
 * the device id as result data and adds the parameters to redirect URLs.
 */
package app.navigation7

import android.content.Intent
import androidx.lifecycle.ViewModel
import settings.AppSettings
import pl.fenlalia.tracker.beans.DeeplinkParamPairs
import pl.fenlalia.gjd.payments.WebPaymentActivity
import pl.fenlalia.gjd.utils.ServerCommunicationConfigurationProvider

class PaymentViewModel(
    val appSettings: AppSettings,
    val serverConfigProvider: ServerCommunicationConfigurationProvider,
): ViewModel() {
    companion object PaymentViewModelCompanion

    var deviceId: Long? = null
    var deeplinkParams: DeeplinkParamPairs? = null

    fun finishWithResult(activity: WebPaymentActivity, resultId: Int) {
        // If deviceId was never set, the extra is stored with a null value.
        val data = Intent().apply { putExtra("pl.fenlalia.gjd.IntentExtras.DEVICE_ID", deviceId) }
        activity.setResult(resultId, data)
        activity.finish()
    }

    /**
     * Each pair is added as "&key=value" exactly as given, so "pay?a=1" with pair (lang, pl)
     * becomes "pay?a=1&lang=pl"; the URL must already have a query part, and a null list leaves it
     * unchanged.
     */
    fun appendDeeplinkParams(redirectUrl: String): String {
        var redirectUrl = redirectUrl

        deeplinkParams?.paramPairsList?.forEach {
            redirectUrl += "&${it.first}=${it.second}"
        }

        return redirectUrl
    }
}
