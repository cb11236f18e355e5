/*
 * Stores a deep-link Uri and its device status, and reads an identifier and integer model ids from
 * the query at construction. The device type comes from the shared delegate.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData.LocalizableStatus

class GalveTroIntroLink(override val uri: Uri, override val deviceStatus: LocalizableStatus) : DeepLink(uri, deviceStatus) {

    val deviceType by DeviceTypeDelegate()

    /**
     * getQueryParameter returns the decoded value, so ?id=a%20b yields "a b". trackerId is
     * consulted only when id is absent.
     */
    val uuid: String? = uri.getQueryParameter("id") ?: uri.getQueryParameter("trackerId")

    val modelIds = uri.getQueryParameter("model")?.split(",")?.map { it.trim().toInt() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalveTroIntroLink) return false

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
        return "GalveTroIntroLink(uri=$uri, deviceStatus=$deviceStatus)"
    }
}
