/*
 * Success callback for invitation data. It fills the drop-down with all sharing types and
 * preselects the type whose id matches the invitation's action id.
 */
package pl.fenlalia.gjd.locationsharing.viewmodel

import app.sharing.viewstate.InitializeTypesListViewState
import locationsharing.model.ShareInvitation
import locationsharing.model.ShareLocationAction

internal class LoadDataWithInvitationSuccess(
    private val viewModel: LocationSharingLinkViewModel
) : Function1<ShareInvitation, Unit?> {

    override fun invoke(invitationDetails: ShareInvitation) {

        // A matching type is copied with the invitation's message (empty when null) and its msisdn
        // as subtitle. With no match, the first type is used unchanged, and first() throws if the
        // list is empty.
        val invitation: ShareLocationAction = viewModel.getSharingTypes().firstOrNull { it.id == invitationDetails.getActionId() }?.let {
            ShareLocationAction(
                id = it.id,
                shortTitle = it.shortTitle,
                sharedLinkMessage = invitationDetails.getMessage() ?: "",
                sharingType = it.sharingType,
                times = it.times,
                subtitle = invitationDetails.getMsisdn()
            )
        } ?: viewModel.getSharingTypes().first()

        val menuState = InitializeTypesListViewState(viewModel.getSharingTypes())

        viewModel.setViewState(SetNewDropDownMenuViewState(menuState))
        viewModel.setNewSharingType(invitation)
    }
}
