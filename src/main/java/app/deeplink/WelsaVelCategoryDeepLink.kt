/*
 * Deep link carrying a tracker id and a category id, both as raw query strings.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData

data class WelsaVelCategoryDeepLink(
    override val uri: Uri,
    override val deviceStatus: DeepLinkData.LocalizableStatus,
) : DeepLink(uri, deviceStatus) {
    val deviceType by DeviceTypeDelegate()
    val trackerId: String?
    val categoryId: String?

    init {
        // The "id" value is preferred, and "trackerId" is read only when "id" is missing.
        trackerId = uri.getQueryParameter("id") ?: uri.getQueryParameter("trackerId")
        // The parameter name is snake_case; the value is not checked and is null when absent.
        categoryId = uri.getQueryParameter("category_id")
    }
}
