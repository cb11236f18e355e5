/*
 * Posts the SIM card info screen's initial view state, which the mapper builds from the given
 * tracker data.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

internal class AddTrackerHowToInsertSimCardInfo1ViewModelInitialize(private val viewModel: AddTrackerHowToInsertSimCardInfo1ViewModel) : (AddNewTrackerData) -> Unit {
    override fun invoke(trackerData: AddNewTrackerData) {
        viewModel.postViewState(AddTrackerHowToInsertSimCardInfo1ViewModelInitializeMapper(trackerData))
    }
}
