/*
 * Deep link that reads only a tracker id from its Uri, plus a delegated deviceType.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData

data class WelsaVelApplicationsDeepLink(
    override val uri: Uri,
    override val deviceStatus: DeepLinkData.LocalizableStatus,
) : DeepLink(uri, deviceStatus) {
    val deviceType by DeviceTypeDelegate()
    val trackerId: String?

    init {
        // With "?id=5&trackerId=9" this gives "5"; it is null only when both are absent.
        trackerId = uri.getQueryParameter("id") ?: uri.getQueryParameter("trackerId")
    }
}
