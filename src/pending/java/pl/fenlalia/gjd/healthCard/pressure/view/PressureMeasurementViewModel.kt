package pl.fenlalia.gjd.healthCard.pressure.view

import app.zendara.ZendaRaEvent
import app.core.AnalyticsTracker
import app.notifications3.NetworkErrorHandler
import io.reactivex.internal.observers.LambdaObserver
import app.dialogs.SingleLiveEvent
import localizable.LocalizableProvider
import pl.fenlalia.androidutils.rxutils.safeSubscribe
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.healthCard.dashboard.repository.HealthCardRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.startMeasurementCountDown
import pl.fenlalia.gjd.network.sse.SseClient
class PressureMeasurementViewModel(
    private val healthCardRepository: HealthCardRepository,
    private val localizableProvider: LocalizableProvider,
    private val sseClient: SseClient,
    private val defaultErrorHandler: NetworkErrorHandler
) :
    BaseViewModel<PressureMeasurementScreenViewState>(PressureMeasurementScreenViewState()) {

    /*--------------------------------------*
     * View Events
     *--------------------------------------*/
    val viewEvents = SingleLiveEvent<Any>()

    var countDownObserver: LambdaObserver<Long?>? = null

    /**
     * Must be assigned before fetchPressureData runs; otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var gpsTracker: GpsTracker

    /**
     * When offline, this only posts the disconnect dialog and starts no countdown or request.
     */
    fun fetchPressureData() {
        if (gpsTracker.isOnline()) {
            val trackerId = gpsTracker.trackerId

            // Starts a countdown only if none is running, so repeated fetches never stack timers.
            if (countDownObserver == null) {
                countDownObserver = startMeasurementCountDown(CountdownObserver(this))
            }
            setMeasurementInProgressState()

            AnalyticsTracker.trackEvent(ZendaRaEvent.StartBloodMeasurement)
            val pressureDataObservable = healthCardRepository.remoteDataSource.getPressureData(trackerId)
            // The subscription is added to the view model's disposables, and the raw result is
            // posted as a view event.
            addDisposable(
                pl.fenlalia.androidutils.BaseViewModel.subscribeAndObserveOnBackground(this, pressureDataObservable)
                    .safeSubscribe({ pressureData -> viewEvents.postValue(pressureData) })
            )
        } else {
            viewEvents.postValue(ShowDisconnectDialogEvent.INSTANCE)
        }
    }

    fun setMeasurementInProgressState() {
        copyCurrentViewState {
            copy(screenViewState = MeasurementInProgressViewState.INSTANCE)
        }
    }
}
