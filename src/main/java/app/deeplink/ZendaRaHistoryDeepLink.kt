/*
 * Wraps a deep-link Uri and its device status, and derives an identifier, model ids and extra
 * query data from it at construction. The device type comes from the shared delegate.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData.LocalizableStatus

class ZendaRaHistoryDeepLink(override val uri: Uri, override val deviceStatus: LocalizableStatus) : DeepLink(uri, deviceStatus) {

    val deviceType by DeviceTypeDelegate()

    val uuid: String? = uri.getQueryParameter("id") ?: uri.getQueryParameter("trackerId")

    val modelIds = uri.getQueryParameter("model")?.split(",")?.map { it.trim().toInt() }

    /**
     * This is computed once, at construction, by getExtraQueryParams from the same uri, after uuid
     * and modelIds. Like them, it is left out of equals and hashCode.
     */
    val extra = getExtraQueryParams(uri)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZendaRaHistoryDeepLink) return false

        if (uri != other.uri) return false
        if (deviceStatus != other.deviceStatus) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + deviceStatus.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZendaRaHistoryDeepLink(uri=$uri, deviceStatus=$deviceStatus)"
    }
}
