/*
 * Loads the user's subscription packets once, on creation, and picks the payment screen for one
 * device. On success, result carries a NavigateToNextScreenEvent with that screen's fragment id
 * and the device. Errors go to the handler without a message and post nothing.
 */
package pl.fenlalia.gjd.addNewDevice

import app.device.NavigateToNextScreenEvent
import app.device.Sentinel
import app.dialogs.SingleLiveEvent
import app.navigation7.PaymentLabels
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.addNewDevice.repository.AddNewDeviceApiRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import kotlin.math.abs

class AddTrackerPaymentViewModel(
    private val deviceId: Long,
    addNewDeviceApiRepository: AddNewDeviceApiRepository,
    private val defaultErrorHandler: NetworkErrorHandler,
) : BaseViewModel<Sentinel>(Sentinel.INSTANCE) {
    val result = SingleLiveEvent<AddTrackerPaymentEvent>()

    init {
        val subscriptionsResponseSingle = addNewDeviceApiRepository.subscriptionApi.getPacketUser().subscribeAndObserveSingle()
        // The lookup uses the absolute id, so a deviceId of -7 finds device 7.
        addDisposable(subscriptionsResponseSingle.safeSubscribeSingle(
            onError = { error -> defaultErrorHandler.handleErrorWithoutMessage(error) },
            onSuccess = { response ->
                response.findDeviceById(abs(deviceId))?.let { device ->
                    val paymentLabelId = PaymentLabels.getPaymentLabelId(device)
                    // Nothing is posted when the device is not found or has no payment label id.
                    paymentLabelId?.let { fragmentId ->
                        result.postValue(NavigateToNextScreenEvent(fragmentId, device))
                    }
                }
            },
        ))
    }
}
