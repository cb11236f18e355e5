/*
 * Drives the location-sharing screen from its arguments to the user's actions. loadFromArguments
 * resolves the localizable and then loads an invitation, loads the active sharings, or posts
 * SharingIdle to viewState3 when no localizable is found. Header and dropdown state goes through
 * setViewState. setNewSharingType is the shared reset path, used when loading fails, when a
 * ShareRejected event arrives, and when an already expired share is cancelled. handleIntent maps
 * each user intent to one repository call and passes success to a separate action object that
 * holds this view model. localizable is lateinit, so loadFromArguments must find it before
 * getSharingTypes, setNewSharingType or a ShareLinkEvent can run.
 */
package pl.fenlalia.gjd.locationsharing.viewmodel

import app.notifications3.NetworkErrorHandler
import io.reactivex.rxkotlin.subscribeBy
import app.dialogs.SingleLiveEvent
import localizable.LocalizableProvider
import models.ShareLocationPatch
import org.threeten.bp.ZonedDateTime
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.locationsharing.domain.SharingType
import pl.fenlalia.gjd.locationsharing.repository.ShareLocationLinkRepository
import pl.fenlalia.gjd.locationsharing.view.LocationSharingArgs
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.shareRefCount
import sharing.presentation.CancelShareLocationIntent
import sharing.presentation.ChangeSharingTypeIntent
import sharing.presentation.CreateShareLocationIntent
import sharing.presentation.ShareLinkEvent
import sharing.presentation.ShareViewState
import presentation.SharingIdle
import sharing.presentation.SharingIntent
import sharing.presentation.SharingScreenViewState
import sharing.presentation.SharingIsActiveViewState
import sharing.presentation.UpdateExpirationTimeForLocationLinkSharing
import sharing.SharingApiHolder
import sharing.SharingConfigRepository
import locationsharing.model.ShareLocationAction
import locationsharing.model.ShareRejected
import pl.fenlalia.gjd.network.sse.SseClient
import app.sharing.viewstate.LocationSharingActiveViewState
import app.sharing.viewstate.LocationSharingLaunchingViewState

