package pl.fenlalia.gjd.mainmap.viewModel

import api.ApiContainer
import app.dialogs.SingleLiveEvent
import app.core.AnalyticsTracker
import app.events.PromotionAcceptedEvent
import app.events.PromotionRejectedEvent
import app.events.PromotionShownEvent
import app.mvi.AcceptPromotionIntent
import app.mvi.ActiveIndoorGarveZaEvent
import app.mvi.DeclinePromotionIntent
import app.mvi.MainMapIntent
import app.mvi.PromotionDialogShownIntent
import app.packages.UserPackageData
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
import pl.fenlalia.gjd.network.sse.SseClient
import pl.fenlalia.gjd.subscriptionsPromotion.data.AcknowledgeMode
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import pl.fenlalia.tracker.beans.TrackerStatusInfo
import promotion.PromotionSseEvent
import pl.fenlalia.gjd.utils.BaseViewModel
import retrofit2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * The main map's tracker requests: locate now, start and stop live tracking, the no-access info
 * screen, the tracker status events and the operator promotions. What the map shows comes out on [liveEvents].
 */
class MainMapViewModel(
    val localizableProvider: LocalizableProvider,
    val remoteConfig: RemoteViewConfigHandler
) : BaseViewModel<MainMapInitViewState>(MainMapInitViewState.INSTANCE) {

    val apiContainer: ApiContainer by inject()
    val errorHandler: NetworkErrorHandler get() = errorMapper
    private val garveZaErrorMapper: GsonHolder by inject()
    private val sseClient: SseClient by inject()

    val liveEvents = SingleLiveEvent<InfoScreenEvent>()

    /** Follows the SSE stream while the map lives: tracker status changes and pushed promotions. */
    fun load() {
        // Subscribed at once: an event pushed before an io thread got round to subscribing would be lost.
        sseClient.eventSubject.ofType(TrackerStatusInfo::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe(RegisterTrackerStatusSseEventHandler(this)).addDisposable()
        sseClient.eventSubject.ofType(PromotionSseEvent::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe(RegisterSubPromotionSseEventHandler(this)).addDisposable()
    }

    /** The promotion dialog's answers: shown, accepted (the package is activated) or declined. */
    fun dispatch(intent: MainMapIntent) {
        when (intent) {
            is PromotionDialogShownIntent -> {
                val promotion = intent.operatorPromotionData
                AnalyticsTracker.trackEvent(PromotionShownEvent(promotion.acknowledgeMode))
                // Showing acknowledges the event only in SHOWN mode.
                if (promotion.eventId != null && AcknowledgeMode.SHOWN == promotion.acknowledgeMode) {
                    apiContainer.userApi.confirmEvent(promotion.eventId).subscribeAndObserver()
                        .safeSubscribeWithDefaults(onError = SubscriptionPromotionShownErrorHandler(errorHandler))
                }
            }
            is AcceptPromotionIntent -> {
                val promotion = intent.operatorPromotionData
                AnalyticsTracker.trackEvent(PromotionAcceptedEvent.INSTANCE)
                apiContainer.subscriptionApi.postPacketUser(UserPackageData(null, promotion.promotion.packageCode, null, null))
                    .flatMapCompletable(SubscriptionPromotionAcceptedAckSelector(promotion, this))
                    .subscribeAndObserver()
                    .safeSubscribeWithDefaults(
                        onError = SubscriptionPromotionAcceptedFailureHandler(this, promotion),
                        onComplete = SubscriptionPromotionAcceptedSucceedAction(this, promotion)
                    )
            }
            is DeclinePromotionIntent -> {
                val promotion = intent.operatorPromotionData
                AnalyticsTracker.trackEvent(PromotionRejectedEvent.INSTANCE)
                // Declining acknowledges only in USER_INTERACTION mode.
                if (promotion.eventId != null && AcknowledgeMode.USER_INTERACTION == promotion.acknowledgeMode) {
                    apiContainer.userApi.confirmEvent(promotion.eventId).subscribeAndObserver()
                        .safeSubscribeWithDefaults(onError = SubscriptionPromotionDeclinedErrorHandler(errorHandler))
                }
            }
        }
    }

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
        }?.toString().orEmpty()
        val errorBody = exception.response()?.errorBody() ?: return
        val errorData = runCatching { garveZaErrorMapper.gson.fromJson(errorBody.string(), GarveZaErrorData::class.java) }
            .getOrNull() ?: return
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
