/*
 * Drives the localizable side of the main map screen. It pushes long-lived state through
 * setViewState and one-off selection events through stateLiveData. initialize sets the loading
 * state and subscribes to localizable changes and to the share-canceled and share-rejected
 * server-sent events. Either event triggers a full synchronization. onIntent reacts to screen
 * intents: refresh, picking which localizable to select, consuming a deeplink id, and unbinding a
 * shared device. Every subscription made here is registered through addDisposable.
 */
package pl.fenlalia.gjd.mainmap

import app.dialogs.SingleLiveEvent
import io.reactivex.rxkotlin.subscribeBy
import localizable.LocalizableProvider
import holders.LocalizableSelectionChanger
import localizables.LocalizableToSelectFromDeeplinkHolder
import localizables.LocalizableToSelectFromDeeplinkProvider
import locationsharing.model.ShareCanceled
import locationsharing.model.ShareRejected
import app.map.CheckLocalizableToSelectFromDeeplinkIntent
import app.map.CleanLocalizableToSelectFromDeeplinkIntent
import app.map.LoadingLocalizableViewState
import app.map.MapViewState
import map.LocalizableChangedViewState
import app.map.MainMapIntent
import app.map.RefreshLocalizableSelectionIntent
import app.map.RefreshLocalizablesIntent
import app.map.SelectLocalizableEvent
import app.map.SelectMultipleLocalizablesEvent
import map.SynchronizationErrorViewState
import map.SynchronizedViewState
import app.map.UnbindSharedDevicesIntent
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.enums.AlertType
import pl.fenlalia.gjd.locationsharing.repository.ShareLocationLinkRepository
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.shareRefCount
import pl.fenlalia.gjd.network.sse.SseClient
import usecases.UnbindSharedDeviceRepository

