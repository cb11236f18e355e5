/*
 * Drop-down menu state carrying the ShareLocationAction list to offer.
 */
package app.sharing.viewstate

import locationsharing.model.ShareLocationAction

data class InitializeTypesListViewState(
    val sharingFileTypes: List<ShareLocationAction>
) : DropDownMenuViewState
