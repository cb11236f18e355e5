/*
 * State reducer that builds a complete screen state for a share that is already active, instead of
 * patching the previous one.
 */
package pl.fenlalia.gjd.locationsharing.viewmodel

import app.sharing.viewstate.InitializeTypesListViewState
import app.sharing.viewstate.LocationSharingActiveViewState
import locationsharing.model.ShareLocationAction
import locationsharing.model.ShareLocationLinkEntity
import pl.fenlalia.tracker.beans.Localizable
import sharing.presentation.SharingIsActiveViewState
import sharing.presentation.SharingScreenViewState

internal class ProcessActiveSharingsResponse(
    private val localizable: Localizable,
    private val sharingType: ShareLocationAction,
    private val response: ShareLocationLinkEntity,
    private val viewModel: LocationSharingLinkViewModel
) : Function1<SharingScreenViewState, SharingScreenViewState> {

    /**
     * previousState is ignored. The header shows the given sharing type with the share's msisdn,
     * and the menu is rebuilt from all sharing types. The sharing section pairs the type with the
     * server entity as the selected link.
     */
    override fun invoke(previousState: SharingScreenViewState): SharingScreenViewState {
        val locationSharedState = LocationSharingActiveViewState(
            localizable = localizable,
            sharingAction = sharingType,
            msisdn = response.msisdn
        )
        val menuState = InitializeTypesListViewState(viewModel.getSharingTypes())
        val sharingState = SharingIsActiveViewState(sharingAction = sharingType, selectedSharedLink = response)
        return SharingScreenViewState(locationSharedState, menuState, sharingState)
    }
}