class LocationSharingLinkViewModel(
    private val localizableProvider: LocalizableProvider,
    private val shareLocationLinkRepository: ShareLocationLinkRepository,
    val shareLocationConfigRepository: SharingConfigRepository,
    private val shareInvitationRepository: SharingApiHolder,
    private val sseClient: SseClient,
    private val defaultErrorHandler: NetworkErrorHandler,
) : BaseViewModel<SharingScreenViewState>(SharingScreenViewState()) {

    /**
     * A one-shot event channel kept apart from the main view state; this class posts only
     * SharingIdle to it, when the localizable id cannot be resolved.
     */
    val viewState3 = SingleLiveEvent<Any>()
    lateinit var localizable: Localizable
    /**
     * Holds the last type passed to setNewSharingType; reading it before that first call throws.
     */
    lateinit var actualSharingType: ShareLocationAction

    /**
     * Needs localizable to be set first. Every caller in this class takes first(), which throws if
     * the configuration has no actions.
     */
    fun getSharingTypes(): List<ShareLocationAction> =
        shareLocationConfigRepository.getSharingConfigFor(localizable).actions

    /**
     * If loading fails, the screen falls back to the first configured type and shows its launching
     * header rather than an error. On success the result goes to GetActiveSharingsSuccess.
     */
    fun getActiveSharings(localizable: Localizable) = addDisposable(
        shareLocationLinkRepository.getActiveSharings(localizable)
            .subscribeAndObserveSingle()
            .safeSubscribeSingle(
                onError = { setNewSharingType(getSharingTypes().first()) },
                onSuccess = GetActiveSharingsSuccess(this, localizable)::invoke
            )
    )

    fun setNewSharingType(item: ShareLocationAction) {
        actualSharingType = item
        // Only SharingType.ALERT gives the alert styling; any other type yields isAlert false.
        val isSharingLaunchingAlert = item.sharingType == SharingType.ALERT
        val sharingLaunchingState = LocationSharingLaunchingViewState(
            localizable = localizable,
            isAlert = isSharingLaunchingAlert
        )
        val dropDownViewState = ShareViewState(item)
        // Header and dropdown are replaced in one copy, so they always reflect the same item.
        setViewState {
            copy(
                headerViewState = sharingLaunchingState,
                sharingViewState = dropDownViewState
            )
        }
    }

    fun loadFromArguments(locationSharingArgs: LocationSharingArgs) = locationSharingArgs.run {
        val id = localizableProvider.findLocalizableById(localizableId)
        // Records whether the lookup succeeded. When it fails, localizable stays uninitialized,
        // and the when below only reaches localizable in the branches guarded by canExecute.
        var canExecute = false
        id?.let {
            canExecute = true
            this@LocationSharingLinkViewModel.localizable = it
        }

        // Resets the screen when a tracker rejects the sharing
        addDisposable(
            sseClient.eventSubject.shareRefCount()
                .ofType(ShareRejected::class.java)
                .subscribeAndObserveObservable()
                .doOnNext { setNewSharingType(getSharingTypes().first()) }
                .subscribe()
        )

        val requestedInvitationId = invitationId
        // An invitation takes precedence over loading active sharings when the localizable was
        // found.
        when {
            // An invitation id is ignored when the localizable was not found, because that case
            // falls through to the idle event.
            requestedInvitationId != null && canExecute -> {
                addDisposable(
                    shareInvitationRepository.shareApi.getInvitation(requestedInvitationId)
                        .subscribeAndObserveSingle()
                        .safeSubscribeSingle(
                            onError = { defaultErrorHandler.handle(it) },
                            onSuccess = LoadDataWithInvitationSuccess(this@LocationSharingLinkViewModel)::invoke
                        )
                )
            }
            // Without an invitation, the active sharings decide what the screen shows first.
            canExecute -> getActiveSharings(localizable = localizable)
            else -> viewState3.postValue(SharingIdle)
        }
    }

    /**
     * Each network intent is registered with addDisposable, and its errors go to
     * defaultErrorHandler, except ShareLinkEvent. That intent swallows resend failures with
     * onErrorComplete and has no success handler. The expiration patch sends the result of
     * computeExpiryTime rather than the raw chosen value. ChangeSharingTypeIntent makes no call
     * and only resets the state to the selected item.
     */
    fun handleIntent(intent: SharingIntent) = when (intent) {
        is CreateShareLocationIntent -> addDisposable(
            shareLocationLinkRepository.createSharingAction(intent.createShareLocationLink)
                .subscribeAndObserveSingle()
                .safeSubscribeSingle(
                    onError = { defaultErrorHandler.handle(it) },
                    onSuccess = CreateSharingActionSuccess(this, intent)::invoke
                )
        )
        is CancelShareLocationIntent -> {
            // Example: a share whose expireAt is one minute in the past skips the server delete
            // and just resets to the first type. A null expireAt makes the comparison null, not
            // true, so that share is sent to deleteShare.
            if (intent.cancelShareLocation.expireAt?.isBefore(ZonedDateTime.now()) == true) {
                setNewSharingType(getSharingTypes().first())
            } else addDisposable(
                shareLocationLinkRepository.shareApi.deleteShare(intent.cancelShareLocation.id)
                    .subscribeAndObserveCompletable()
                    .subscribeBy(
                        onError = { defaultErrorHandler.handle(it) },
                        onComplete = CancelShareLocationLinkAction(this)::invoke
                    )
            )
        }
        is UpdateExpirationTimeForLocationLinkSharing -> addDisposable(
            shareLocationLinkRepository.shareApi.patchShare(
                intent.updateExpirationTimeShareLinkData.id,
                ShareLocationPatch(expirationDate = intent.updateExpirationTimeShareLinkData.expirationDate.computeExpiryTime())
            )
                .subscribeAndObserveCompletable()
                .subscribeBy(
                    onError = { defaultErrorHandler.handle(it) },
                    onComplete = UpdateExpirationTimeAction(this)::invoke
                )
        )
        is ChangeSharingTypeIntent -> setNewSharingType(item = intent.selectedItemData)
        is ShareLinkEvent -> addDisposable(
            shareLocationLinkRepository.shareApi.resendInvitation(
                ShareLocationLinkRepository.linkTypeOf(localizable),
                localizable.serverId
            ).onErrorComplete().subscribeAndObserveCompletable().subscribe()
        )
    }
}
