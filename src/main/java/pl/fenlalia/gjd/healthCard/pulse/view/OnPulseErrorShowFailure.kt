/*
 * Handles any network error on the pulse stream by posting the failure dialog event, whatever the
 * error's type, without changing the screen state.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.*

import pl.fenlalia.androidutils.errors.NetworkError

internal class OnPulseErrorShowFailure(
    private val viewModel: PulseMeasurementViewModel
) : Function1<NetworkError, Unit> {
    override fun invoke(event: NetworkError) {
        viewModel.liveEvents.postValue(ShowFailurePulseDialogEvent.INSTANCE)
    }
}
