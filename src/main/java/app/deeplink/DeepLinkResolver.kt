package app.deeplink

import android.net.Uri
import pl.fenlalia.gjd.deeplink.DeepLinkData.LocalizableStatus

/**
 * Turns a link into the DeepLink of the screen it names. A "loconHash" parameter makes a
 * MsisdnHashDeepLink; otherwise the first path segment names the screen, the last one ("member"
 * or "tracker") the kind of device, and the query the device ("id", "trackerId", "model"). Null
 * for no link, an unknown screen or a malformed "model" list.
 */
class DeepLinkResolver {

    fun resolve(uri: Uri?): DeepLink? {
        if (uri == null || uri.isOpaque) return null
        if (uri.getQueryParameter("loconHash") != null) return MsisdnHashDeepLink(uri, LocalizableStatus.NO_RULES)
        return try {
            when (uri.pathSegments.firstOrNull()) {
                "history" -> HistoryDeepLink(uri, LocalizableStatus.IS_ACTIVE)
                "zones" -> ZonesDeepLink(uri, LocalizableStatus.IS_ACTIVE)
                "chat" -> TrackerChatDeepLink(uri, LocalizableStatus.IS_CONFIGURED)
                "photos" -> PhotoGalleryDeepLink(uri, LocalizableStatus.IS_CONFIGURED)
                "location-sharing" -> LocationSharingDeepLink(uri, LocalizableStatus.NO_RULES)
                "subscriptions" -> UserSubscriptionsDeepLink(uri, LocalizableStatus.NO_RULES)
                "account" -> UserAccountDeepLink(uri, LocalizableStatus.NO_RULES)
                "minutes" -> MinutesThresholdDeepLink(uri, LocalizableStatus.IS_CONFIGURED)
                "calibration" -> CalibrationDeepLink(uri, LocalizableStatus.IS_CONFIGURED)
                "configuration" -> ConfigurationDeepLink(uri, LocalizableStatus.NO_RULES)
                "one-click" -> OneClickDeepLink(uri, LocalizableStatus.IS_ACTIVE)
                "intro" -> AppIntroLink(uri, LocalizableStatus.NO_RULES)
                "galvetro" -> GalveTroLink(uri, LocalizableStatus.NO_RULES)
                "galvetro-intro" -> GalveTroIntroLink(uri, LocalizableStatus.NO_RULES)
                "welsavel" -> WelsaVelDeepLink(uri, LocalizableStatus.HAS_PARENTAL)
                "welsavel-applications" -> WelsaVelApplicationsDeepLink(uri, LocalizableStatus.HAS_PARENTAL)
                "welsavel-category" -> WelsaVelCategoryDeepLink(uri, LocalizableStatus.HAS_PARENTAL)
                "welsavel-intro" -> WelsaVelIntroDeepLink(uri, LocalizableStatus.NO_RULES)
                "zendara-history" -> ZendaRaHistoryDeepLink(uri, LocalizableStatus.IS_ACTIVE)
                else -> null
            }
        } catch (e: NumberFormatException) {
            null
        }
    }
}
