/*
 * Observer for a rejected tracker share that puts the header back into an inactive launching state
 * and shows actualSharingType in the sharing section.
 */
package pl.fenlalia.gjd.locationsharing.viewmodel

import app.sharing.viewstate.LocationSharingLaunchingViewState
import locationsharing.model.ShareRejected
import sharing.presentation.ShareViewState

internal class ObserveTrackerSharingRejected(private val viewModel: LocationSharingLinkViewModel) :
    Function1<ShareRejected?, Unit?> {
    /**
     * The rejection value itself, null or not, is never read, so any emission resets the header
     * and sharing state.
     */
    override fun invoke(it: ShareRejected?) {
        val locationSharedState =
            LocationSharingLaunchingViewState(
                localizable = viewModel.localizable,
                isSharingActive = false
            )
        val sharingState = ShareViewState(sharingInfo = viewModel.actualSharingType)
        viewModel.setViewState(SetNewSharingTypeViewState(locationSharedState, sharingState))
    }
}
