/*
 * Wraps a deep-link Uri and its device status, and reads an identifier and a list of integer model
 * ids from the query when the object is built. Equality and hashing use only uri and deviceStatus,
 * so links built from equal values compare equal.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData.LocalizableStatus

class AppIntroLink(override val uri: Uri, override val deviceStatus: LocalizableStatus) : DeepLink(uri, deviceStatus) {

    val deviceType by DeviceTypeDelegate()

    /**
     * When both parameters are present, id wins: ?id=a&trackerId=b gives a. The value is null when
     * neither appears.
     */
    val uuid: String? = uri.getQueryParameter("id") ?: uri.getQueryParameter("trackerId")

    val modelIds = uri.getQueryParameter("model")?.split(",")?.map { it.trim().toInt() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppIntroLink) return false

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
        return "AppIntroLink(uri=$uri, deviceStatus=$deviceStatus)"
    }
}
