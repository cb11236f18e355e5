/*
 * Drives the rate-app gift flow. setupCampaign stores the campaign name and path, then asks the
 * repository whether the campaign award is available; handleIntent reacts to screen intents.
 * Network results arrive through Rx singles and completables, each added to the base view model's
 * disposables. They become either a new RateAppScreenViewState or, for navigation, a one-off
 * RateAppEvent posted on events. The stored name and path are read by every intent branch that
 * does work, so setupCampaign has to run before such intents arrive, and all request failures go
 * to the injected NetworkErrorHandler.
 */
package pl.fenlalia.gjd.rateApp.viewModel

import app.analytics.AppRatingLogger
import app.analytics.FirstLocationAcquiredEvent
import app.analytics.GiftDisplayedEvent
import app.analytics.GiftReceivedInfoDisplayedEvent
import app.analytics.TrackerLogger
import app.core.ActionAnalyticsEvent
import app.core.AnalyticsTracker
import app.dialogs.AppLogger
import app.dialogs.SingleLiveEvent
import localizable.LocalizableProvider
import app.notifications3.NetworkErrorHandler
import app.repository.RateAppRepository
import app.util.AppUtils.isNotGsm
import login.action.ActionCheckNumberPlayState
import login.action.ActionCheckNumberState
import login.action.ActionCheckNumberVirginState
import login.action.ActionLoginAndActivateState
import login.action.ActionLoginState
import login.action.ActionLoginWithPasswordState
import login.action.ActionRegistrationState
import login.action.ActivateGiftIntent
import login.action.CheckIsItFirstAccurateLocationIntent
import login.action.RateAppEvent
import login.action.RateAppIntent
import login.action.RateAppScreenViewState
import login.action.VerificationNokState
import login.action.VerificationOkState
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.rateApp.data.RateAppPath
import pl.fenlalia.gjd.utils.BaseViewModel

/**
 * The screen starts from a default RateAppScreenViewState() until a response or intent replaces
 * it.
 */
