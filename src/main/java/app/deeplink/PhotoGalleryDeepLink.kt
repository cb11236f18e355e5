/*
 * Deep link subtype that reads no query parameters, exposing only the shared fields and a
 * delegated deviceType.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData

data class PhotoGalleryDeepLink(
    override val uri: Uri,
    override val deviceStatus: DeepLinkData.LocalizableStatus,
) : DeepLink(uri, deviceStatus) {
    val deviceType by DeviceTypeDelegate()
}
