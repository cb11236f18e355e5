/*
 * Checks with the API whether a tracker with a given IMEI exists. processIntent either opens the
 * barcode dialog filled with the last IMEI, or stores a new IMEI and starts the check. The
 * doOnError and doOnSuccess hooks run the not-found and analytics functions before the
 * subscriber's callbacks. Those callbacks post StopLoading, then either report the error or pass
 * the result and the IMEI to ChooseDeviceTypeTrackerExistsFunction.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.ChooseDeviceTypeInitialState
import addnewdevice.state.PressureMeasurementEvent
import addnewdevice.state.TrackerCheckIntent
import addnewdevice.state.EnterBarcodeClickedIntent
import addnewdevice.state.CheckIfTrackerExistIntent
import addnewdevice.state.ShowEnterBarcodeDialogEvent
import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import app.analytics.AddNewDeviceLogger
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceApiRepository
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.applySchedulers
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle

class ChooseDeviceTypeViewModel(val addNewDeviceApiRepository: AddNewDeviceApiRepository,
                                val addNewDeviceRepository: AddNewDeviceRepository,
                                val defaultErrorHandler: NetworkErrorHandler,
                                val addNewDeviceLogger: AddNewDeviceLogger) : BaseViewModel<ChooseDeviceTypeState>(ChooseDeviceTypeInitialState) {
    /**
     * Empty until the first check. It is kept even when that check fails, so reopening the dialog
     * shows the last entry.
     */
    var lastImei: String = ""
    fun processIntent(intent: TrackerCheckIntent) {
        when (intent) {
            EnterBarcodeClickedIntent -> {
                val showEnterBarcodeDialogEvent = ShowEnterBarcodeDialogEvent(lastImei)
                stateData.postValue(showEnterBarcodeDialogEvent)
            }
            is CheckIfTrackerExistIntent -> {
                val imeiNumber = intent.imei
                lastImei = imeiNumber
                sendRequestToCheckIfTrackerExists(imeiNumber)
                // Loading starts after the request is subscribed, and both outcomes of the request
                // post StopLoading.
                setViewState { StartLoading }
            }
        }
    }

    private fun sendRequestToCheckIfTrackerExists(imeiNumber: String) {
        // On failure, ChooseDeviceTypeNotFoundFunction runs first and defaultErrorHandler runs
        // after it.
        addDisposable(addNewDeviceApiRepository.checkTrackerExists(imeiNumber)
                .doOnError { ChooseDeviceTypeNotFoundFunction(this)(it) }
                .doOnSuccess { ChooseDeviceTypeTrackerExistsAnalyticsFunction(this)(it) }
                .applySchedulers()
                .safeSubscribeSingle(onError = {
                    defaultErrorHandler.handle(it)
                    postViewState { StopLoading }
                }, onSuccess = {
                    postViewState { StopLoading }
                    ChooseDeviceTypeTrackerExistsFunction(this, imeiNumber)(it)
                }))

    }

    val stateData: SingleLiveEvent<PressureMeasurementEvent> = SingleLiveEvent()
}
