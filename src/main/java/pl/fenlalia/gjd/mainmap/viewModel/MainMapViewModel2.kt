/*
 * Turns main-map UI intents into calls on the tracker, subscription and user APIs, and turns
 * server-sent events into tracker status updates and promotion records. consumeIntent picks a
 * branch by the intent's runtime type. Tracker commands that fail with an HTTP error go through
 * postTrackerStatusError, which reads the error body and the tracker's next online date and posts
 * a dialog event on dialogEvent. Each subscription created here is passed to addDisposable, so its
 * lifetime follows BaseViewModel. registerSseEventObservers must be called before SSE events reach
 * localizableProvider and the promotion logger, and each call adds a new pair of subscriptions.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import app.dialogs.SingleLiveEvent

import app.mvi.ActiveIndoorGarveZaEvent
import app.mvi.ActiveOutdoorGarveZaEvent
import app.mvi.InactiveIndoorGarveZaEvent
import app.mvi.InactiveOutdoorGarveZaEvent
import app.mvi.AcceptPromotionIntent
import app.mvi.CheckPersonalTrackerFunctionalityIntent
import app.mvi.DeclinePromotionIntent
import app.mvi.LocalizeTrackerIntent
import app.mvi.PromotionDialogShownIntent
import app.mvi.StartLiveTrackingIntent
import app.mvi.StopLiveTrackingIntent
import app.mvi.MainMapIntent
import app.mvi.MainMapInitViewState
import mainmap.MainMapViewState

import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

import pl.fenlalia.gjd.network.sse.SseClient
import app.core.AnalyticsTracker

import app.notifications3.TrackerActiveError
import app.notifications3.TrackerNoStatusError
import app.notifications3.TrackerInactiveError
import app.notifications3.TrackerUnavailableError
import app.notifications3.UnknownApiError
import app.notifications3.GarveZaErrorData
import app.notifications3.GsonHolder
import app.notifications3.NetworkErrorHandler

import app.events.PromotionAcceptedEvent
import app.events.PromotionRejectedEvent
import app.events.PromotionShownEvent

import app.analytics.OperatorPromotionDialogLogger

import app.packages.UserPackageData

import sseevents.OperatorPromotionSseEvent

import api.ApiContainer

import localizable.LocalizableProvider

import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable

import pl.fenlalia.tracker.beans.TrackerStatusInfo
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.enums.ApplicationFunctionality
import pl.fenlalia.gjd.handler.GarveZaState
import pl.fenlalia.gjd.subscriptionsPromotion.data.AcknowledgeMode
import pl.fenlalia.gjd.subscriptionsPromotion.data.OperatorPromotionData
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import pl.fenlalia.gjd.utils.shareRefCount

import retrofit2.HttpException

import java.util.concurrent.TimeUnit

import kotlin.math.absoluteValue

/**
 * mainMapRepository supplies driverApi, pgpsApi, subscriptionApi and userApi; garveZaErrorMapper
 * supplies only the Gson used to parse HTTP error bodies. The view state starts as
 * MainMapInitViewState.INSTANCE.
 */
