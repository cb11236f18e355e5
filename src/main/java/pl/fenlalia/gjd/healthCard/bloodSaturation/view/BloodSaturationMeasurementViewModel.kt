package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import app.saturation2.BloodSaturationResultStatus
import app.saturation2.InitViewState
import app.saturation2.MeasureSaturationIntent
import app.saturation2.MeasurementEvent
import app.saturation2.NoConnectionToDeviceEvent
import app.saturation2.NoResult
import app.saturation2.SaturationIntent
import app.saturation2.SaturationViewEvent
import app.saturation2.ShowBloodSaturationInitIntent
import app.saturation2.ValidResult
import io.reactivex.internal.observers.LambdaObserver
import localizable.LocalizableProvider
import parcel.InProgressSseEvent
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeMaybe
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.gjd.healthCard.bloodSaturation.repository.BloodSaturationRepository
import pl.fenlalia.gjd.network.sse.SseClient
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.tracker.beans.BloodSaturationData

/**
 * The blood-oxygen measurement screen: the watch's last SpO2 value with its lower limit, and
 * "measure now", whose result comes over SSE. The first commit's copies of its lambdas name it
 * BloodSaturationViewModel.
 */
class BloodSaturationMeasurementViewModel(
    internal val repository: BloodSaturationRepository,
    private val sseClient: SseClient,
    private val localizableProvider: LocalizableProvider,
    internal val defaultErrorHandler: NetworkErrorHandler,
) : BaseViewModel<MeasurementEvent>(InitViewState.INSTANCE) {

    val viewEvents = SingleLiveEvent<SaturationViewEvent>()

    /** The measurement's countdown while it runs; a result that comes in ends it. */
    internal var measurementObserver: LambdaObserver<*>? = null

    fun handleIntent(intent: SaturationIntent) {
        when (intent) {
            is ShowBloodSaturationInitIntent -> showLastMeasurement(intent)
            is MeasureSaturationIntent -> measureNow(intent)
        }
    }

    fun startMeasureSaturation(trackerId: pl.fenlalia.gjd.domain.TrackerId) =
        handleIntent(MeasureSaturationIntent(trackerId))

    private fun showLastMeasurement(intent: ShowBloodSaturationInitIntent) {
        addDisposable(
            subscribeAndObserveMaybe(repository.getLastSaturationMeasurement(intent.trackerId))
                .safeSubscribeMaybe(
                    onError = { defaultErrorHandler.handle(it) },
                    onComplete = PostInitialNoDataAction(this),
                    onSuccess = InitialMeasurementResultHandler(this)
                )
        )
        // The watch's result and its measurement running come over SSE
        addDisposable(
            sseClient.events.ofType(BloodSaturationData::class.java)
                .filter(BloodSaturationTrackerMatcher(intent.trackerId))
                .map(SaturationDataStateMapper)
                .doOnNext(MeasurementObserverReset(this))
                .subscribeAndObserveObservable()
                .safeSubscribeObservable(
                    onError = { MeasurementExceptionHandler(this)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                    onNext = ReferenceDataLoader(this, intent.trackerId)
                )
        )
        addDisposable(
            sseClient.events.ofType(InProgressSseEvent::class.java)
                .filter(InProgressEventMatcher(intent.trackerId))
                .subscribeAndObserveObservable()
                .safeSubscribeObservable(
                    onError = { MeasurementExceptionHandler(this)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) },
                    onNext = InProgressEventHandler(this)
                )
        )
    }

    /** A reading (the last one or one just measured) with its value and date is shown; otherwise "no data". */
    internal fun handleMeasurementResult(result: BloodSaturationResultStatus) {
        val data = (result as? ValidResult)?.saturationData
        if (result != NoResult.INSTANCE && data?.saturation != null && data.measurementDate != null) {
            postViewState(ShowMeasurementResultMapper(data))
        } else if (result is ValidResult) {
            postViewState(ValidMeasurementNoDataMapper)
        } else {
            postViewState(MeasurementResultNoDataMapper)
        }
    }

    private fun measureNow(intent: MeasureSaturationIntent) {
        val tracker = (localizableProvider as LocalizableDataHolder).findGpsTrackerByTrackerId(intent.trackerId)
        // A measurement can only be requested from a tracker that is online.
        if (tracker == null || !tracker.isOnline) {
            viewEvents.postValue(NoConnectionToDeviceEvent.INSTANCE)
            return
        }
        addDisposable(
            subscribeAndObserveCompletable(repository.healthApi.startBloodOxygenMeasurement(intent.trackerId))
                .safeSubscribeCompletable(
                    onComplete = StartMeasurementCountDownAction(this),
                    onError = { StartMeasurementErrorHandler(this)(it as? NetworkError ?: NetworkError.UnknownApiError(it)) }
                )
        )
    }
}
