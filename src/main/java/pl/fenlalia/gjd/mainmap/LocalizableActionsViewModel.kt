package pl.fenlalia.gjd.mainmap

import app.dialogs.SingleLiveEvent
import app.map.LoadingLocalizableViewState
import app.map.MapViewState
import app.map.SelectLocalizableEvent
import app.map.SuccessLoadedLocalizableViewState
import app.zones3.MapEvent
import map.LocalizableChangedViewState
import localizable.LocalizableProvider
import mapstate.FollowLocalizableEvent
import mapstate.LocalizableActionEvent
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel

/** The main map's list of localizables ([state]) and what the user asks of one ([effects]). */
class LocalizableActionsViewModel(
    private val localizableProvider: LocalizableProvider
) : BaseViewModel<MapViewState>(LoadingLocalizableViewState.INSTANCE) {
    val state = viewState
    val effects = SingleLiveEvent<MapEvent>()

    fun load() {
        val repository = (localizableProvider as LocalizableDataHolder).localizableRepository
        setViewState { SuccessLoadedLocalizableViewState(repository.childTrackers + repository.gpsTrackers) }
        // Then each localizable of every list the provider gives (after its functions and access are set), as
        // MainMapLocalizableViewModel.initialize follows them
        localizableProvider.onLocalizablesChangesObservable()
            .flatMapIterable { it }
            .subscribe { changedLocalizable -> setViewState { LocalizableChangedViewState(changedLocalizable) } }
            .also(::addDisposable)
    }

    fun dispatch(event: LocalizableActionEvent) {
        if (event is FollowLocalizableEvent) {
            event.localizable?.let { effects.setValue(SelectLocalizableEvent(it)) }
        }
    }
}
