/*
 * Pairs a deep-link Uri with a device status and parses nothing from it, so any data must be read
 * from the raw uri. Two instances are equal exactly when both values are equal.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData.LocalizableStatus

class MsisdnHashDeepLink(override val uri: Uri, override val deviceStatus: LocalizableStatus) : DeepLink(uri, deviceStatus) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MsisdnHashDeepLink) return false

        if (uri != other.uri) return false
        if (deviceStatus != other.deviceStatus) return false

        return true
    }

    /**
     * The hash is 31 times the uri hash plus the status hash, the same two fields equals compares.
     */
    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + deviceStatus.hashCode()
        return result
    }

    override fun toString(): String {
        return "MsisdnHashDeepLink(uri=$uri, deviceStatus=$deviceStatus)"
    }
}
