/*
 * Handles the server's reply to activating a package: it shows the reply's description in a dialog
 * and logs the purchase with the source "server".
 */
package pl.fenlalia.gjd.fragment

import app.analytics.InAppPurchaseLogger
import app.dialogs.DialogUtils
import network.api.ResponseHandler
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.PackageActivateResponse

class OperatorPaymentResponseHandler(private val fragment: OperatorPaymentFragment) : ResponseHandler() {

    override fun onResponse(response: AbstractResponse?) {
        // This cast throws if the response is null or of another type.
        val activateResponse = response as PackageActivateResponse
        DialogUtils.showDialog(fragment.activity, null, activateResponse.description, true)
        InAppPurchaseLogger.logEvent(fragment.requireContext(), fragment, "server")
    }
}
