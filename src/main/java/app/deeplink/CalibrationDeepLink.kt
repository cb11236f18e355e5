/*
 * Holds a deep-link Uri and its status, and parses the query into an identifier and model numbers
 * once, at construction. deviceType is worked out again on every read through the shared delegate.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData.LocalizableStatus

class CalibrationDeepLink(override val uri: Uri, override val deviceStatus: LocalizableStatus) : DeepLink(uri, deviceStatus) {

    val deviceType by DeviceTypeDelegate()

    val uuid: String? = uri.getQueryParameter("id") ?: uri.getQueryParameter("trackerId")

    /**
     * A query of model=3, 5 gives [3, 5]. An empty or non-numeric entry such as model=3,,5 throws
     * NumberFormatException from the constructor. A missing parameter leaves null.
     */
    val modelIds = uri.getQueryParameter("model")?.split(",")?.map { it.trim().toInt() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalibrationDeepLink) return false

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
        return "CalibrationDeepLink(uri=$uri, deviceStatus=$deviceStatus)"
    }
}
