/*
 * Drives the phone number step of adding a tracker. initialize loads the stored tracker data for a
 * handler object that holds this view model. The forward button intent only checks the typed
 * number and emits an event. The save intent writes the number through the repository and does not
 * validate it again. The two intents are independent, so their order is up to the caller.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.ConfirmNumberEvent
import addnewdevice.state.DoMeasurementState
import addnewdevice.state.InvalidNumberEvent
import addnewdevice.state.LoginState
import addnewdevice.state.ShowLoadingViewState
import addnewdevice.state.ForwardButtonClickedIntent2
import addnewdevice.state.SaveSmartWatchDataIntent
import app.dialogs.InputValidator
import app.dialogs.SingleLiveEvent
import app.core.AppConstants
import app.notifications3.NetworkErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceRepository
import pl.fenlalia.gjd.utils.BaseViewModel

internal class AddTrackerMsisdnViewModel(
    private val addNewDeviceRepository: AddNewDeviceRepository,
    private val fieldValidator: AppConstants,
    val defaultErrorHandler: NetworkErrorHandler,
) : BaseViewModel<LoginState>(ShowLoadingViewState) {

    /**
     * Receives ConfirmNumberEvent or InvalidNumberEvent from the forward button check.
     */
    val validationResult: SingleLiveEvent<Any> = SingleLiveEvent()

    fun initialize() {
        addDisposable(
            subscribeAndObserveSingle(addNewDeviceRepository.trackerDataSingle)
                .subscribeBy(
                    onSuccess = AddTrackerMsisdnViewModelInitialize(
                        this
                    )
                )
        )
    }

    fun processIntent(intent: DoMeasurementState) {
        when (intent) {
            is SaveSmartWatchDataIntent -> {
                // Only the new number is passed to update. The returned Single is observed through
                // the base helper, and both outcomes go to handler objects built around this view
                // model.
                addDisposable(
                    subscribeAndObserveSingle(
                        addNewDeviceRepository.update(
                            newMsisdn = intent.enteredMsisdn,
                        )
                    )
                        .safeSubscribeSingle(
                            onError = AddTrackerMsisdnViewModelSaveNewTrackerDataError(
                                this
                            ), onSuccess = AddTrackerMsisdnViewModelSaveNewTrackerDataSuccess(
                                this
                            )
                        )
                )
            }
            is ForwardButtonClickedIntent2 -> {
                // The entered text is checked exactly as given, without trimming, so surrounding
                // spaces reach the validator.
                if (InputValidator.isValidPhone(intent.enteredMsisdn)) {
                    validationResult.setValue(ConfirmNumberEvent)
                } else {
                    validationResult.setValue(InvalidNumberEvent)
                }
            }
        }
    }
}
