package pl.fenlalia.gjd.healthCard.temperature.view

import app.dialogs.SingleLiveEvent
import io.reactivex.internal.observers.LambdaObserver
import localizable.LocalizableProvider
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeMaybe
import pl.fenlalia.gjd.healthCard.temperature.repository.BodyTemperatureRepository
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.network.sse.SseClient
import app.temperature.BodyTemperatureLimits
import app.temperature2.InitViewState
import app.temperature2.MeasureTemperatureIntent
import app.temperature2.NoConnectionToDeviceEvent
import app.temperature2.ShowBodyTemperatureInitView
import app.temperature2.MeasurementViewState
import app.temperature2.NoResult
import app.temperature2.ShowMeasurementResultViewState
import app.temperature2.ShowNoMeasurementDataViewState
import app.temperature2.TakingMeasurementViewState
import app.temperature2.TemperatureTimerObserver
import app.temperature2.ValidResult
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.utils.startMeasurementCountDown
import app.temperature2.TemperatureIntent

class TemperatureMainViewModel(
    private val bodyTemperatureRepository: BodyTemperatureRepository,
    private val sseClient: SseClient,
    private val localizableProvider: LocalizableProvider,
    private val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<MeasurementViewState>(InitViewState.INSTANCE) {

    var sseSubscription: LambdaObserver<*>? = null
    var startCalendar: BodyTemperatureLimits? = null

    val events = SingleLiveEvent<Any>()

    fun handleIntent(intent: TemperatureIntent) {
        // Intent types not listed here do nothing.
        when (intent) {
            is ShowBodyTemperatureInitView -> {
                addDisposable(
                    subscribeAndObserveMaybe(bodyTemperatureRepository.getLastBodyTemperatureData(intent.trackerId))
                        .safeSubscribeMaybe(
                            onError = { defaultErrorHandler.handle(it) },
                            onComplete = { postViewState { ShowNoMeasurementDataViewState.INSTANCE } },
                            onSuccess = { result ->
                                when (result) {
                                    is ValidResult -> {
                                        val temperatureData = result.temperatureData
                                        // The result state needs both the temperature and the date.
                                        if (temperatureData.temperature != null && temperatureData.measurementDate != null) {
                                            postViewState {
                                                ShowMeasurementResultViewState(temperatureData.temperature!!, temperatureData.measurementDate!!,
                                                    BodyTemperatureLimits(temperatureData.lowerLimit, temperatureData.upperLimit))
                                            }
                                        } else {
                                            postViewState { ShowNoMeasurementDataViewState.INSTANCE }
                                        }
                                    }
                                    NoResult.INSTANCE -> postViewState { ShowNoMeasurementDataViewState.INSTANCE }
                                }
                            }
                        )
                )
            }
            is MeasureTemperatureIntent -> {
                // The cast throws ClassCastException if localizableProvider is any other
                // implementation.
                val tracker =
                    (localizableProvider as LocalizableDataHolder).findGpsTrackerByTrackerId(
                        intent.trackerId
                    )
                // A measurement can only be requested from a tracker that is online
                if (tracker != null && tracker.isOnline) {
                    // Success and error are handled by the two callbacks; nothing is posted to
                    // events on this path.
                    addDisposable(
                        subscribeAndObserveCompletable(
                            bodyTemperatureRepository.healthApi
                                .startBodyTemperatureMeasurement(intent.trackerId)
                        ).safeSubscribeCompletable(
                            onComplete = {
                                // A countdown starts only when none is running, so repeated calls never stack it.
                                if (sseSubscription == null) {
                                    sseSubscription = startMeasurementCountDown(TemperatureTimerObserver(this))
                                }
                                postViewState { TakingMeasurementViewState.INSTANCE }
                            },
                            onError = { error ->
                                // Only GoneApiError means the device connection is lost; other errors go to the default handler.
                                if (error is NetworkError.GoneApiError) {
                                    events.postValue(NoConnectionToDeviceEvent.INSTANCE)
                                } else {
                                    defaultErrorHandler.handle(error)
                                }
                            }
                        )
                    )
                } else {
                    // An unknown tracker and an offline tracker produce the same event.
                    events.postValue(NoConnectionToDeviceEvent.INSTANCE)
                }
            }
        }
    }
}
