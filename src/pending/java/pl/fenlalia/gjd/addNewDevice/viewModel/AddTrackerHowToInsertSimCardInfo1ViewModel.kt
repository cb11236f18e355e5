package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.HowToInsertSimCardInfo1ViewState
import app.dialogs.SingleLiveEvent
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.gjd.utils.BaseViewModel

internal class AddTrackerHowToInsertSimCardInfo1ViewModel(private val addNewDeviceRepository: AddNewDeviceRepository) :
    BaseViewModel(HowToInsertSimCardInfo1ViewState.Initial) {

    val navigateToSimCardScreenEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun initialize() {
        // Loads the stored tracker data once, passes it to the initialize function, and registers
        // the subscription with the view model's disposables.
        addDisposable(
            addNewDeviceRepository.getTrackerDataSingle()
                .subscribe(AddTrackerHowToInsertSimCardInfo1InitializeFunction(this))
        )
    }
}
