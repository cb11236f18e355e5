/*
 * Turns location-sharing requests into calls on the sharing API and maps each reply into event
 * models. Both methods get the link type and server id from a Localizable through linkTypeOf, so
 * only Child and GpsTracker entities can be sent.
 */
package pl.fenlalia.gjd.locationsharing.repository

import app.api2.LocationShareApi
import settings.toEventModel
import locationsharing.model.CreateShareLocationLink
import models.ShareAlert
import pl.fenlalia.gjd.communication.frames.api.ShareLocationLinkType
import pl.fenlalia.gjd.locationsharing.domain.SharingType
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable

class ShareLocationLinkRepository(val shareApi: LocationShareApi) {

    /**
     * Builds a ShareAlert from the chosen action: expiry computed from the chosen expiration date,
     * an alert flag true only for SharingType.ALERT, then id, short title, user message and
     * msisdn; the reply becomes one event model.
     */
    fun createSharingAction(shareActionToCreate: CreateShareLocationLink) =
        shareActionToCreate.selectedSharingAction.let { selectedSharingAction ->
            shareApi.postLocation(
                linkTypeOf(shareActionToCreate.entityToShareLocation),
                shareActionToCreate.entityToShareLocation.serverId,
                ShareAlert(
                    shareActionToCreate.expirationDate.computeExpiryTime(),
                    selectedSharingAction.sharingType == SharingType.ALERT,
                    selectedSharingAction.id,
                    selectedSharingAction.shortTitle,
                    shareActionToCreate.userSharingMessage,
                    shareActionToCreate.msisdn
                )
            ).map { it.toEventModel() }
        }

    /**
     * Each element of the returned list becomes one event model.
     */
    fun getActiveSharings(localizable: Localizable) =
        shareApi.getLocations(linkTypeOf(localizable), localizable.serverId)
            .map { list -> list.map { it.toEventModel() } }

    companion object {

        /**
         * Child gives MEMBER and GpsTracker gives PGPS; any other Localizable throws
         * IllegalStateException before an API request is made.
         */
        fun linkTypeOf(localizable: Localizable): ShareLocationLinkType {
            return when (localizable) {
                is Child -> ShareLocationLinkType.MEMBER
                is GpsTracker -> ShareLocationLinkType.PGPS
                else -> throw IllegalStateException("Type not recognized")
            }
        }
    }
}
