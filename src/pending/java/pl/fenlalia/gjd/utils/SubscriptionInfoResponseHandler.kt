/*
 * For a non-null response, shows a renewal success message through the view manager with the
 * subscription name and end date. The localizable's id goes in the argument position where
 * BurnCodeSuccessHandler passes its negated offset, and no close listener is given.
 */
package pl.fenlalia.gjd.utils

import androidx.appcompat.app.AppCompatActivity
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.DeviceSubscriptionInfoResponse
import pl.fenlalia.tracker.beans.Localizable

class SubscriptionInfoResponseHandler(
    private val activity: AppCompatActivity,
    private val viewManager: SubscriptionInfoViewManager,
    private val localizable: Localizable
) : (DeviceSubscriptionInfoResponse?) -> Unit {
    override fun invoke(response: DeviceSubscriptionInfoResponse?) {
        if (response == null) return
        val title = activity.getString(R.string.renew_success)
        val name = response.subscriptionName
        val validTo = response.validToDate
        val deviceId = localizable.id
        viewManager.showMessageDialog(activity, title, name, validTo, deviceId, null)
    }
}
