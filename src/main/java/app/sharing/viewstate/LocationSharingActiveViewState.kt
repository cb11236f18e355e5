/*
 * Header state for active sharing: the Localizable, its ShareLocationAction and an optional
 * msisdn.
 */
package app.sharing.viewstate

import locationsharing.model.ShareLocationAction
import pl.fenlalia.tracker.beans.Localizable

data class LocationSharingActiveViewState(
    val localizable: Localizable,
    val sharingAction: ShareLocationAction,
    val msisdn: String?
) : HeaderViewState
