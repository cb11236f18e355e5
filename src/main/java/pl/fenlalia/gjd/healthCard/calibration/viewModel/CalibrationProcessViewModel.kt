/*
 * Drives a blood-pressure calibration screen. It starts in the started state and switches to a
 * status view whenever a CalibrationStatusEvent arrives on the client's event subject. User
 * actions become view states. A data action must store calibration data before a confirm request;
 * confirming sends that data to the health API and moves to the stopped state on success. A
 * confirm with no stored data posts an error, and an idle action with no stored data does nothing.
 * Subscriptions are added as disposables on the base view model.
 */
package pl.fenlalia.gjd.healthCard.calibration.viewModel

import pl.fenlalia.gjd.network.sse.SseClient
import calibration.state.CalibrationAction
import calibration.state.CalibrationDataAction
import calibration.state.CalibrationStartedState
import calibration.state.CalibrationStatusViewState
import calibration.state.CalibrationStoppedState
import calibration.state.ConfirmRequest
import calibration.state.IdleCalibrationAction
import calibration.state.MeasurementDetailsViewState
import calibration.state.CalibrationViewState
import io.reactivex.rxkotlin.ofType
import calibration.state.NoErrorInfo
import models.CalibrationStatusEvent
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.shareRefCount
import pl.fenlalia.tracker.beans.BloodMonitorCalibrationData
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.dashboard.repository.HealthCardRepository

class CalibrationProcessViewModel(
    sseClient: SseClient,
    private val healthCardRepository: HealthCardRepository
) : BaseViewModel<CalibrationViewState>(CalibrationStartedState.instance) {

    init {
        sseClient.eventSubject
            .shareRefCount()
            .ofType<CalibrationStatusEvent>()
            .subscribeAndObserveObservable()
            .safeSubscribeObservable { setViewState { CalibrationStatusViewState(true) } }
            .addDisposable()
    }

    /**
     * Holds state between intents. It is null until a CalibrationDataAction arrives, and each
     * later one replaces it.
     */
    private var calibrationData: BloodMonitorCalibrationData? = null

    fun handleIntent(intent: CalibrationAction) {
        when (intent) {
            is CalibrationDataAction -> calibrationData = intent.calibrationData
            is ConfirmRequest -> {
                // Copied into a local because the mutable property cannot be smart-cast after the
                // null check.
                val calibrationData = this.calibrationData
                if (calibrationData != null) {
                    healthCardRepository.healthApi
                        .setBloodPressureCalibration(intent.trackerId, calibrationData)
                        .subscribeAndObserveCompletable()
                        .safeSubscribeCompletable(
                            onError = { postErrorState(NoErrorInfo.instance) },
                            onComplete = { setViewState { CalibrationStoppedState.instance } }
                        )
                        .addDisposable()
                } else {
                    // Confirming before any data arrived gives an error state instead of an API
                    // call.
                    postErrorState(NoErrorInfo.instance)
                }
            }
            // Matched by equality against the singleton instance, not by an is-check.
            IdleCalibrationAction.instance -> {
                val calibrationData = this.calibrationData
                if (calibrationData != null) postViewState { MeasurementDetailsViewState(calibrationData) }
            }
        }
    }
}
