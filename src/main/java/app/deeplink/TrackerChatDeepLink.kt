/*
 * Deep link that turns its "id" query parameter into a TrackerId.
 */
package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData
import pl.fenlalia.gjd.domain.TrackerId

data class TrackerChatDeepLink(
    override val uri: Uri,
    override val deviceStatus: DeepLinkData.LocalizableStatus,
) : DeepLink(uri, deviceStatus) {
    val trackerId: TrackerId?

    init {
        // There is no "trackerId" fallback here; a missing, non-numeric or overflowing value gives
        // null rather than throwing.
        trackerId = uri.getQueryParameter("id")
            ?.toLongOrNull()
            ?.let { TrackerId(it) }
    }
}
