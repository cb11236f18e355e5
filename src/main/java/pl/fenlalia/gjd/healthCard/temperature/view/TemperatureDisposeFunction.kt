/*
 * Disposes the view model's countdown subscription on any SealedParent value, ignoring the value.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import io.reactivex.internal.disposables.DisposableHelper
import app.temperature2.SealedParent

class TemperatureDisposeFunction(private val viewModel: TemperatureMainViewModel) : (SealedParent) -> Unit {
    override fun invoke(sealedParent: SealedParent) {
        val subscription = viewModel.sseSubscription
        if (subscription != null) {
            DisposableHelper.dispose(subscription)
        }
        // Reset to null so a later StartMeasurementFunction call starts a new countdown.
        viewModel.sseSubscription = null
    }
}
