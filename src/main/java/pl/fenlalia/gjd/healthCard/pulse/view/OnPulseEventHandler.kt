/*
 * Acts on mapped pulse events: an expired result marks the measurement failed and shows the
 * failure dialog, while pulse data starts loading the tracker's settings so the result can be
 * shown with its limits. Any other event type is ignored.
 */
package pl.fenlalia.gjd.healthCard.pulse.view

import pl.fenlalia.healthCard.pulse.view.*

import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle

internal class OnPulseEventHandler(
    private val viewModel: PulseMeasurementViewModel
) : Function1<PulseViewEvent2, Unit> {
    override fun invoke(event: PulseViewEvent2) {
        if (event is PulseDataExpired) {
            viewModel.setViewState(ProcessFailureState)
            viewModel.liveEvents.postValue(ShowFailurePulseDialogEvent.INSTANCE)
        } else if (event is PulseData) {
            val trackerId = viewModel.gpsTracker.trackerId
            viewModel.addDisposable(
                viewModel.subscribeAndObserveSingle(viewModel.healthCardRepository.getTrackerSettings(trackerId))
                    .safeSubscribeSingle(
                        onError = { ProcessSseEventResultError(viewModel.defaultErrorHandler)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                        onSuccess = ProcessSseEventResultSuccess(viewModel, event)
                    )
            )
        }
    }
}
