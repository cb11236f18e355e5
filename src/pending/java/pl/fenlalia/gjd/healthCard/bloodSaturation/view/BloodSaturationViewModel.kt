/*
 * Drives the blood saturation measurement screen through two intents. The init intent loads the
 * tracker's last stored measurement and shows it, or shows the init screen when none exists. The
 * measure intent checks that the tracker is online and asks the server to start a measurement. It
 * then listens to the server-sent event stream and maps each result, calibration or connection
 * event to a view state. For a tracker that is offline or not found, it posts
 * NoConnectionToDeviceEvent on viewEvents instead.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.notifications3.NetworkErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.rxkotlin.subscribeBy
import app.dialogs.SingleLiveEvent
import localizable.LocalizableProvider
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.gjd.healthCard.bloodSaturation.repository.BloodSaturationRepository
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel
import app.saturation2.BloodSaturationResultStatus
import app.saturation2.InitViewState
import app.saturation2.MeasureSaturationIntent
import app.saturation2.NoConnectionToDeviceEvent
import app.saturation2.NoResult
import app.saturation2.SaturationIntent
import app.saturation2.ShowBloodSaturationInitIntent
import app.saturation2.ValidResult
import pl.fenlalia.gjd.network.sse.SseClient
/**
 * Screen state starts at InitViewState and changes only through updateViewState. One-shot signals
 * go through viewEvents instead.
 */
class BloodSaturationViewModel(
    private val bloodSaturationRepository: BloodSaturationRepository,
    private val sseClient: SseClient,
    private val localizableProvider: LocalizableProvider,
    val defaultErrorHandler: NetworkErrorHandler,
) : BaseViewModel<BloodSaturationMeasurementViewState>(InitViewState) {

    /**
     * Holds the current event-stream subscription, so a new measurement can dispose the previous
     * listener before subscribing again. It stays null until the first successful start.
     */
    private var measurementObserver: LambdaObserver<*>? = null
    /**
     * Carries one-shot events such as NoConnectionToDeviceEvent, which are sent with postValue.
     */
    val viewEvents = SingleLiveEvent<SaturationViewEvent>()

    fun handleIntent(intent: SaturationIntent) {
        // Intents of any other type fall through this when and do nothing.
        when {
            intent is ShowBloodSaturationInitIntent -> {
                // The Maybe has three outcomes: a success shows the stored measurement, completion
                // without a value shows the init screen, and an error leaves the current state
                // unchanged.
                addDisposable(
                    subscribeAndObserveMaybe(bloodSaturationRepository.getLastSaturationMeasurement(intent.trackerId))
                        .subscribeBy(
                            onSuccess = { measurement ->
                                updateViewState {
                                    ShowBloodSaturationResultViewState(
                                        measurement.getFormattedDateTime(),
                                        measurement.saturation!!
                                    )
                                }
                            },
                            onError = {},
                            onComplete = {
                                updateViewState { ShowBloodSaturationInitViewState }
                            }
                        )
                )
            }
            intent is MeasureSaturationIntent -> {
                // The cast requires the injected provider to be a LocalizableDataHolder. A null
                // lookup result is handled the same way as an offline tracker.
                val gpsTracker = (localizableProvider as LocalizableDataHolder).findGpsTrackerByTrackerId(intent.trackerId)
                if (gpsTracker != null && gpsTracker.isOnline) {
                    // Inside run, this is the tracker id that is sent to
                    // startSaturationMeasurement.
                    intent.trackerId.run {
                        // The event stream is subscribed only after the start call completes. On
                        // completion, any earlier stream subscription is disposed, and a new one
                        // observed on the main thread is stored in measurementObserver and
                        // registered with addDisposable. A stream error shows the error state. If
                        // the start call fails, the error goes to defaultErrorHandler and
                        // NoConnectionToServerViewState is shown.
                        addDisposable(
                            bloodSaturationRepository.api.startSaturationMeasurement(this).subscribeAndObserveCompletable()
                                .safeSubscribeCompletable(
                                    onComplete = {
                                        measurementObserver?.dispose()
                                        measurementObserver = sseClient.bloodSaturationSubscribeEvents().observeOn(
                                            AndroidSchedulers.mainThread()
                                        ).subscribeBy(
                                            onNext = { serverEvent ->
                                                when (serverEvent) {
                                                    is SseClient.ServerEvent.MessageReceivedEvent -> {
                                                        val result = serverEvent.treatAsBloodSaturationResult
                                                        val calibrationEvent = serverEvent.treatAsBloodSaturationCalibrationEvent
                                                        // Each message is tried as a result first and as a
                                                        // calibration event second; a message that is
                                                        // neither leaves the state unchanged.
                                                        when {
                                                            result != null -> handleMeasurementResult(result.status)
                                                            calibrationEvent != null -> updateViewState {
                                                                BloodSaturationCalibrationViewState(calibrationEvent.calibrated)
                                                            }
                                                        }
                                                    }
                                                    is SseClient.ServerEvent.ConnectionOpenEvent -> {
                                                        // Each time the stream opens, the screen returns to
                                                        // the measurement state, replacing any result or
                                                        // calibration state shown before.
                                                        updateViewState { ShowBloodSaturationMeasurementViewState }
                                                    }
                                                }
                                            },
                                            onError = {
                                                updateViewState { ShowBloodSaturationErrorOccurredViewState }
                                            }
                                        ) as LambdaObserver<*>
                                        measurementObserver?.let { addDisposable(it) }
                                    },
                                    onError = { error ->
                                        defaultErrorHandler.handle(error)
                                        updateViewState { NoConnectionToServerViewState }
                                    }
                                )
                        )
                    }
                } else {
                    // This is sent as a one-shot event rather than a view state, so the current
                    // screen state stays as it is.
                    viewEvents.postValue(NoConnectionToDeviceEvent)
                }
            }
        }
    }

    /**
     * Maps the result status to the screen: a ValidResult is checked further, NoResult shows the
     * error state, and any other status leaves the state unchanged.
     */
    private fun handleMeasurementResult(result: BloodSaturationResultStatus) {
        when (result) {
            is ValidResult -> handleMeasurementValidResult(result)
            NoResult -> updateViewState { ShowBloodSaturationErrorOccurredViewState }
        }
    }

    // A valid result is shown only when both measured values are present.
    private fun handleMeasurementValidResult(result: ValidResult) {
        // For example, if saturation is present but pulse is null, the error state is shown, even
        // though the pulse itself is never displayed.
        result.measurement.let { measurement ->
            if (measurement.saturation != null && measurement.pulse != null) {
                updateViewState {
                    // This is the same result state the init intent uses, so a fresh result and a
                    // reloaded last measurement look alike.
                    ShowBloodSaturationResultViewState(
                        measurement.getFormattedDateTime(),
                        measurement.saturation!!
                    )
                }
            } else {
                updateViewState { ShowBloodSaturationErrorOccurredViewState }
            }
        }
    }
}
