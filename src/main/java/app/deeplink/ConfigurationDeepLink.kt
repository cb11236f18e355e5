/*
 * Carries a deep-link Uri with its device status, and reads an identifier and a model list from
 * the query as it is constructed.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData.LocalizableStatus

class ConfigurationDeepLink(override val uri: Uri, override val deviceStatus: LocalizableStatus) : DeepLink(uri, deviceStatus) {

    val deviceType by DeviceTypeDelegate()

    val uuid: String? = uri.getQueryParameter("id") ?: uri.getQueryParameter("trackerId")

    val modelIds = uri.getQueryParameter("model")?.split(",")?.map { it.trim().toInt() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this check admits only ConfigurationDeepLink. Another link type
        // holding the same uri and status is never equal.
        if (other !is ConfigurationDeepLink) return false

        if (uri != other.uri) return false
        if (deviceStatus != other.deviceStatus) return false

        return true
    }

    override fun hashCode(): Int {
        // The parsed fields are left out because they all derive from uri, which keeps hashCode
        // consistent with equals.
        var result = uri.hashCode()
        result = 31 * result + deviceStatus.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConfigurationDeepLink(uri=$uri, deviceStatus=$deviceStatus)"
    }
}