class MainMapLocalizableViewModel(
    val localizableProvider: LocalizableProvider,
    val unbindSharedDeviceUseCase: UnbindSharedDeviceRepository,
    val localizableRepository: LocalizableRepository,
    val sseClient: SseClient,
    val localizableToSelectFromDeeplinkProvider: LocalizableToSelectFromDeeplinkProvider,
    val localizableToSelectFromDeeplinkChanger: LocalizableSelectionChanger,
) : BaseViewModel<MapViewState>(LoadingLocalizableViewState.INSTANCE) {
    /**
     * Carries the selection events, SelectLocalizableEvent or SelectMultipleLocalizablesEvent, and
     * may also carry null when a deeplink id matches no localizable.
     */
    val stateLiveData = SingleLiveEvent<Any?>()

    /**
     * Every call starts a new synchronization of all localizables. Success ends in
     * SynchronizedViewState and failure in SynchronizationErrorViewState carrying the error. It
     * runs for the refresh intent and for every share-canceled or share-rejected event.
     */
    fun executeSynchronizationProcess() = run {
        val synchronizationCompletable = localizableRepository
            .synchronizeAllLocalizables()
            .subscribeAndObserveCompletable()

        val disposable = synchronizationCompletable
            .subscribeBy(
                onError = { error -> setViewState { SynchronizationErrorViewState(error) } },
                onComplete = { setViewState { SynchronizedViewState } },
            )

        disposable.addDisposable()

        // The disposable is returned as the value of run, so callers could dispose this one
        // synchronization. The callers here ignore it.
        disposable
    }

    fun initialize() {
        // The loading state is set first, so the screen shows loading until the first change or
        // synchronization result arrives.
        setViewState { LoadingLocalizableViewState.INSTANCE }

        // The change stream emits lists. flatMapIterable splits each list, so a list of three
        // changed localizables produces three separate LocalizableChangedViewState updates in
        // order. Each call to initialize adds another set of these subscriptions.
        val itemUpdatesDisposable = (localizableProvider as LocalizableDataHolder)
            .onLocalizablesChangesObservable()
            .subscribeAndObserveObservable()
            .flatMapIterable { it }
            .subscribeBy(onNext = { changedLocalizable ->
                setViewState { LocalizableChangedViewState(changedLocalizable) }
            })
        itemUpdatesDisposable.addDisposable()

        // This subscription and the one below it each subscribe separately to the shared event
        // subject. Each matching event starts its own synchronization, so two events in a row
        // start two synchronizations.
        val itemCanceledShareDisposable = sseClient
            .eventSubject
            .shareRefCount()
            // changes sse subject type from Event to ShareCanceled, works like map + filtering only correct events
            .ofType(ShareCanceled::class.java)
            .subscribeAndObserveObservable()
            .doOnNext { executeSynchronizationProcess() }
            .subscribe()
        itemCanceledShareDisposable.addDisposable()

        val rejectedDisposable = sseClient
            .eventSubject
            .shareRefCount()
            // changes sse subject type from Event to ShareRejected, works like map + filtering only correct events
            .ofType(ShareRejected::class.java)
            .subscribeAndObserveObservable()
            .doOnNext { executeSynchronizationProcess() }
            .subscribe()
        rejectedDisposable.addDisposable()
    }

    /**
     * Intents are matched against their INSTANCE singletons, except UnbindSharedDevicesIntent,
     * which is matched by type. Any other intent does nothing.
     */
    fun onIntent(intent: MainMapIntent) {
        when (intent) {
            RefreshLocalizablesIntent.INSTANCE -> {
                executeSynchronizationProcess()
            }
            RefreshLocalizableSelectionIntent.INSTANCE -> {
                val dataHolder = localizableProvider as LocalizableDataHolder
                // maxByOrNull returns null for an empty list. Only the single most recently
                // located localizable is checked for alerts, so an older one with an SOS alert is
                // not preferred.
                val latestLocalizable = dataHolder.localizableRepository
                    .getLocalizables()
                    .maxByOrNull { it.locationTimestamp }

                // the most recently located localizable is preferred when it has an SOS or fall alert
                val latestSosTracker = latestLocalizable?.takeIf { localizable ->
                    localizable.alertList.any { alert ->
                        alert.alertType == AlertType.SOS ||
                            alert.alertType == AlertType.TRACKER_SOS ||
                            alert.alertType == AlertType.FALL_DOWN
                    }
                }

                val sosEventValue = latestSosTracker?.let { SelectLocalizableEvent(it) }

                // Example: A (timestamp 10, no alert) and B (timestamp 20, SOS alert) selects B.
                // If B had no alert, the first localizable in the list, A, would be selected
                // instead.
                val event = sosEventValue ?: run {
                    val repository = dataHolder.localizableRepository
                    val firstTrackerOrNull: Localizable? = repository.getLocalizables().firstOrNull()

                    if (firstTrackerOrNull != null) {
                        SelectLocalizableEvent(firstTrackerOrNull)
                    } else {
                        // This branch runs only when the list was empty, so the event carries an
                        // empty list.
                        val allLocalizable = repository.getLocalizables()
                        SelectMultipleLocalizablesEvent(allLocalizable)
                    }
                }
                stateLiveData.postValue(event)
            }
            CheckLocalizableToSelectFromDeeplinkIntent.INSTANCE -> {
                val localizableId = (localizableToSelectFromDeeplinkProvider as LocalizableToSelectFromDeeplinkHolder)
                    .localizableId

                // A null id means no deeplink is pending, and nothing is emitted or cleared.
                localizableId?.let { notNullId ->
                    val selectedLocalizable = (localizableProvider as LocalizableDataHolder).findLocalizableById(notNullId.toLong())

                    val selectionEvent = selectedLocalizable?.let { notNullLocalizable ->
                        SelectLocalizableEvent(notNullLocalizable)
                    }

                    // Emits even when no localizable matches the id, and then the value is null.
                    // The id is cleared in both cases, so a deeplink is tried only once.
                    stateLiveData.setValue(selectionEvent)

                    // the deeplink id is consumed once it has been handled
                    (localizableToSelectFromDeeplinkChanger as LocalizableToSelectFromDeeplinkHolder).localizableId = null
                }
            }
            // Drops a pending deeplink id without selecting anything.
            CleanLocalizableToSelectFromDeeplinkIntent.INSTANCE -> {
                val localizableId = (localizableToSelectFromDeeplinkProvider as LocalizableToSelectFromDeeplinkHolder)
                    .localizableId

                localizableId?.let {
                    (localizableToSelectFromDeeplinkChanger as LocalizableToSelectFromDeeplinkHolder).localizableId = null
                }
            }
            is UnbindSharedDevicesIntent -> {
                val localizable = intent.localizable
                // The link type is derived from the localizable. It is sent along with the
                // localizable's serverId to the share API's unbind call.
                val linkType = ShareLocationLinkRepository.linkTypeOf(localizable)
                // The localizable is removed from the local repository only after the server call
                // completes. If the call fails, the local copy stays and the error view state is
                // shown.
                val disposable = unbindSharedDeviceUseCase
                    .repository
                    .shareApi
                    .unbindDevice(linkType, localizable.serverId)
                    .subscribeAndObserveCompletable()
                    .subscribeBy(
                        onError = { error -> setViewState { SynchronizationErrorViewState(error) } },
                        onComplete = { localizableRepository.remove(intent.localizable) },
                    )

                disposable.addDisposable()
            }
        }
    }
}
