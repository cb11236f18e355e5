/*
 * When a packages response arrives, looks up the device for packageId. If found, it swaps the
 * current screen for that device's payment-label destination and shows a purchase-success dialog;
 * otherwise nothing happens.
 */
package pl.fenlalia.gjd.packages

import android.os.Bundle
import app.navigation7.PaymentLabels
import network.api.ResponseHandler
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.MyPackagesResponse

internal class DeviceNavigationCallback(
    private val packageId: Long,
    private val activity: MyPackagesActivity,
) : ResponseHandler() {

    override fun onResponse(responseFrame: AbstractResponse) {
        val device = (responseFrame as MyPackagesResponse).findDeviceById(packageId)
        if (device != null) {
            // Popping first makes the new destination replace the current one instead of stacking
            // on top of it.
            activity.navController.popBackStack()
            activity.navController.navigate(PaymentLabels.getPaymentLabelId(device), Bundle().apply { putParcelable("device", device) })
            this@DeviceNavigationCallback.activity.utils.showSubscriptionPurchasedSuccessDialog(this@DeviceNavigationCallback.activity, packageId, null)
        }
    }
}
