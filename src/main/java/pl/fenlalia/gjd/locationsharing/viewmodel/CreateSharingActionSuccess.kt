/*
 * Success callback for creating a share link. It stores the new share's details on the view
 * model's localizable object, then posts a one-off event on viewState3. Tracker shares open an SMS
 * invitation to the entered msisdn with the server's message; every other type shows the link
 * popup. Finally it replaces the header and sharing parts of the screen state with an
 * active-sharing view.
 */
package pl.fenlalia.gjd.locationsharing.viewmodel

import app.sharing.viewstate.LocationSharingActiveViewState
import locationsharing.model.ShareLocationLinkEntity
import pl.fenlalia.gjd.locationsharing.domain.ShareLocationInfo
import pl.fenlalia.gjd.locationsharing.domain.SharingType
import sharing.presentation.CreateShareLocationIntent
import sharing.presentation.SharingIsActiveViewState
import sharing.presentation.ShowShareLocationLinkPopup
import sharing.presentation.StartSmsWithInvitationEvent

internal class CreateSharingActionSuccess(
    private val viewModel: LocationSharingLinkViewModel,
    private val sharingInfo: CreateShareLocationIntent
) : Function1<ShareLocationLinkEntity, Unit?> {
    override fun invoke(sharingAction: ShareLocationLinkEntity) {
        val action = sharingInfo.createShareLocationLink
        val shareTypeInfo = action.selectedSharingAction
        val shareType = shareTypeInfo.sharingType
        // The id, type and message come from the user's request, while the expiry comes from the
        // server's entity.
        viewModel.localizable.shareLocationInfo = (
            ShareLocationInfo(
                actionId = action.selectedSharingAction.id,
                expireAt = sharingAction.expireAt,
                shareType = shareType,
                message = action.userSharingMessage
            )
        )

        val msisdn = action.msisdn
        if (shareType == SharingType.TRACKER) {
            viewModel.viewState3.postValue(StartSmsWithInvitationEvent(msisdn = msisdn, message = sharingAction.message))

        } else {
            viewModel.viewState3.postValue(ShowShareLocationLinkPopup(sharingAction))
        }

        val locationSharedState = LocationSharingActiveViewState(
            localizable = viewModel.localizable,
            sharingAction = shareTypeInfo,
            msisdn = msisdn
        )
        val sharingState = SharingIsActiveViewState(shareTypeInfo, sharingAction)
        // Only the header and sharing parts change here; the drop-down menu state from the
        // previous screen state is kept.
        viewModel.setViewState(SetNewSharingTypeViewState(locationSharedState, sharingState))
    }
}
