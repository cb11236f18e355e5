/*
 * Event asking the UI to show a popup for the given share link.
 */
package sharing.presentation

import locationsharing.model.ShareLocationLinkEntity

data class ShowShareLocationLinkPopup(val shareLocationLinkEntity: ShareLocationLinkEntity) : SharingEvent()
