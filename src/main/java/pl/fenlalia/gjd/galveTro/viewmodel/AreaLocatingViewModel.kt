/*
 * Turns area-locating intents into view state and one-shot events for the screen.
 * observeMyPhoneLocationData keeps areaSettingsViewState in step with every value on the
 * publisher's subject. processIntent either reads one location value to choose a dialog, or calls
 * the repository and answers with events and a new view state. Turning on and turning off both go
 * through the repository, and both report to analytics. Any SMS data that comes back is passed on
 * as SendSmsEvent. Every subscription is registered through addDisposable from BaseViewModel.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.galvetro.state2.ShowAreaLocatingEnablingDialogEvent
import app.galvetro.state2.ShowCantDeactivateAreaLocatingDialogEvent
import app.galvetro.state2.ShowChangePhoneConfirmationEffect
import app.analytics.GalveTroLogger
import app.core.AnalyticsTracker
import app.events.AreaLocatingActivatedEvent
import app.events.AreaLocatingDeactivatedEvent
import app.dialogs.SingleLiveEvent
import app.galvetro.LocationDataPublisher
import app.galvetro.state2.ActivateAreaLocalizingSmsDataIntent
import app.galvetro.state2.AreaLocatingIntent
import app.galvetro.state2.AreaLocatingViewState
import app.galvetro.state2.DisableAreaLocatingIntent
import app.galvetro.state2.LocatingDisabledViewState
import app.galvetro.state2.LocatingEnabledViewState
import app.galvetro.state2.LocationSettingsDisabled
import app.galvetro.state2.LocationSettingsEnabled
import app.galvetro.state2.SendSmsEvent
import app.galvetro.state2.ShowAreaLocatingDisablingDialogEvent
import app.notifications3.NetworkErrorHandler
import pl.fenlalia.androidutils.rxutils.safeSubscribeMaybe
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.galveTro.repository.GalveTroRepository
import pl.fenlalia.gjd.mainmap.MainMapUpdateEventsController as MainMapCoordinator
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.shareRefCount

/**
 * Handles area-locating actions. Its view state follows the published areaLocationActive flag and
 * the outcome of turning area locating on or off; the rest goes out as one-shot events.
 */
class AreaLocatingViewModel(
    private val mainMapUpdateActionsController: MainMapCoordinator,
    private val galveTroDataRepository: LocationDataPublisher,
    private val galveTroRepository: GalveTroRepository,
    private val defaultErrorHandler: NetworkErrorHandler,
    private val galveTroLogger: GalveTroLogger,
) : BaseViewModel<AreaLocatingViewState>(AreaLocatingViewState()) {

    /**
     * Carries one-shot results such as dialog requests and SendSmsEvent; it is typed Any, so
     * observers must check each value's class.
     */
    val events = SingleLiveEvent<Any>()

    /**
     * Each call adds another subscription, so calling it twice posts the state twice for every
     * published value.
     */
    fun observeMyPhoneLocationData() {
        val myPhoneLocationDataObservable = galveTroDataRepository.subject.shareRefCount()

        addDisposable(
            subscribeAndObserveObservable(myPhoneLocationDataObservable)
                .safeSubscribeObservable { myPhoneLocationData ->
                    postViewState {
                        // Copying the previous state changes only areaSettingsViewState. A value
                        // with the area flag on gives the shared enabled instance; otherwise a new
                        // disabled state is made.
                        copy(areaSettingsViewState = if (myPhoneLocationData.isAreaLocationActive) LocatingEnabledViewState.instance else LocatingDisabledViewState())
                    }
                }
        )
    }

    /**
     * Every branch starts asynchronous work and returns at once; results arrive later through
     * events or postViewState.
     */
    fun processIntent(intent: AreaLocatingIntent) {

        when (intent) {
            // Waits for one location value: area locating can't be turned off while precise
            // locating is on.
            LocationSettingsDisabled -> {
                // Example: with precise locating on, ShowCantDeactivateAreaLocatingDialogEvent is
                // posted; with it off, the disabling dialog is posted.
                addDisposable(
                    subscribeAndObserveSingle(galveTroDataRepository.getLocationOnce())
                        .safeSubscribeSingle(onSuccess = {
                            events.postValue(
                                if (it.isPreciseLocationActive) ShowCantDeactivateAreaLocatingDialogEvent.instance
                                else ShowAreaLocatingDisablingDialogEvent.instance
                            )
                        })
                )
            }
            // Once location data is known: the enabling dialog, or first the confirmation that
            // another phone gives up area locating.
            LocationSettingsEnabled -> {
                // Example: area locating is on and held by another phone (isCurrentPhoneActivated
                // false), so ShowChangePhoneConfirmationEffect carries that phone's model. With
                // area locating off, or with this phone active, the enabling dialog is posted
                // directly.
                addDisposable(
                    subscribeAndObserveSingle(galveTroDataRepository.getLocationOnce())
                        .safeSubscribeSingle(onSuccess = {
                            events.postValue(
                                if (it.isCurrentPhoneActivated || !it.isAreaLocationActive) ShowAreaLocatingEnablingDialogEvent
                                else ShowChangePhoneConfirmationEffect(it.activatedPhoneModel)
                            )
                        })
                )
            }
            // The SMS, when the server gives one, goes to the SMS app; either way area locating shows on.
            ActivateAreaLocalizingSmsDataIntent -> {
                // An error goes to the default handler and leaves both state and analytics
                // untouched.
                addDisposable(
                    subscribeAndObserveMaybe(galveTroRepository.getActivateAreaLocalizingSmsData())
                        .safeSubscribeMaybe(
                            onError = { defaultErrorHandler.handle(it) },
                            onSuccess = { smsData ->
                                events.postValue(SendSmsEvent(smsData.msisdn, smsData.smsContent))
                                areaLocatingEnabled()
                            },
                            onComplete = { areaLocatingEnabled() }
                        )
                )
            }
            // Only a success with SMS data counts as turning off: it tracks the event, sends the
            // SMS, then sets the disabled state. An empty completion posts nothing and leaves the
            // state as it was; an error goes to the default handler.
            DisableAreaLocatingIntent -> {
                addDisposable(
                    subscribeAndObserveMaybe(galveTroRepository.disableAreaLocating())
                        .safeSubscribeMaybe(
                            onError = { defaultErrorHandler.handle(it) },
                            onSuccess = { smsData ->
                                AnalyticsTracker.trackEvent(AreaLocatingDeactivatedEvent.INSTANCE)
                                events.postValue(SendSmsEvent(smsData.msisdn, smsData.smsContent))
                                postViewState { AreaLocatingViewState(areaSettingsViewState = LocatingDisabledViewState()) }
                            }
                        )
                )
            }
        }
    }

    /**
     * Shared by the success and empty-completion paths of ActivateAreaLocalizingSmsDataIntent. A
     * new AreaLocatingViewState is built instead of copying the old one, so every other field
     * takes its constructor default; the turn-off branch does the same.
     */
    private fun areaLocatingEnabled() {
        AnalyticsTracker.trackEvent(AreaLocatingActivatedEvent.INSTANCE)
        postViewState { AreaLocatingViewState(areaSettingsViewState = LocatingEnabledViewState.instance) }
    }
}
