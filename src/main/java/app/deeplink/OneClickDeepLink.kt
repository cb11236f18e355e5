/*
 * Deep link that reads a tracker id, a list of integer model ids and all other query pairs from
 * its Uri, once, at construction.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData

data class OneClickDeepLink(
    override val uri: Uri,
    override val deviceStatus: DeepLinkData.LocalizableStatus,
) : DeepLink(uri, deviceStatus) {
    val deviceType by DeviceTypeDelegate()
    val trackerId: String?
    val modelIds: List<Int>?
    val extraParams: List<Pair<String, String>>

    init {
        // "id" wins over "trackerId" when both are present.
        trackerId = uri.getQueryParameter("id") ?: uri.getQueryParameter("trackerId")
        modelIds =
            uri.getQueryParameter("model")?.split(",")?.map { it.trim().toInt() }
        // This still holds "trackerId" and "model", since only "id" is left out.
        extraParams = DeepLink.getExtraQueryParams(uri)
    }
}
