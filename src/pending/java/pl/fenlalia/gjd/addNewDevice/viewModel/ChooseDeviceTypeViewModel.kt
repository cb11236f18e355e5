package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.ChooseDeviceTypeInitialState
import addnewdevice.state.ChooseDeviceTypeIntent
import addnewdevice.state.EnterBarcodeClickedIntent
import addnewdevice.state.CheckIfTrackerExistIntent
import addnewdevice.state.ShowEnterBarcodeDialogEvent
import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import app.analytics.AddNewDeviceLogger
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceApiRepository
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.gjd.utils.BaseViewModel

class ChooseDeviceTypeViewModel(val addNewDeviceApiRepository: AddNewDeviceApiRepository,
                                val addNewDeviceRepository: AddNewDeviceRepository,
                                val defaultErrorHandler: NetworkErrorHandler,
                                val addNewDeviceLogger: AddNewDeviceLogger) : BaseViewModel<ChooseDeviceTypeState>(ChooseDeviceTypeInitialState) {
    /**
     * Remembered so the barcode dialog is prefilled with the last checked IMEI; empty until the
     * first check.
     */
    var lastImei: String = ""
    fun processIntent(intent: ChooseDeviceTypeIntent) {
        when (intent) {
            EnterBarcodeClickedIntent -> {
                val showEnterBarcodeDialogEvent = ShowEnterBarcodeDialogEvent(lastImei)
                stateData.postValue(showEnterBarcodeDialogEvent)
            }
            is CheckIfTrackerExistIntent -> {
                val imeiNumber = intent.imei
                // Stored before the request, so even a failed check prefills the dialog next time.
                lastImei = imeiNumber
                sendRequestToCheckIfTrackerExists(imeiNumber)
                setViewState { StartLoading }
            }
        }
    }

    private fun sendRequestToCheckIfTrackerExists(imeiNumber: String) {
        // The response is logged on both outcomes before the scheduler switch.
        addDisposable(addNewDeviceApiRepository.checkTrackerExists(imeiNumber)
                .doOnError { addNewDeviceLogger.trackTrackerExistsResponse(it) }
                .doOnSuccess { addNewDeviceLogger.trackTrackerExistsResponse(it.imeiNumberExists, it.parentName, it.youtubeId) }
                .applySchedulers()
                .subscribeSingle(onError = {
                    defaultErrorHandler.handle(it)
                    postViewState { StopLoading }
                }, onSuccess = {
                    postViewState { StopLoading }
                    val state: ChooseDeviceTypeOneTimeAction
                    if (!it.imeiNumberExists
                            || it.parentName.isEmpty()) {
                        // An IMEI that exists but has an empty parent name is treated as not
                        // registered.
                        state = TrackerIsNotRegisteredAction(imeiNumber)
                    } else {
                        // Registered only when the IMEI exists and a parent name is set.
                        state = TrackerIsRegisteredAction(it.parentName, it.youtubeId)
                    }

                    state.trackerImei = imeiNumber
                    stateData.postValue(state)
                }))

    }

    val stateData: SingleLiveEvent<ChooseDeviceTypeOneTimeAction> = SingleLiveEvent()
}
