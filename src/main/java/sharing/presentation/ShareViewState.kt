/*
 * Sharing view state holding only the selected action, with no link attached.
 */
package sharing.presentation

import locationsharing.model.ShareLocationAction

data class ShareViewState(val sharingAction: ShareLocationAction) : SharingViewState
