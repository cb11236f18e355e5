/*
 * No-argument callback that re-runs the active-sharings query, passing the view model's own
 * localizable object.
 */
package pl.fenlalia.gjd.locationsharing.viewmodel

internal class UpdateExpirationTimeAction(private val viewModel: LocationSharingLinkViewModel) :
    Function0<Unit?> {
    override fun invoke() {
        viewModel.getActiveSharings(viewModel.localizable)
    }
}
