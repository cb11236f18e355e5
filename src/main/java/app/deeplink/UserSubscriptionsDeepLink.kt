/*
 * Deep link carrying a tracker id and a subscription id taken as raw query strings.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData

data class UserSubscriptionsDeepLink(
    override val uri: Uri,
    override val deviceStatus: DeepLinkData.LocalizableStatus,
) : DeepLink(uri, deviceStatus) {

    val deviceType by DeviceTypeDelegate()
    val trackerId: String?
    val subscriptionId: String?

    init {
        // Only "id" is read, with no "trackerId" fallback, so "?trackerId=4" leaves this null.
        trackerId = uri.getQueryParameter("id")
        subscriptionId = uri.getQueryParameter("subscriptionId")
    }
}
