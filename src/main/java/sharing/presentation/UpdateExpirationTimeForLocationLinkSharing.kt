/*
 * Intent carrying the data used to update a location link's expiration time.
 */
package sharing.presentation

import locationsharing.model.UpdateExpirationTimeShareLinkData

data class UpdateExpirationTimeForLocationLinkSharing(val updateExpirationTimeShareLinkData: UpdateExpirationTimeShareLinkData) : SharingIntent()
