/*
 * Drives the one-time code step. initialize loads the PGPS subscriptions, keeps only those
 * activated by frame, and posts them with the current operator. A failed load is reported, stops
 * loading and sends CloseView. processIntent turns the two button intents into one-shot events on
 * stateData.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.OneTimeCodeInitialState
import addnewdevice.state.MeasurementResultsSharingFragmentArgs as OneTimeCodeIntent
import addnewdevice.state.BurnCodeEvent
import addnewdevice.state.MeasurementResultsSharingEvent
import addnewdevice.state.NoSubscriptionsEvent
import addnewdevice.state.MoveToOperatorPaymentEvent
import addnewdevice.state.OtherPaymentsButtonClickedIntent
import addnewdevice.state.ForwardButtonButtonClickedIntent as ForwardButtonClickedIntent
import pl.fenlalia.gjd.utils.applySchedulers
import app.dialogs.SingleLiveEvent
import pl.fenlalia.gjd.addNewDevice.domain.Subscriptions
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceApiRepository
import pl.fenlalia.tracker.beans.DeviceContext
import pl.fenlalia.tracker.beans.PaymentPackage
import pl.fenlalia.gjd.utils.BaseViewModel
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import app.model2.OperatorProvider

class OneTimeCodeViewModel(
        private val addNewDeviceApiRepository: AddNewDeviceApiRepository,
        val currentOperatorProvider: OperatorProvider,
        val defaultErrorHandler: NetworkErrorHandler) : BaseViewModel<OneTimeCodeViewState>(OneTimeCodeInitialState) {

    fun initialize() {
        addDisposable(addNewDeviceApiRepository.getSubscriptions(DeviceContext.PGPS)
                .applySchedulers()
                .safeSubscribeSingle(
                        onSuccess = {
                            onSubscriptionSuccess(it)
                        }, onError = {
                    defaultErrorHandler.handle(it)
                    postViewState { StopLoadingAction }
                    stateData.postValue(CloseView)
                }


                ))
    }

    private fun onSubscriptionSuccess(subscriptionsFromServer: List<Subscriptions>) {
        // An empty result is still posted. For example, three packages of which one is
        // ACTIVATION_BY_FRAME post a list of one.
        val subscriptions = subscriptionsFromServer.filter {
            it.activationType == PaymentPackage.ActivationType.ACTIVATION_BY_FRAME
        }
        postViewState { SubscriptionSuccessAction(subscriptions, currentOperatorProvider.getOperator()) }
    }

    fun processIntent(intent: OneTimeCodeIntent) {
        when (intent) {
            is OtherPaymentsButtonClickedIntent -> {
                // Uses the list carried by the intent. Operator payment opens only for exactly one
                // by-frame subscription; an empty list, two entries, or one entry of another type
                // give NoSubscriptionsEvent.
                if (intent.subscriptions.size == 1 &&
                        intent.subscriptions[0].activationType == PaymentPackage.ActivationType.ACTIVATION_BY_FRAME) {
                    stateData.postValue(MoveToOperatorPaymentEvent(intent.subscriptions))
                } else {
                    stateData.postValue(NoSubscriptionsEvent)
                }
            }
            is ForwardButtonClickedIntent -> {
                // An empty code skips burning and goes to results sharing. Any other code is sent
                // in BurnCodeEvent together with the tracker id.
                if (intent.code.isEmpty()) {
                    stateData.postValue(MeasurementResultsSharingEvent)
                } else {
                    stateData.postValue(BurnCodeEvent(intent.code, intent.trackerId))
                }
            }
        }
    }

    /**
     * Holds the events from processIntent and the CloseView sent when loading fails.
     */
    val stateData: SingleLiveEvent<OneTimeCodeEvent> = SingleLiveEvent()
}
