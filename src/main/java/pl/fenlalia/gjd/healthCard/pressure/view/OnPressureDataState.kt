/*
 * Reacts to a mapped pressure result. An expired result sets the failure reducer and posts the
 * failure dialog event. A fresh result first loads tracker settings from the repository, and
 * ProcessSseEventResult then merges them with the reading.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle

class OnPressureDataState(private val viewModel: PressureMeasurementViewModel) : Function1<PressureDataState, Unit>{
    override fun invoke(state: PressureDataState) {
        when (state) {
            is PressureDataExpired -> {
                viewModel.setViewState(FailureSseEventState)
                viewModel.viewEvents.postValue(ShowFailurePressureDialogEvent.INSTANCE)
            }
            is PressureData -> {
                val trackerId = viewModel.gpsTracker.trackerId
                // Added to the view model's disposables. A failure that is not a NetworkError is
                // wrapped as UnknownApiError, so SseEventResultErrorHandler always receives a
                // NetworkError.
                viewModel.addDisposable(
                    viewModel.subscribeAndObserveSingle(viewModel.healthCardRepository.getTrackerSettings(trackerId))
                        .safeSubscribeSingle(
                            onError = { SseEventResultErrorHandler(viewModel.defaultErrorHandler)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                            onSuccess = ProcessSseEventResult(viewModel, state)
                        )
                )
            }
        }
    }

}
