/*
 * Attaches sharing details from a shared-device response to the localizable whose id matches the
 * response's device. The sharing type is looked up from stored settings by actionId. A response
 * with no matching localizable changes nothing.
 */
package pl.fenlalia.gjd.repository

import app.dialogs.AppLogger
import pl.fenlalia.tracker.beans.DeviceType
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.ShareLocationInfoResponse
import pl.fenlalia.gjd.locationsharing.domain.ShareLocationInfo
import pl.fenlalia.gjd.locationsharing.domain.SharingType

class ShareLocationInfoSetter(private val repository: LocalizableRepository,
                                 private val localizables: List<Localizable>) : (ShareLocationInfoResponse) -> Unit {
    override fun invoke(shareLocationInfo: ShareLocationInfoResponse) {
        // PGPS devices are matched by their negated id
        val childId = shareLocationInfo.deviceId * (if (shareLocationInfo.deviceType === DeviceType.PGPS) -1 else 1)
        // With a safe-call assignment, the right-hand side is evaluated only when a match is
        // found, so the settings lookup runs only for matched devices.
        localizables.find { it.id == childId }
                ?.shareLocationInfo =
                ShareLocationInfo(
                        shareLocationInfo.actionId,
                        shareLocationInfo.expiredAt,
                        try {
                            // If this lookup throws a NullPointerException, the message is logged
                            // and the sharing type falls back to LOCATION.
                            repository.shareLocationConfigRepository
                                    .findSharingSettings(shareLocationInfo.actionId)
                                    .sharingType
                        } catch (ex: NullPointerException) {
                            AppLogger.logDebug(repository, ex.message)
                            SharingType.LOCATION
                        },
                        shareLocationInfo.title,
                        shareLocationInfo.message)
    }
}
