/*
 * Reads the stored tracker data once when initialize is called and passes it to a handler object
 * built around this view model. The subscription is added to the view model's disposables. Nothing
 * runs until initialize is called.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.DefaultViewState
import addnewdevice.state.ResultMapper
import app.dialogs.SingleLiveEvent
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.gjd.utils.BaseViewModel

internal class AddTrackerHowToInsertSimCardInfo1ViewModel(private val addNewDeviceRepository: AddNewDeviceRepository) :
    BaseViewModel<ResultMapper>(DefaultViewState) {

    val navigateToSimCardScreenEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun initialize() {
        // A new handler is created for each emission and invoked straight away with the tracker
        // data, instead of being passed as the subscriber.
        addDisposable(
            addNewDeviceRepository.trackerDataSingle
                .subscribe { trackerData -> AddTrackerHowToInsertSimCardInfo1ViewModelInitialize(this)(trackerData) }
        )
    }
}
