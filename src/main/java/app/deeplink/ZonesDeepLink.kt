/*
 * Deep link that reads a tracker id and integer model ids from its Uri, keeping no other query
 * pairs.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData

data class ZonesDeepLink(
    override val uri: Uri,
    override val deviceStatus: DeepLinkData.LocalizableStatus,
) : DeepLink(uri, deviceStatus) {
    val deviceType by DeviceTypeDelegate()
    val trackerId: String?
    val modelIds: List<Int>?

    init {
        trackerId = uri.getQueryParameter("id") ?: uri.getQueryParameter("trackerId")
        // For "model=2, 5" this gives [2, 5]; an empty "model=" splits to [""], whose toInt throws
        // NumberFormatException during construction.
        modelIds =
            uri.getQueryParameter("model")?.split(",")?.map { it.trim().toInt() }
    }
}
