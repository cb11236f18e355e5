package pl.fenlalia.gjd.galveTro.viewmodel

import app.notifications3.NetworkErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import app.dialogs.SingleLiveEvent
import galvetro.PermissionsHelper
import app.galvetro.LocationDataPublisher
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.galveTro.repository.GalveTroRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.shareRefCount
import app.galvetro.state2.AttemptToDisablePreciseLocatingIntent
import app.galvetro.state2.AttemptToEnablePreciseLocatingIntent
import app.galvetro.state2.IntentActivateAction
import app.galvetro.state2.IntentActivatePreciseLocating
import app.galvetro.state2.IntentDisablePreciseLocating
import app.galvetro.state2.NavigateToPermissionsViewMessage
import app.galvetro.state2.PreciseLocatingViewState
import app.galvetro.state2.LocatingDisabledViewState
import app.galvetro.state2.LocatingEnabledViewState
import app.galvetro.state2.LocatingInactiveViewState
import app.galvetro.state2.RegisterSendMyPhoneLocationMessage
import app.galvetro.state2.ShowChangePhoneConfirmationEvent
import app.galvetro.state2.ShowLocatingDisabledDialogEvent
import app.galvetro.state2.UnregisterSendMyPhoneLocationEvent
import app.galvetro.state2.ShowPreciseLocatingDisablingDialogEvent
import app.galvetro.state2.ViewIntent

/**
 * A successful server change is published as this phone's location data; the view state follows the
 * published data.
 */
class PreciseLocatingViewModel(
    private val galveTroPermissionsHelper: PermissionsHelper,
    private val galveTroDataRepository: LocationDataPublisher,
    private val galveTroRepository: GalveTroRepository,
    private val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<PreciseLocatingViewState>(PreciseLocatingViewState()) {

    val viewEvents: SingleLiveEvent<Any> = SingleLiveEvent()

    /**
     * Location data is fetched only after activation completes and is published with both locating
     * modes on. An error in either step goes to the default handler and leaves the state as it was.
     */
    fun activateMyPhonePreciseLocation() {
        addDisposable(
            galveTroRepository.api.createSelf()
                .andThen(galveTroRepository.getMyPhoneLocationData())
                .subscribeAndObserveSingle()
                .safeSubscribeSingle(
                    onError = { defaultErrorHandler.handle(it) },
                    onSuccess = {
                        galveTroDataRepository.publishLocationData(it.copy(isPreciseLocationActive = true, isAreaLocationActive = true))
                        viewEvents.postValue(RegisterSendMyPhoneLocationMessage.instance)
                    }
                )
        )
    }

    /**
     * Same order as activation: disable first, then refetch the location data.
     */
    fun disablePreciseLocating() {
        addDisposable(
            galveTroRepository.api.deleteSelf()
                .andThen(galveTroRepository.getMyPhoneLocationData())
                .subscribeAndObserveSingle()
                .safeSubscribeSingle(
                    onError = { defaultErrorHandler.handle(it) },
                    onSuccess = {
                        galveTroDataRepository.publishLocationData(it.copy(isPreciseLocationActive = false, isAreaLocationActive = false))
                        // Set at once: of two values posted in a row only the last would arrive.
                        viewEvents.setValue(UnregisterSendMyPhoneLocationEvent.instance)
                        viewEvents.postValue(ShowLocatingDisabledDialogEvent.instance)
                    }
                )
        )
    }

    /**
     * Every emission from the location data subject sets the precise-locating view state.
     */
    fun observeMyPhoneLocationData() {
        addDisposable(
            galveTroDataRepository.subject.shareRefCount()
                .subscribeAndObserveObservable()
                .safeSubscribeObservable(
                    onNext = { data ->
                        // Precise locating of this phone left on while area locating is off is turned off.
                        if (!data.isAreaLocationActive && data.isPreciseLocationActive && data.isCurrentPhoneActivated) {
                            disablePreciseLocating()
                        } else {
                            val state = when {
                                !data.isAreaLocationActive -> LocatingInactiveViewState.instance
                                !data.isPreciseLocationActive || !data.isCurrentPhoneActivated ->
                                    LocatingDisabledViewState(galveTroPermissionsHelper.hasAllPermissions())
                                else -> LocatingEnabledViewState.instance
                            }
                            postViewState { copy(preciseSettingsViewState = state) }
                        }
                    }
                )
        )
    }

    fun handleIntent(intent: ViewIntent) {
        when (intent) {
            // This phone, or precise locating off: turn it on here (after the permissions); another phone
            // holds it: ask first.
            AttemptToEnablePreciseLocatingIntent.instance -> addDisposable(
                galveTroDataRepository.getLocationOnce().subscribeAndObserveSingle()
                    .subscribeBy(onSuccess = {
                        if (it.isCurrentPhoneActivated || !it.isPreciseLocationActive) {
                            handleIntent(IntentActivatePreciseLocating)
                        } else {
                            viewEvents.postValue(ShowChangePhoneConfirmationEvent(it.activatedPhoneModel))
                        }
                    })
            )
            // Nothing is disabled here; only the confirmation dialog event is posted.
            AttemptToDisablePreciseLocatingIntent.instance ->
                viewEvents.postValue(ShowPreciseLocatingDisablingDialogEvent.instance)
            // Without all permissions, the user is sent to the permissions view instead.
            IntentActivatePreciseLocating ->
                if (galveTroPermissionsHelper.hasAllPermissions()) {
                    activateMyPhonePreciseLocation()
                } else {
                    viewEvents.postValue(NavigateToPermissionsViewMessage(true))
                }
            // Unlike IntentActivatePreciseLocating, this activates without checking permissions.
            IntentActivateAction -> activateMyPhonePreciseLocation()
            IntentDisablePreciseLocating -> disablePreciseLocating()
            // Other intents are ignored.
            else -> {}
        }
    }
}
