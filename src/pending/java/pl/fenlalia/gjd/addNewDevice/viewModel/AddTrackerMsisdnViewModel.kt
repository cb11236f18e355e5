package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.AddTrackerMsisdnViewState
import addnewdevice.state.ForwardButtonClickedIntent2
import addnewdevice.MsisdnIntent
import addnewdevice.MsisdnInvalidState
import addnewdevice.MsisdnValidState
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
) : BaseViewModel(AddTrackerMsisdnViewState.Initial) {

    val validationResult: SingleLiveEvent<Any> = SingleLiveEvent()

    /**
     * Loads stored tracker data and hands it to the initialize function on success.
     */
    fun initialize() {
        addDisposable(
            subscribeAndObserveSingle(addNewDeviceRepository.getTrackerDataSingle())
                .subscribeBy(
                    onSuccess = AddTrackerMsisdnInitializeFunction(
                        this
                    )
                )
        )
    }

    fun processIntent(intent: MsisdnIntent) {
        when (intent) {
            is SaveSmartWatchDataIntent -> {
                // Persists the entered MSISDN through the repository. The two functions passed to
                // safeSubscribeSingle handle the outcome.
                addDisposable(
                    subscribeAndObserveSingle(
                        addNewDeviceRepository.update(
                            newMsisdn = intent.msisdn,
                        )
                    )
                        .safeSubscribeSingle(
                            AddTrackerMsisdnSaveNewTrackerDataFunction1(
                                this
                            ), AddTrackerMsisdnSaveNewTrackerDataFunction2(
                                this
                            )
                        )
                )
            }
            is ForwardButtonClickedIntent2 -> {
                // This branch only checks the entered number and reports valid or invalid. Nothing
                // is saved here.
                if (InputValidator.isValidPhone(intent.enteredMsisdn)) {
                    validationResult.value = MsisdnValidState
                } else {
                    validationResult.value = MsisdnInvalidState
                }
            }
        }
    }
}
