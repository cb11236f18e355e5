package pl.fenlalia.gjd.healthCard.temperature.view

import app.config.BaseApplication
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
import app.temperature2.ShowBodyTemperatureInitIntent
import app.temperature2.TemperatureIntent
import app.temperature2.TemperatureScreenViewState

class TemperatureMainViewModel(
    private val bodyTemperatureRepository: BodyTemperatureRepository,
    private val sseClient: SseClient,
    private val localizableProvider: LocalizableProvider,
    private val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<TemperatureScreenViewState>(InitViewState) {

    var sseSubscription: LambdaObserver<*>? = null
    var startCalendar: BodyTemperatureLimits? = null

    val events = SingleLiveEvent<Any>()

    fun handleIntent(intent: TemperatureIntent) {
        val context = BaseApplication.getInstance()

        // Intent types not listed here do nothing.
        when (intent) {
            is ShowBodyTemperatureInitIntent -> {
                addDisposable(
                    subscribeAndObserveMaybe(bodyTemperatureRepository.getLastBodyTemperatureData(intent.trackerId))
                        .safeSubscribeMaybe(
                            BodyTemperatureViewModelInitLastBodyTemperatureMeasurement1(
                                defaultErrorHandler
                            ),
                            BodyTemperatureViewModelInitLastBodyTemperatureMeasurement2,
                            BodyTemperatureViewModelInitLastBodyTemperatureMeasurement3(this)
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
                            bodyTemperatureRepository.bodyTemperatureApi
                                .startBodyTemperatureMeasurement(intent.trackerId)
                        ).safeSubscribeCompletable(
                            BodyTemperatureViewModelSendStartMeasurementRequest1(this),
                            BodyTemperatureViewModelSendStartMeasurementRequest2(this)
                        )
                    )
                } else {
                    // An unknown tracker and an offline tracker produce the same event.
                    events.postValue(NoConnectionToDeviceEvent)
                }
            }
        }
    }
}
