/*
 * On a successful MSISDN save, switches the view to the loading state and posts
 * NumberVerifiedEvent; the returned tracker itself is not used.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.NumberVerifiedEvent
import pl.fenlalia.tracker.beans.GpsTracker

internal class AddTrackerMsisdnViewModelSaveNewTrackerDataSuccess(private val viewModel: AddTrackerMsisdnViewModel) : (GpsTracker) -> Unit {

    override fun invoke(it: GpsTracker) {
        viewModel.setViewState(AddTrackerMsisdnViewModelSaveNewTrackerDataState)
        viewModel.validationResult.postValue(NumberVerifiedEvent)
    }
}
