/*
 * Deep link that reads a tracker id from its Uri and exposes a delegated deviceType.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData

data class WelsaVelDeepLink(
    override val uri: Uri,
    override val deviceStatus: DeepLinkData.LocalizableStatus,
) : DeepLink(uri, deviceStatus) {
    val deviceType by DeviceTypeDelegate()
    val trackerId: String?

    init {
        // With "?trackerId=8" alone this gives "8"; an "id" parameter would take precedence.
        trackerId = uri.getQueryParameter("id") ?: uri.getQueryParameter("trackerId")
    }
}
