/*
 * Handles the Next intent of the screen that explains how a tracker is located. The stored tracker
 * data is flatMapped through a step object that holds this view model. The resulting Single is
 * observed through the base class helper, and its success value goes to a result handler that also
 * holds this view model. Each Next press builds and subscribes a new chain, so repeated presses
 * run the step again.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.AddTrackerHowWeLocalizeEvent
import addnewdevice.HowWeLocalizeIntent
import addnewdevice.HowWeLocalizeViewState
import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import device.DeviceDescriptionProvider
import io.reactivex.rxkotlin.subscribeBy
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceApiRepository
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.gjd.utils.BaseViewModel

internal class AddTrackerHowWeLocalizeViewModel(
    private val addNewDeviceRepository: AddNewDeviceRepository,
    val addNewDeviceApiRepository: AddNewDeviceApiRepository,
    val deviceDescriptionProvider: DeviceDescriptionProvider,
    private val defaultErrorHandler: NetworkErrorHandler,
) : BaseViewModel<HowWeLocalizeViewState>(HowWeLocalizeViewState.Initial) {

    val stateEvent: SingleLiveEvent<AddTrackerHowWeLocalizeEvent> = SingleLiveEvent()

    fun processNextStep(intent: HowWeLocalizeIntent) {
        when (intent) {
            HowWeLocalizeIntent.Next -> {
                // The flatMap step receives the stored tracker data and returns the next Single.
                // Building this chain does nothing by itself; the step runs only when it is
                // subscribed below.
                val trackerData = addNewDeviceRepository.trackerDataSingle
                    .flatMap(
                        AddTrackerHowWeLocalizeViewModelProcessNextStep(
                            this
                        )
                    )
                // The chain goes through subscribeAndObserveSingle and is registered with the view
                // model's disposables. Function2 receives the success value; a failed check is shown
                // by the default error handler and the page stays.
                addDisposable(
                    subscribeAndObserveSingle(trackerData)
                        .subscribeBy(onError = { defaultErrorHandler.handleErrorWithoutMessage(it) },
                            onSuccess = AddTrackerHowWeLocalizeViewModelProcessNextStepResult(this))
                )
            }
        }
    }
}
