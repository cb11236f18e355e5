/*
 * Sharing view state pairing the selected action with the shared link currently selected.
 */
package sharing.presentation

import locationsharing.model.ShareLocationAction
import locationsharing.model.ShareLocationLinkEntity

data class SharingIsActiveViewState(val sharingAction: ShareLocationAction, val selectedSharedLink: ShareLocationLinkEntity) : SharingViewState
