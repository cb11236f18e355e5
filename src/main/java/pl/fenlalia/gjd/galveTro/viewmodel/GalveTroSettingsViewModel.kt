/*
 * Builds the settings-screen header from phone-location data and turns header clicks into one-shot
 * events. Data arrives two ways. observeMyPhoneLocationData follows the publisher's subject.
 * GetMyPhoneLocationDataIntent fetches the data from the repository, publishes it and sets the
 * header itself. Both paths derive the header through computeHeaderViewState, and the click
 * handler reads that header back from viewState, so a click's event depends on the last header
 * computed.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.dialogs.SingleLiveEvent
import app.galvetro.LocationDataPublisher
import app.galvetro.model.MyPhoneLocationData
import app.galvetro.state2.PhoneIntent
import app.galvetro.state2.GalveTroSettingsViewState
import app.galvetro.state2.GetMyPhoneLocationDataIntent
import app.galvetro.state2.HeaderButtonClickedIntent
import app.galvetro.state2.NavigateToPermissionsViewEvent
import app.galvetro.state2.ShowBuyPackageEvent
import app.galvetro.state2.ShowGalveTroIntroEvent
import app.galvetro.state2.ShowPermissionsViewIntent
import app.galvetro.state2.ShowPhoneLostInfoEvent
import app.locating.ui.BuyPackageViewState
import app.locating.ui.GalveTroHeaderViewState
import app.locating.ui.GrantPermissionsViewState
import app.locating.ui.IdleViewState
import app.locating.ui.LocatingDisabledViewState
import app.locating.ui.LocatingEnabledViewState
import app.notifications3.NetworkErrorHandler
import galvetro.PermissionsHelper
import holders.AppComponent
import pl.fenlalia.gjd.UserData
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.galveTro.repository.GalveTroRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.shareRefCount

class GalveTroSettingsViewModel(
    private val galveTroRepository: GalveTroRepository,
    private val galveTroPermissionsHelper: PermissionsHelper,
    private val defaultErrorHandler: NetworkErrorHandler,
    private val appDataProvider: AppComponent,
    private val galveTroDataRepository: LocationDataPublisher,
) : BaseViewModel<GalveTroSettingsViewState>(GalveTroSettingsViewState()) {

    /**
     * One-shot navigation and dialog events; typed Any, so observers must check each value's
     * class.
     */
    val events = SingleLiveEvent<Any>()

    fun observeMyPhoneLocationData() {
        val myPhoneLocationDataObservable = galveTroDataRepository.subject.shareRefCount()

        addDisposable(subscribeAndObserveObservable(myPhoneLocationDataObservable).safeSubscribeObservable { myPhoneLocationData ->
            postViewState {
                copy(headerViewState = computeHeaderViewState(myPhoneLocationData))
            }
        })
    }

    /**
     * Publishes the fetched data to the shared LocationDataPublisher and also sets the header
     * directly, so the header changes even if observeMyPhoneLocationData was never called.
     */
    private fun updateSettingsData(myPhoneLocationData: MyPhoneLocationData) {
        galveTroDataRepository.publishLocationData(myPhoneLocationData)

        postViewState {
            copy(headerViewState = computeHeaderViewState(myPhoneLocationData))
        }
    }

    fun processIntent(intent: PhoneIntent) {

        when (intent) {
            ShowPermissionsViewIntent.instance -> events.postValue(NavigateToPermissionsViewEvent(false))
            HeaderButtonClickedIntent.instance -> {
                // A click does nothing while the header is null or IdleViewState.
                // computeHeaderViewState never yields BuyPackageViewState or IdleViewState.
                when (viewState.value?.headerViewState) {
                    IdleViewState, null -> Unit
                    BuyPackageViewState -> events.postValue(ShowBuyPackageEvent.instance)
                    LocatingDisabledViewState, GrantPermissionsViewState -> events.postValue(ShowGalveTroIntroEvent.instance)
                    is LocatingEnabledViewState -> events.postValue(ShowPhoneLostInfoEvent.instance)
                }
            }
            // Errors go to the default handler and leave the header as it was.
            GetMyPhoneLocationDataIntent.instance -> {
                addDisposable(
                    subscribeAndObserveSingle(galveTroRepository.getMyPhoneLocationData())
                        .safeSubscribeSingle(
                            onError = { defaultErrorHandler.handle(it) },
                            onSuccess = { updateSettingsData(it) }
                        )
                )
            }
        }
    }

    /**
     * The order of checks matters. With both location flags off the result is
     * LocatingDisabledViewState even if permissions are missing; permissions are checked only when
     * some locating is on. Example: area on, precise off and a permission missing gives
     * GrantPermissionsViewState. With all permissions, it gives LocatingEnabledViewState carrying
     * the data and the user's msisdn, or an empty string when that is null.
     */
    private fun computeHeaderViewState(myPhoneLocationData: MyPhoneLocationData): GalveTroHeaderViewState {
        return when {
            (myPhoneLocationData.isPreciseLocationActive || myPhoneLocationData.isAreaLocationActive).not() -> LocatingDisabledViewState
            galveTroPermissionsHelper.hasAllPermissions().not() -> GrantPermissionsViewState
            else -> LocatingEnabledViewState(
                myPhoneLocationData,
                UserData.msisdn.orEmpty()
            )
        }
    }
}
