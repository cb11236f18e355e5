/*
 * Holds a deep-link Uri and its device status, and extracts an identifier, an invitation id and
 * model ids from its query at construction. Identity for equality and hashing rests solely on uri
 * and deviceStatus.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData.LocalizableStatus

class LocationSharingDeepLink(override val uri: Uri, override val deviceStatus: LocalizableStatus) : DeepLink(uri, deviceStatus) {

    val deviceType by DeviceTypeDelegate()

    val uuid: String? = uri.getQueryParameter("id") ?: uri.getQueryParameter("trackerId")

    /**
     * This is read independently of uuid, so a link may carry invitationId without id or
     * trackerId, and the reverse. It is null when the parameter is absent.
     */
    val invitationId: String? = uri.getQueryParameter("invitationId")

    val modelIds = uri.getQueryParameter("model")?.split(",")?.map { it.trim().toInt() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocationSharingDeepLink) return false

        // invitationId is not compared directly. It follows from uri, so equal uris imply equal
        // invitation ids.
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
        return "LocationSharingDeepLink(uri=$uri, deviceStatus=$deviceStatus)"
    }
}