class RateAppViewModel(
    private val rateAppRepository: RateAppRepository,
    private val localizableProvider: LocalizableProvider,
    private val defaultErrorHandler: NetworkErrorHandler,
    private val appRatingLogger: AppRatingLogger,
    private val trackerLogger: TrackerLogger
) : BaseViewModel<RateAppScreenViewState>(
    RateAppScreenViewState()
) {

    /**
     * Null until setupCampaign runs; while null, both gift branches in handleIntent send no
     * request.
     */
    private var campaignName: String? = null
    /**
     * Reading this before setupCampaign throws UninitializedPropertyAccessException, and the
     * path-based intent branches and gift callbacks all read it.
     */
    private lateinit var rateAppPath: RateAppPath

    /**
     * Carries one-shot navigation states; postValue lets callbacks post from any thread.
     */
    val events = SingleLiveEvent<RateAppEvent>()

    internal fun setupCampaign(campaignName: String, rateAppPath: RateAppPath) {

        this.rateAppPath = rateAppPath
        this.campaignName = campaignName

        // The view state changes to VerificationNokState only when the response reports
        // isFirstAccurate; any other response leaves the current state as it is.
        addDisposable(
            rateAppRepository.api.getCampaignAwardAvailability(campaignName)
                .subscribeAndObserveSingle()
                .safeSubscribeSingle(onError = { defaultErrorHandler.handle(it) }, onSuccess = {
                                         if (it.isFirstAccurate()) {
                                             setViewState { RateAppScreenViewState(VerificationNokState.INSTANCE) }
                                         }
                                     })
        )
    }


    /**
     * Matches intents either by type or by equality with singleton instances; any intent not
     * listed is ignored.
     */
    fun handleIntent(intent: RateAppIntent) {

        when (intent) {
            is CheckIsItFirstAccurateLocationIntent -> {

                val checkLocationData = intent.checkLocationData

                // Assumes the injected provider is a LocalizableDataHolder; any other
                // implementation makes this cast throw ClassCastException.
                val gpsTrackers = (localizableProvider as LocalizableDataHolder).getUnsharedGpsTrackers()

                val newLocationSource = checkLocationData.newLocationSource

                // The very first location fix is reported to analytics
                if (checkLocationData.currentLocation == null) {
                    // The flag is true only for a non-null source that isNotGsm accepts; a null
                    // source gives false.
                    val firstLocationEvent = FirstLocationAcquiredEvent(newLocationSource?.let(::isNotGsm) ?: false)
                    AnalyticsTracker.logEvent(ActionAnalyticsEvent(firstLocationEvent.category, firstLocationEvent.action, firstLocationEvent.label))
                }
                // The gift is offered only for the first accurate (non-GSM) location of the only tracker
                if (gpsTrackers.size == 1 && checkLocationData.currentLocation == null && checkLocationData.newLocation != null) {
                    // The tracker request is sent only when every condition holds: exactly one
                    // unshared tracker, no current location, a non-null new location and a non-GSM
                    // source. For example, with two trackers nothing is sent.
                    if (newLocationSource != null && isNotGsm(newLocationSource)) {
                        // With no campaign name set, the elvis branch only logs a debug message
                        // and no request is made.
                        campaignName?.let { campaignNameNotNull ->

                            addDisposable(
                                rateAppRepository.api.checkTrackerAwardAvailability(campaignNameNotNull, checkLocationData.trackerId)
                                    .doOnSuccess {
                                        // These doOnSuccess side effects run before the
                                        // subscriber's onSuccess: a GiftDisplayedEvent carrying
                                        // the path is logged and the current time is stored under
                                        // the gift-displayed key.
                                        if (it.isFirstAccurate()) {
                                            AppRatingLogger.logEvent(GiftDisplayedEvent(rateAppPath))
                                            appRatingLogger.timeStore.saveTime(System.currentTimeMillis(), "pl.fenlalia.gjd.GIFT_DISPLAYED_TIME")
                                        }
                                    }
                                    .subscribeAndObserveSingle()
                                    .safeSubscribeSingle(
                                        onError = { defaultErrorHandler.handle(it) },
                                        onSuccess = {
                                            if (it.isFirstAccurate()) {
                                                // Same state change as the availability check in
                                                // setupCampaign.
                                                setViewState { RateAppScreenViewState(VerificationNokState.INSTANCE) }
                                            }
                                        })
                            )
                        } ?: AppLogger.logDebug(this, "Should get gift but configuration wasn't set")
                    }
                }
            }
            // For a password login, the HARD path posts ActionCheckNumberPlayState and every other
            // path posts ActionCheckNumberState.
            ActionLoginWithPasswordState.INSTANCE -> {
                when (rateAppPath) {
                    RateAppPath.HARD -> {
                        events.postValue(ActionCheckNumberPlayState.INSTANCE)
                    }
                    else -> {
                        events.postValue(ActionCheckNumberState.INSTANCE)
                    }
                }
            }
            is ActivateGiftIntent -> {
                // Gifts are keyed by type, and a repeated type keeps its last value: [(A,1),(A,2)]
                // becomes {A=2}. Without a campaign name nothing happens and nothing is logged.
                campaignName?.let { campaignNameNotNull ->
                    val gifts = intent.listOfGifts.associate { it.type to it.value }

                    // On completion, the view shows VerificationOkState and the gift-received time
                    // is stored. SOFT_SHORT then navigates to registration; every other path first
                    // logs GiftReceivedInfoDisplayedEvent and then posts
                    // ActionLoginAndActivateState.
                    addDisposable(
                        rateAppRepository.api.joinAwardCampaign(campaignNameNotNull, gifts)
                            .subscribeAndObserveCompletable()
                            .safeSubscribeCompletable(onError = { defaultErrorHandler.handle(it) }, onComplete = {

                                                          setViewState { RateAppScreenViewState(VerificationOkState.INSTANCE) }
                                                          appRatingLogger.timeStore.saveTime(System.currentTimeMillis(), "pl.fenlalia.gjd.GIFT_RECEIVED_TIME")

                                                          if (rateAppPath == RateAppPath.SOFT_SHORT) {
                                                              events.postValue(ActionRegistrationState.INSTANCE)
                                                          } else {
                                                              AppRatingLogger.logEvent(GiftReceivedInfoDisplayedEvent.INSTANCE)
                                                              events.postValue(ActionLoginAndActivateState.INSTANCE)
                                                          }

                                                      }
                                                      )
                    )
                }
            }
            // SOFT_LONG goes to registration and HARD goes to login; any other path posts nothing.
            ActionCheckNumberVirginState.INSTANCE -> {
                when (rateAppPath) {
                    RateAppPath.SOFT_LONG -> {
                        events.postValue(ActionRegistrationState.INSTANCE)
                    }
                    RateAppPath.HARD -> {
                        events.postValue(ActionLoginState.INSTANCE)
                    }
                    else -> {
                    }
                }
            }

            else -> {
            }
        }
    }
}
