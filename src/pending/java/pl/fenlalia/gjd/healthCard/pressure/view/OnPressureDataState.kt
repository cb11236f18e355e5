package pl.fenlalia.gjd.healthCard.pressure.view

import pl.fenlalia.androidutils.rxutils.subscribeWithErrorHandler

class OnPressureDataState(private val viewModel: PressureMeasurementViewModel) : Function1<PressureDataState, Unit>{
    override fun invoke(state: PressureDataState) {
        when (state) {
            is PressureDataExpired -> {
                // An expired result marks the measurement failed and also shows the failure
                // dialog.
                viewModel.updateState(FailureSseEventState)
                viewModel.dialogEvents.postValue(FailureDialogEvent)
            }
            is PressureDataLoaded -> {
                val trackerId = viewModel.currentTracker().trackerId
                // The card needs the range bounds from tracker settings, so it is shown only after
                // they load; the subscription is tied to the view model.
                viewModel.addDisposable(
                    viewModel.subscribeAndObserveSingle(viewModel.repository.getTrackerSettings(trackerId))
                        .subscribeWithErrorHandler(
                            SseEventResultErrorHandler(viewModel.defaultErrorHandler),
                            ProcessSseEventResult(viewModel, state)
                        )
                )
            }
        }
    }

}
