/*
 * Intent signalling that the user picked a different location sharing action.
 */
package sharing.presentation

import locationsharing.model.ShareLocationAction

data class ChangeSharingTypeIntent(val selectedItemData: ShareLocationAction) : SharingIntent()
