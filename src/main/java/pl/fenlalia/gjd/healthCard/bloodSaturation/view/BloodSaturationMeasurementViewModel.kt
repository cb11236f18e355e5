package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import app.saturation2.InitViewState
import app.saturation2.MeasureSaturationIntent
import app.saturation2.MeasurementEvent
import app.saturation2.NoConnectionToDeviceEvent
import app.saturation2.NoResult
import app.saturation2.SaturationIntent
import app.saturation2.SaturationViewEvent
import app.saturation2.ShowBloodSaturationInitIntent
import app.saturation2.ShowMeasurementResultViewState
import app.saturation2.ShowNoMeasurementDataViewState
import app.saturation2.TakingMeasurementViewState
import app.saturation2.ValidResult
import localizable.LocalizableProvider
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeMaybe
import pl.fenlalia.gjd.healthCard.bloodSaturation.repository.BloodSaturationRepository
import pl.fenlalia.gjd.network.sse.SseClient
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel

/**
 * The blood-oxygen measurement screen: the watch's last SpO2 value with its lower limit, and
 * "measure now". Written from the screens the way TemperatureMainViewModel was; the live result
 * over SSE (SseClient has no blood-oxygen subscription yet) is still out.
 */
class BloodSaturationMeasurementViewModel(
    private val repository: BloodSaturationRepository,
    private val sseClient: SseClient,
    private val localizableProvider: LocalizableProvider,
    private val networkErrorHandler: NetworkErrorHandler,
) : BaseViewModel<MeasurementEvent>(InitViewState.INSTANCE) {

    val viewEvents = SingleLiveEvent<SaturationViewEvent>()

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
                    onError = { networkErrorHandler.handle(it) },
                    onComplete = { postViewState { ShowNoMeasurementDataViewState.INSTANCE } },
                    onSuccess = { result ->
                        val data = (result as? ValidResult)?.saturationData
                        val saturation = data?.saturation
                        val date = data?.measurementDate
                        if (result != NoResult.INSTANCE && saturation != null && date != null) {
                            postViewState { ShowMeasurementResultViewState(saturation, date, data.lowerLimit) }
                        } else {
                            postViewState { ShowNoMeasurementDataViewState.INSTANCE }
                        }
                    }
                )
        )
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
                    onComplete = { postViewState { TakingMeasurementViewState.INSTANCE } },
                    onError = { error ->
                        if (error is NetworkError.GoneApiError) {
                            viewEvents.postValue(NoConnectionToDeviceEvent.INSTANCE)
                        } else {
                            networkErrorHandler.handle(error)
                        }
                    }
                )
        )
    }
}
