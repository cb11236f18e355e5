/*
 * No-argument callback that cancels the current location share, then reapplies the view model's
 * actualSharingType as the selected type.
 */
package pl.fenlalia.gjd.locationsharing.viewmodel

internal class CancelShareLocationLinkAction(activityViewModel: LocationSharingLinkViewModel) :
    Function0<Unit?> {
    private val viewModel: LocationSharingLinkViewModel = activityViewModel
    override fun invoke() {
        viewModel.localizable.cancelShareLocation()
        viewModel.setNewSharingType(viewModel.actualSharingType)
    }
}
