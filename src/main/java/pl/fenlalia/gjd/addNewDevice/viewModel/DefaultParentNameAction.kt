package pl.fenlalia.gjd.addNewDevice.viewModel

import io.reactivex.SingleObserver
import io.reactivex.SingleSource
import pl.fenlalia.gjd.addNewDevice.domain.AddNewTrackerData

// Never signals the observer; subscribing only stores the default parent name.
class DefaultParentNameAction(private val viewModel: AddTrackerParentNameViewModel, private val defaultParentName: String) : SingleSource<AddNewTrackerData> {
    /**
     * Because the observer is never signalled, any merge including this source never completes.
     */
    override fun subscribe(observer: SingleObserver<in AddNewTrackerData>) {
        viewModel.setDefaultParentName(defaultParentName)
    }
}
