/*
 * Sets the MSISDN screen's initial view state from tracker data, through setViewState rather than
 * the postViewState the other initializers use.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal class AddTrackerMsisdnViewModelInitialize(private val viewModel: AddTrackerMsisdnViewModel) : (AddNewTrackerData) -> Unit {
    override fun invoke(trackerData: AddNewTrackerData) {
        viewModel.setViewState(AddTrackerMsisdnViewModelInitializeMapper(trackerData))
    }
}
