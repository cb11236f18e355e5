package pl.fenlalia.gjd.healthCard.temperature.view

import io.reactivex.internal.disposables.DisposableHelper
import parcel.RawEvent

/**
 * Disposes the countdown subscription once a matching event arrives.
 */
class InProgressDisposeFunction(private val viewModel: BodyTemperatureViewModel) : (RawEvent) -> Unit {
    override fun invoke(rawEvent: RawEvent) {
        val subscription = viewModel.sseSubscription
        if (subscription != null) {
            DisposableHelper.dispose(subscription)
        }
        // Clearing the reference lets StartMeasurementFunction start a new countdown next time.
        viewModel.sseSubscription = null
    }
}
