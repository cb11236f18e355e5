/*
 * Collects the inputs for creating a share-location link; msisdn may be null.
 */
package locationsharing.model

import pl.fenlalia.tracker.beans.Localizable

data class CreateShareLocationLink (
    val entityToShareLocation: Localizable,
    val expirationDate: ExpirationTimeShareLink,
    val selectedSharingAction: ShareLocationAction,
    val userSharingMessage: String,
    val msisdn: String?
)
