/*
 * Stops the view model's timer when a pulse view event arrives: it disposes the stored timer
 * observer, if there is one, and then clears the field.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.*

import io.reactivex.internal.disposables.DisposableHelper

internal class DisposeOnPulseSubscription(
    private val viewModel: PulseMeasurementViewModel
) : Function1<PulseViewEvent2, Unit> {
    override fun invoke(event: PulseViewEvent2) {
        viewModel.timerObserver?.let { DisposableHelper.dispose(it) }
        viewModel.timerObserver = null
    }
}
