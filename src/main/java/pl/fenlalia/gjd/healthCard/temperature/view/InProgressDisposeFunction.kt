/*
 * On an in-progress event, disposes the view model's countdown subscription; the event's content
 * is ignored.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import io.reactivex.internal.disposables.DisposableHelper
import parcel.InProgressSseEvent

class InProgressDisposeFunction(private val viewModel: TemperatureMainViewModel) : (InProgressSseEvent) -> Unit {
    override fun invoke(rawEvent: InProgressSseEvent) {
        val subscription = viewModel.sseSubscription
        if (subscription != null) {
            DisposableHelper.dispose(subscription)
        }
        // Clearing the field lets StartMeasurementFunction start a fresh countdown next time.
        viewModel.sseSubscription = null
    }
}
