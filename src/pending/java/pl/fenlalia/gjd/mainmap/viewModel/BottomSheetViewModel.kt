package pl.fenlalia.gjd.mainmap.viewModel

import app.dialogs.SingleLiveEvent
import localizable.LocalizableProvider
import app.mvi.BottomSheetScreenViewState
import app.mvi.Event
import app.mvi.HideInfoFragmentEvent
import app.mvi.HideInfoScreenIntent
import app.mvi.Intent
import app.mvi.LocatingProcessIntent
import app.mvi.SelectLocalizableEvent
import app.mvi.SelectLocalizableIntent
import app.mvi.SetLocalizablesIntent
import app.mvi.SetLocalizablesListEvent
import app.mvi.ShowInfoFragmentEvent
import app.mvi.ShowInfoFragmentIntent
import app.mvi.ShowInfoScreenEvent2
import app.mvi.ShowInfoScreenIntent
import app.mvi.UnselectLocalizableEvent
import app.mvi.UnselectLocalizableIntent
import app.mvi.UpdateLastLocationEvent
import app.mvi.UpdateLastLocationIntent
import app.mvi.UpdateSetupMarkerInfoEvent
import app.mvi.UpdateSetupMarkerInfoIntent
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.BaseViewModel
import rx.Observable

class BottomSheetViewModel(
        val localizableProvider: LocalizableProvider
) : BaseViewModel<BottomSheetScreenViewState>(BottomSheetScreenViewState()) {

    /**
     * Events for the bottom sheet view; each handled intent yields at most one.
     */
    val bottomSheetEvents = SingleLiveEvent<Event>()

    fun initialize(bottomSheetStateObservable: Observable,
                   bottomSheetSlideObservable: Observable) {
        addDisposable(bottomSheetStateObservable
                .subscribeAndObserveObservable()
                .safeSubscribeObservable(
                        onNext = BottomSheetInitializeCallback(this)
                ))
        (localizableProvider as LocalizableDataHolder)
                .onLocalizablesChangesObservable()
                .subscribe(LocalizableListChangedCallback(this))
                .also(::addDisposable)
    }

    /**
     * Events are set rather than posted, so this must run on the main thread. Unmatched intents
     * are ignored.
     */
    fun handleIntent(intent: Intent) {
        if (intent is SetLocalizablesIntent) {
            intent.run {
                // localizables carries the count of stored localizables, not the list.
                bottomSheetEvents.value = SetLocalizablesListEvent(
                        childView = childView,
                        mainView = parentPlaceholderView,
                        localizables = (localizableProvider as LocalizableDataHolder).localizableRepository.all.size
                )
            }
        } else if (intent is SelectLocalizableIntent) {
            bottomSheetEvents.value = SelectLocalizableEvent(intent.localizable)
        } else if (intent == UnselectLocalizableIntent) {
            // This intent is a single object, matched by equality rather than by type.
            bottomSheetEvents.value = UnselectLocalizableEvent
        } else if (intent is ShowInfoScreenIntent) {
            // The intent's hideMainInfo flag becomes the event's disableSheet.
            bottomSheetEvents.value = ShowInfoScreenEvent2(
                    view = intent.view,
                    disableSheet = intent.hideMainInfo)
        } else if (intent is ShowInfoFragmentIntent) {
            bottomSheetEvents.value = ShowInfoFragmentEvent(intent.activity, intent.fragment, intent.hideMainInfo)
        } else if (intent is LocatingProcessIntent) {
            // Locating progress updates view state instead of emitting a one-shot event.
            updateState(PostStateLocatingProcessAction(intent))
        } else if (intent is UpdateSetupMarkerInfoIntent) {
            bottomSheetEvents.value = UpdateSetupMarkerInfoEvent(intent.localizable)
        } else if (intent is UpdateLastLocationIntent) {
            bottomSheetEvents.value = UpdateLastLocationEvent(intent.localizable)
        } else if (intent == HideInfoScreenIntent) {
            bottomSheetEvents.value = HideInfoFragmentEvent
        }
    }
}
