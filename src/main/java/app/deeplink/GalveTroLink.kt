/*
 * Keeps a deep-link Uri with its device status, and exposes an identifier, model ids and a device
 * type derived from that Uri.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData.LocalizableStatus

class GalveTroLink(override val uri: Uri, override val deviceStatus: LocalizableStatus) : DeepLink(uri, deviceStatus) {

    val deviceType by DeviceTypeDelegate()

    val uuid: String? = uri.getQueryParameter("id") ?: uri.getQueryParameter("trackerId")

    /**
     * Each entry is trimmed before parsing, so spaces around commas are accepted. Order and
     * duplicates are kept, so model=2,2 gives [2, 2].
     */
    val modelIds = uri.getQueryParameter("model")?.split(",")?.map { it.trim().toInt() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalveTroLink) return false

        if (uri != other.uri) return false
        if (deviceStatus != other.deviceStatus) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + deviceStatus.hashCode()
        return result
    }

    /**
     * Prints only uri and deviceStatus, because every parsed field can be read back from the
     * printed uri.
     */
    override fun toString(): String {
        return "GalveTroLink(uri=$uri, deviceStatus=$deviceStatus)"
    }
}
