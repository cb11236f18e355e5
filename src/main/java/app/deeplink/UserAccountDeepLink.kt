/*
 * Deep link subtype with no fields or parsing beyond the shared Uri and status.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData

data class UserAccountDeepLink(
    override val uri: Uri,
    override val deviceStatus: DeepLinkData.LocalizableStatus,
) : DeepLink(uri, deviceStatus)
