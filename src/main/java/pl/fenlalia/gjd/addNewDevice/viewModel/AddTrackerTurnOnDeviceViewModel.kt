/*
 * Subscribes once to the stored tracker data and hands it to
 * AddTrackerTurnOnDeviceViewModelInitialize. The view state starts as EmptyViewState.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import viewstate.AddTrackerTurnOnDeviceViewState
import viewstate.EmptyViewState

class AddTrackerTurnOnDeviceViewModel(private val addNewDeviceRepository: AddNewDeviceRepository)
    : BaseViewModel<AddTrackerTurnOnDeviceViewState>(EmptyViewState) {

    fun initialize(){
        addDisposable(addNewDeviceRepository.trackerDataSingle.subscribe(AddTrackerTurnOnDeviceViewModelInitialize(this)))
    }
}
