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
import app.galvetro.state2.ShowPreciseLocatingDisablingDialogEvent
import app.galvetro.state2.ViewIntent

/**
 * Every successful server change or location update replaces the whole view state with a new
 * PreciseLocatingViewState built from the latest location data.
 */
class PreciseLocatingViewModel(
    private val galveTroPermissionsHelper: PermissionsHelper,
    private val galveTroDataRepository: LocationDataPublisher,
    private val galveTroRepository: GalveTroRepository,
    private val defaultErrorHandler: NetworkErrorHandler
) : BaseViewModel<PreciseLocatingViewState>(PreciseLocatingViewState()) {

    val viewEvents: SingleLiveEvent<Any> = SingleLiveEvent()

    /**
     * Location data is fetched only after activation completes, so the state shows the result of
     * the change. An error in either step goes to the default handler and leaves the state as it
     * was.
     */
    fun activateMyPhonePreciseLocation() {
        addDisposable(
            galveTroRepository.api.createSelf()
                .andThen(galveTroRepository.getMyPhoneLocationData())
                .subscribeAndObserveSingle()
                .safeSubscribeSingle(
                    onError = { defaultErrorHandler.handle(it) },
                    onSuccess = { postViewState { PreciseLocatingViewState(it) } }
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
                    onSuccess = { postViewState { PreciseLocatingViewState(it) } }
                )
        )
    }

    /**
     * Every emission from the location data subject replaces the view state.
     */
    fun observeMyPhoneLocationData() {
        addDisposable(
            galveTroDataRepository.subject.shareRefCount()
                .subscribeAndObserveObservable()
                .safeSubscribeObservable(
                    onNext = { postViewState { PreciseLocatingViewState(it) } }
                )
        )
    }

    fun handleIntent(intent: ViewIntent) {
        when (intent) {
            // Only refreshes the state from a single location read; nothing is enabled here.
            AttemptToEnablePreciseLocatingIntent.instance -> addDisposable(
                galveTroDataRepository.getLocationOnce().subscribeAndObserveSingle()
                    .subscribeBy(onSuccess = { postViewState { PreciseLocatingViewState(it) } })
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
