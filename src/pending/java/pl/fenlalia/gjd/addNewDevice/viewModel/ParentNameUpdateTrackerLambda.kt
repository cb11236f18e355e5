/*
 * When a tracker update arrives, it posts the ChartDateRangeChangerObservableDelegate instance to
 * the view model's state data. The tracker itself is never read.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.ChartDateRangeChangerObservableDelegate
import pl.fenlalia.tracker.beans.GpsTracker

internal class ParentNameUpdateTrackerLambda(private val viewModel: AddTrackerParentNameViewModel) :
    (GpsTracker) -> Unit {
    override fun invoke(it: GpsTracker) {
        viewModel.stateData.postValue(ChartDateRangeChangerObservableDelegate.instance)
    }
}
