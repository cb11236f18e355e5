package pl.fenlalia.gjd.mainmap.viewModel

import api.ApiContainer
import app.dialogs.SingleLiveEvent
import app.mvi.ActiveIndoorGarveZaEvent
import app.mvi.ActiveOutdoorGarveZaEvent
import app.mvi.InactiveIndoorGarveZaEvent
import app.mvi.InactiveOutdoorGarveZaEvent
import app.mvi.InfoScreenEvent
import app.mvi.MainMapInitViewState
import app.notifications3.GarveZaErrorData
import app.notifications3.GsonHolder
import app.notifications3.NetworkErrorHandler
import localizable.LocalizableProvider
import mainmapevents.LocateTrackerEvent
import mainmapevents.ShowNoAccessEvent
import mainmapevents.StartLiveTrackingEvent
import mainmapevents.StopLiveTrackingEvent
import mainmapevents.TrackerEvent
import org.koin.core.component.inject
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.enums.ApplicationFunctionality
import pl.fenlalia.gjd.handler.GarveZaState
import pl.fenlalia.gjd.utils.BaseViewModel
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

/**
 * The main map's tracker requests: locate now, start and stop live tracking, the no-access info
 * screen and the tracker status events. What the map shows comes out on [liveEvents].
 */
class MainMapViewModel(
    val localizableProvider: LocalizableProvider
) : BaseViewModel<MainMapInitViewState>(MainMapInitViewState.INSTANCE) {

    val apiContainer: ApiContainer by inject()
    val errorHandler: NetworkErrorHandler get() = errorMapper
    private val garveZaErrorMapper: GsonHolder by inject()

    val liveEvents = SingleLiveEvent<InfoScreenEvent>()

    fun dispatch(event: TrackerEvent) {
        when (event) {
            is LocateTrackerEvent -> {
                val trackerId = TrackerId(event.trackerId)
                apiContainer.pgpsApi.localize(trackerId)
                    .subscribeAndObserver()
                    .safeSubscribeWithDefaults(
                        onError = LocalizeTrackerErrorHandler(this, trackerId),
                        onComplete = LocalizeTrackerAction(this, trackerId)
                    )
            }
            is StartLiveTrackingEvent -> {
                apiContainer.pgpsApi.startLiveTracking(TrackerId(event.trackerId.trackerId))
                    .subscribeAndObserver()
                    .safeSubscribeWithDefaults(
                        onError = StartLiveTrackingErrorHandler(this, event.trackerId),
                        onComplete = StartLiveTrackingAction(this, event.trackerId)
                    )
            }
            is StopLiveTrackingEvent -> {
                apiContainer.pgpsApi.stopLiveTracking(TrackerId(event.trackerId.trackerId))
                    .subscribeAndObserver()
                    .safeSubscribeWithDefaults(
                        onError = StopLiveTrackingErrorHandler(this, event.trackerId),
                        onComplete = StopLiveTrackingAction(this, event.trackerId)
                    )
            }
            is ShowNoAccessEvent -> {
                apiContainer.driverApi
                    .checkUpsellingAvailability(ApplicationFunctionality.PERSONAL_TRACKER_GENERAL, event.deviceModel)
                    .subscribeAndObserver()
                    .safeSubscribeWithDefaults(onSuccess = CheckPersonalTrackerFunctionalityResponse(this))
            }
        }
    }

    /**
     * A tracker request refused because of the tracker's state: the body tells which dialog the
     * map shows, with the minutes until the tracker is expected online.
     */
    fun handleGoneApiError(exception: HttpException, trackerId: TrackerId) {
        val gpsTracker = localizableProvider.findGpsTrackerByTrackerId(trackerId) ?: return
        val nextOnlineDate = gpsTracker.onlineStatus?.nextOnlineDate
        val minutes = nextOnlineDate?.let {
            TimeUnit.MILLISECONDS.toMinutes(it.time - System.currentTimeMillis()).toInt()
        }.toString()
        val errorBody = exception.response()?.errorBody() ?: return
        val errorData = garveZaErrorMapper.gson.fromJson(errorBody.string(), GarveZaErrorData::class.java)
        when {
            errorData.state == GarveZaState.ACTIVE && errorData.indoor ->
                liveEvents.postValue(ActiveIndoorGarveZaEvent(gpsTracker.name, minutes))
            errorData.state == GarveZaState.ACTIVE ->
                liveEvents.postValue(ActiveOutdoorGarveZaEvent(gpsTracker.name, gpsTracker.trackerId, minutes))
            errorData.state == GarveZaState.INACTIVE && errorData.indoor ->
                liveEvents.postValue(InactiveIndoorGarveZaEvent(gpsTracker.name, minutes))
            errorData.state == GarveZaState.INACTIVE ->
                liveEvents.postValue(InactiveOutdoorGarveZaEvent(gpsTracker.name, minutes))
        }
    }
}
