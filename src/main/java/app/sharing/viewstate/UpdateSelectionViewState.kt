/*
 * Drop-down menu state naming the ShareLocationAction now selected.
 */
package app.sharing.viewstate

import locationsharing.model.ShareLocationAction

data class UpdateSelectionViewState(
    val selectedAction: ShareLocationAction
) : DropDownMenuViewState
