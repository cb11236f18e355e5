/*
 * Holds a deep-link Uri and device status, and exposes an identifier and a device type taken from
 * that Uri. It parses no model list.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData.LocalizableStatus

class MinutesThresholdDeepLink(override val uri: Uri, override val deviceStatus: LocalizableStatus) : DeepLink(uri, deviceStatus) {

    val deviceType by DeviceTypeDelegate()

    /**
     * id is preferred over trackerId; ?trackerId=9 alone gives 9. The value is null when neither
     * is in the query.
     */
    val uuid: String? = uri.getQueryParameter("id") ?: uri.getQueryParameter("trackerId")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinutesThresholdDeepLink) return false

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
        return "MinutesThresholdDeepLink(uri=$uri, deviceStatus=$deviceStatus)"
    }
}