class MainMapViewModel2(
    private val localizableProvider: LocalizableProvider,
    private val mainMapRepository: ApiContainer,
    private val garveZaErrorMapper: GsonHolder,
    private val sseClient: SseClient,
    private val defaultErrorHandler: NetworkErrorHandler,
    private val remoteViewConfigHandler: RemoteViewConfigHandler,
    private val operatorPromotionDialogLogger: OperatorPromotionDialogLogger
) : BaseViewModel<MainMapViewState>(MainMapInitViewState.INSTANCE) {

    /**
     * Receives the indoor/outdoor, active/inactive dialog events built in postTrackerStatusError.
     * Values are set with postValue, so posting from a non-main thread is allowed.
     */
    val dialogEvent = SingleLiveEvent<Any>()

    fun registerSseEventObservers() {
        // ofType keeps only TrackerStatusInfo items from the shared event stream and casts them;
        // each one updates the tracker status held by localizableProvider.
        val trackerStatusObservable = sseClient.eventSubject.shareRefCount().ofType(TrackerStatusInfo::class.java)
        addDisposable(
            trackerStatusObservable.subscribeAndObserveObservable()
                .safeSubscribeObservable(onNext = { event ->
                    localizableProvider.updateTrackerStatus(event)
                })
        )

        // A separate shareRefCount chain on the same subject, narrowed to promotion events, so the
        // two subscriptions filter independently.
        val operatorPromotionObservable = sseClient.eventSubject
            .shareRefCount()
            .ofType(OperatorPromotionSseEvent::class.java)
        // Each promotion event is registered or updated by the logger, which the accept branch of
        // consumeIntent later notifies.
        addDisposable(
            operatorPromotionObservable.subscribeAndObserveObservable()
                .subscribe { event ->
                    operatorPromotionDialogLogger.registerOrUpdatePromotionEvent(event.operatorPromotionData)
                }
        )
    }

    /**
     * Intents of any type not listed fall through the when without an else and are ignored.
     */
    public override fun consumeIntent(intent: Any) {
        when (intent) {
            is CheckPersonalTrackerFunctionalityIntent -> {
                val functionality = ApplicationFunctionality.PERSONAL_TRACKER_GENERAL
                // On success the returned value is not inspected: onPersonalTrackerIsDisabled runs
                // whenever the availability check completes, and only failures go to the default
                // handler.
                val symmetric = mainMapRepository.driverApi.checkUpsellingAvailability(functionality, intent.deviceModel)
                    .subscribeAndObserveSingle()
                    .subscribeBy(onSuccess = {
                        remoteViewConfigHandler.onPersonalTrackerIsDisabled()
                    }, onError = { error ->
                        defaultErrorHandler.handle(error)
                    })
                this.addDisposable(symmetric)
            }
            is LocalizeTrackerIntent -> {
                // The raw id is used as given here, while the start and stop branches take its
                // absolute value first.
                val trackerId = TrackerId(intent.trackerId)

                this.addDisposable(
                    mainMapRepository.pgpsApi.localize(trackerId)
                        .subscribeAndObserveCompletable()
                        .safeSubscribeCompletable(
                            onComplete = {
                            },
                            onError = { error ->
                                when (error) {
                                    is HttpException -> {
                                        // Only HTTP errors carry a body describing the tracker's
                                        // state, so only they become tracker dialogs; other
                                        // failures, such as connection errors, go to the default
                                        // handler.
                                        postTrackerStatusError(error, trackerId)
                                    }
                                    else -> {
                                        defaultErrorHandler.handle(error)
                                    }
                                }
                            }
                        )
                )
            }

            is StartLiveTrackingIntent -> {
                val trackerIdHolder: TrackerIdHolder = intent.trackerId
                // absoluteValue turns a negative id into a positive one, e.g. -42 becomes
                // TrackerId(42), while 42 stays 42.
                val trackerId = TrackerId(trackerIdHolder.trackerId.absoluteValue)
                this.addDisposable(
                    mainMapRepository.pgpsApi.startLiveTracking(trackerId)
                        .subscribeAndObserveCompletable()
                        .safeSubscribeCompletable(
                            onComplete = {
                            },
                            onError = { error ->
                                when (error) {
                                    is HttpException -> {
                                        postTrackerStatusError(error, trackerId)
                                    }
                                    else -> {
                                        defaultErrorHandler.handle(error)
                                    }
                                }
                            }
                        )
                )
            }
            is StopLiveTrackingIntent -> {
                val trackerIdHolder: TrackerIdHolder = intent.trackerId
                val trackerId = TrackerId(trackerIdHolder.trackerId.absoluteValue)
                // Same error routing as starting live tracking: HTTP failures become tracker
                // dialogs, anything else goes to the default handler.
                this.addDisposable(
                    mainMapRepository.pgpsApi.stopLiveTracking(trackerId)
                        .subscribeAndObserveCompletable()
                        .safeSubscribeCompletable(
                            onComplete = {
                            },
                            onError = { error ->
                                when (error) {
                                    is HttpException -> {
                                        postTrackerStatusError(error, trackerId)
                                    }
                                    else -> {
                                        defaultErrorHandler.handle(error)
                                    }
                                }
                            }
                        )
                )
            }
            is AcceptPromotionIntent -> {
                // Tracked before the request, so the acceptance is counted even if the package
                // request later fails.
                AnalyticsTracker.trackEvent(PromotionAcceptedEvent.INSTANCE)
                val operatorPromotionData: OperatorPromotionData = intent.operatorPromotionData
                this.addDisposable(
                    mainMapRepository.subscriptionApi.postPacketUser(
                        UserPackageData(null, operatorPromotionData.promotion.packageCode, null, null)
                    )
                        .flatMapCompletable {
                            // Copies the trial length from the response into the same promotion
                            // object, so onPromotionAccepted sees the server's trialDaysCount.
                            Completable.fromAction {
                                operatorPromotionData.trialPeriodDays = it.trialDaysCount
                            }
                        }
                        .subscribeAndObserveCompletable()
                        .safeSubscribeCompletable(
                            onComplete = {
                                operatorPromotionDialogLogger.onPromotionAccepted(operatorPromotionData)
                            },
                            onError = { error ->
                                defaultErrorHandler.handle(error)
                            }
                        )
                )
            }
            is PromotionDialogShownIntent -> {
                val operatorPromotionData: OperatorPromotionData = intent.operatorPromotionData
                val acknowledgeMode: AcknowledgeMode? = operatorPromotionData.acknowledgeMode
                // The acknowledge mode is passed as is and may be null.
                AnalyticsTracker.trackEvent(PromotionShownEvent(acknowledgeMode))

                val eventId = operatorPromotionData.eventId
                // A promotion whose mode is SHOWN is confirmed as soon as the dialog appears;
                // USER_INTERACTION promotions are confirmed only in the decline branch, and the
                // accept branch sends no confirmation.
                if (eventId != null && AcknowledgeMode.SHOWN == operatorPromotionData.acknowledgeMode) {
                    this.addDisposable(
                        mainMapRepository.userApi.confirmEvent(eventId)
                            .subscribeAndObserveCompletable()
                            .safeSubscribeCompletable(
                                onError = { error ->
                                    defaultErrorHandler.handle(error)
                                }
                            )
                    )
                }
            }
            is DeclinePromotionIntent -> {
                AnalyticsTracker.trackEvent(PromotionRejectedEvent.INSTANCE)
                val operatorPromotionData: OperatorPromotionData = intent.operatorPromotionData

                val eventId = operatorPromotionData.eventId
                // Confirms only when the mode requires a user action and the event has an id; a
                // SHOWN promotion was already confirmed when displayed.
                if (eventId != null && AcknowledgeMode.USER_INTERACTION == operatorPromotionData.acknowledgeMode) {
                    this.addDisposable(
                        mainMapRepository.userApi.confirmEvent(eventId)
                            .subscribeAndObserveCompletable()
                            .safeSubscribeCompletable(
                                onError = { error ->
                                    defaultErrorHandler.handle(error)
                                }
                            )
                    )
                }
            }
        }
    }

    /**
     * Maps a failed tracker command to one of four dialog events. If the tracker is not known to
     * localizableProvider, nothing is posted and the error is dropped.
     */
    private fun postTrackerStatusError(
        error: HttpException,
        trackerId: TrackerId
    ) {
        val gpsTracker = localizableProvider.findGpsTrackerByTrackerId(trackerId)
        if (gpsTracker != null) {
            val state = gpsTracker.onlineStatus
            val nextOnlineDate = state?.nextOnlineDate
            // Null when the tracker has no online status or no next online date. The dialogs then
            // receive an empty text.
            val minutes: Int? = if (state == null || nextOnlineDate == null) {
                null
            } else {
                // Minutes until the tracker is next online, truncated toward zero: 150000 ms ahead
                // gives 2, and a date 90000 ms in the past gives -1.
                val diff1 = nextOnlineDate.time - System.currentTimeMillis()
                val diff = TimeUnit.MILLISECONDS.toMinutes(diff1)
                diff.toInt()
            }

            // The error body describes the tracker's state; without a body the error stays unknown
            val errorBody = error.response()?.errorBody()
            val trackerConnectionError = if (errorBody == null) {
                UnknownApiError(error)
            } else {
                val errorData: GarveZaErrorData? = try {
                    // Reading or parsing the body can throw; any exception yields null and so an
                    // UnknownApiError.
                    garveZaErrorMapper.gson.fromJson(errorBody.string(), GarveZaErrorData::class.java)
                } catch (e: Exception) {
                    null
                }
                when {
                    errorData == null -> {
                        UnknownApiError(error)
                    }
                    // The indoor checks come before the plain state checks; swapped, an ACTIVE
                    // indoor tracker would match the ACTIVE-only branch. Summary: ACTIVE indoor
                    // gives TrackerActiveError, ACTIVE otherwise TrackerNoStatusError, INACTIVE
                    // indoor TrackerInactiveError, INACTIVE otherwise TrackerUnavailableError, any
                    // other state UnknownApiError.
                    errorData.state == GarveZaState.ACTIVE && errorData.indoor -> {
                        TrackerActiveError
                    }
                    errorData.state == GarveZaState.ACTIVE -> {
                        TrackerNoStatusError
                    }
                    errorData.state == GarveZaState.INACTIVE && errorData.indoor -> {
                        TrackerInactiveError
                    }
                    errorData.state == GarveZaState.INACTIVE -> {
                        TrackerUnavailableError
                    }
                    else -> {
                        UnknownApiError(error)
                    }
                }
            }

            when {
                // The minutes become text, e.g. 2 gives "2" and null gives "". Only the active
                // outdoor event also carries the tracker id.
                trackerConnectionError == TrackerActiveError ->
                    dialogEvent.postValue(ActiveIndoorGarveZaEvent(gpsTracker.name, minutes?.toString().orEmpty()))
                trackerConnectionError == TrackerNoStatusError ->
                    dialogEvent.postValue(ActiveOutdoorGarveZaEvent(gpsTracker.name, gpsTracker.trackerId, minutes?.toString().orEmpty()))
                trackerConnectionError == TrackerInactiveError ->
                    dialogEvent.postValue(InactiveIndoorGarveZaEvent(gpsTracker.name, minutes?.toString().orEmpty()))

                trackerConnectionError == TrackerUnavailableError ->
                    dialogEvent.postValue(InactiveOutdoorGarveZaEvent(gpsTracker.name, minutes?.toString().orEmpty()))

                // An unknown error posts no dialog and is not passed to the default handler
                // either.
                trackerConnectionError is UnknownApiError -> {
                }
            }

        }
    }

}
