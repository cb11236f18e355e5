/*
 * Turns bottom sheet signals into view states and one-shot events. initialize wires two
 * subscriptions, both kept with addDisposable: the sheet's state stream sets the initial state,
 * and changes to the stored localizables switch the sheet's layout. handleIntent then routes UI
 * intents. Almost all of them are re-emitted as matching events on bottomSheetEvents, while a
 * locating-process intent replaces the view state instead.
 */
package pl.fenlalia.gjd.mainmap.viewModel

import app.dialogs.SingleLiveEvent
import localizable.LocalizableProvider
import app.mvi.BottomSheetScreenViewState
import app.mvi.Event
import app.mvi.HideInfoFragmentEvent
import app.mvi.HideInfoScreenIntent
import app.mvi.Intent
import app.mvi.LocatingProcessIntent
import app.mvi.LocatingProcessViewState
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
import io.reactivex.Observable

class BottomSheetViewModel(
        val localizableProvider: LocalizableProvider
) : BaseViewModel<BottomSheetScreenViewState>(BottomSheetScreenViewState()) {

    /**
     * Channel for one-shot events. Every handleIntent branch except LocatingProcessIntent writes
     * here with setValue, so each handled intent yields exactly one event.
     */
    val bottomSheetEvents = SingleLiveEvent<Event>()

    /**
     * The provider is cast to LocalizableDataHolder here and in handleIntent, so any other
     * LocalizableProvider implementation fails with ClassCastException.
     */
    fun initialize(bottomSheetStateObservable: Observable<Int>,
                   bottomSheetSlideObservable: Observable<Float>) {
        // Each emitted sheet state is wrapped in InitializeStateLambda and posted as a view state.
        addDisposable(subscribeAndObserveObservable(bottomSheetStateObservable)
                .safeSubscribeObservable(
                        onNext = { postViewState(InitializeStateLambda(it)) }
                ))
        // Only the list's size is read: none hides the sheet, one gives the single layout, more the
        // multiple layout.
        (localizableProvider as LocalizableDataHolder)
                .onLocalizablesChangesObservable()
                .subscribe {
                    // Example: a list of 3 localizables falls to else and selects
                    // MultipleViewStateLambda.
                    when (it.size) {
                        0 -> setViewState(HideViewStateLambda)
                        1 -> setViewState(OneViewStateLambda)
                        else -> setViewState(MultipleViewStateLambda)
                    }
                }
                .also(::addDisposable)
    }

    /**
     * Dispatches on the intent's type through an if-else chain. The first matching branch wins,
     * and an intent that matches none is ignored. UnselectLocalizableIntent and
     * HideInfoScreenIntent are singletons, so they are matched by equality with INSTANCE.
     */
    fun handleIntent(intent: Intent) {
        if (intent is SetLocalizablesIntent) {
            intent.run {
                // localizablesSize carries the count of stored localizables, not the list.
                val repository = (localizableProvider as LocalizableDataHolder).localizableRepository
                // Example: 2 child trackers and 3 GPS trackers give localizablesSize 5. childView
                // and parentPlaceholderView pass through from the intent unchanged.
                bottomSheetEvents.setValue(SetLocalizablesListEvent(
                        childView = childView,
                        parentPlaceholderView = parentPlaceholderView,
                        localizablesSize = repository.childTrackers.size + repository.gpsTrackers.size
                ))
            }
        } else if (intent is SelectLocalizableIntent) {
            bottomSheetEvents.setValue(SelectLocalizableEvent(intent.localizable))
        } else if (intent == UnselectLocalizableIntent.INSTANCE) {
            bottomSheetEvents.setValue(UnselectLocalizableEvent.INSTANCE)
        } else if (intent is ShowInfoScreenIntent) {
            bottomSheetEvents.setValue(ShowInfoScreenEvent2(
                    view = intent.view,
                    hideMainInfo = intent.hideMainInfo))
        } else if (intent is ShowInfoFragmentIntent) {
            bottomSheetEvents.setValue(ShowInfoFragmentEvent(intent.activity, intent.fragment, intent.hideMainInfo))
        } else if (intent is LocatingProcessIntent) {
            // Only this branch changes view state rather than emitting an event. The whole state
            // is rebuilt around a LocatingProcessViewState for the given localizable.
            postViewState { BottomSheetScreenViewState.create(LocatingProcessViewState(intent.localizable)) }
        } else if (intent is UpdateSetupMarkerInfoIntent) {
            bottomSheetEvents.setValue(UpdateSetupMarkerInfoEvent(intent.localizable))
        } else if (intent is UpdateLastLocationIntent) {
            bottomSheetEvents.setValue(UpdateLastLocationEvent(intent.localizable))
        } else if (intent == HideInfoScreenIntent.INSTANCE) {
            // A hide-info-screen intent is answered with HideInfoFragmentEvent.
            bottomSheetEvents.setValue(HideInfoFragmentEvent.INSTANCE)
        }
    }
}
