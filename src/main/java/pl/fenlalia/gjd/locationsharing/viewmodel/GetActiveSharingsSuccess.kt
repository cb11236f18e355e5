/*
 * Success callback for the active-sharings query that decides what the screen shows. With no
 * active share, it fills the drop-down with all sharing types and selects the first. Otherwise, it
 * resolves the share's settings into actualSharingType and rebuilds the whole screen state as
 * active.
 */
package pl.fenlalia.gjd.locationsharing.viewmodel

import app.sharing.viewstate.InitializeTypesListViewState
import locationsharing.model.ShareLocationLinkEntity
import pl.fenlalia.tracker.beans.Localizable

internal class GetActiveSharingsSuccess(
    private val viewModel: LocationSharingLinkViewModel,
    private val localizable: Localizable
) : Function1<List<ShareLocationLinkEntity>, Unit?> {
    override fun invoke(sharingActions: List<ShareLocationLinkEntity>) {
        if (sharingActions.isEmpty()) {
            val menuState = InitializeTypesListViewState(viewModel.getSharingTypes())
            viewModel.setViewState(SetNewDropDownMenuViewState(menuState))
            // first() throws NoSuchElementException if getSharingTypes() returns an empty list.
            viewModel.setNewSharingType(viewModel.getSharingTypes().first())
        } else {
            // Only the first entry is used, and any further active shares are ignored.
            val action = sharingActions.first()
            viewModel.apply {
                actualSharingType = shareLocationConfigRepository.findSharingSettings(action.action)
            }
            viewModel.setViewState(
                ProcessActiveSharingsResponse(
                    localizable = localizable,
                    sharingType = viewModel.actualSharingType,
                    response = action,
                    viewModel = viewModel
                )
            )
        }
    }
}
