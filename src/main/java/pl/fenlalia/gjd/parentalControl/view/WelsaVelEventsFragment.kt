/*
 * Fragment that shows a list of events for a date range. In onViewCreated it reads an id and an
 * optional deeplink from the arguments, builds the adapter and hooks the week-changer widget to
 * view-model intents. It then subscribes to Rx streams and keeps each disposer in viewDisposables,
 * which onDestroyView runs. viewState emissions are copied into four observer-backed delegated
 * properties, and detailsLiveData drives navigation to an event.
 */
package pl.fenlalia.gjd.parentalControl.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.core.FragmentLifecycleObserver
import org.koin.android.scope.AndroidScopeComponent
import app.welsavel.EventsListAdapter
import app.dortera.EventSelectedEvent
import app.dortera.EventsListObserver
import app.dortera.EventsTopBarObserver
import app.dortera.EventsViewStateObserver
import app.dortera.NavigateToEventDetailsIntent
import app.dortera.ProgressVisibilityObserver
import app.dortera.ShowNextDateRangeIntent
import app.dortera.ShowPreviousDateRangeIntent
import app.dortera.ToWelsaVelEventsListFragment
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.androidutils.rxutils.safeSubscribeObservable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.WelsaVelEventsFragmentBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.parentalControl.domain.InnerDeeplinkDestination
import pl.fenlalia.gjd.parentalControl.utils.WelsaVelEventsDataHolder
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.ImageLoader
import pl.fenlalia.gjd.utils.shareRefCount
import stophatescreen.SetCustomDateRangeIntent

class WelsaVelEventsFragment :
    ConfigurableFragment(R.layout.welsa_vel_events_fragment), AndroidScopeComponent {

    val viewBinding by FragmentViewBindingDelegate(WelsaVelEventsFragmentBinding::class.java, this)

    private val viewModel by viewModel<WelsaVelEventsViewModel>()

    /**
     * Resolved from the fragment's Koin scope on first access, which happens when onViewCreated
     * builds the adapter.
     */
    private val utils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { scope.get<ImageLoader>() }

    /**
     * Assigned in onViewCreated before initViews, which reads it; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: EventsListAdapter

    // Releases the subscriptions made for the current view
    private val viewDisposables = mutableListOf<() -> Unit>()

    // Each delegate is bound to the fragment's lifecycle through its own observer
    private var noEventRecordedObservable by EventsViewStateObserver(null, this).also {
        lifecycle.addObserver(FragmentLifecycleObserver(it, this))
    }
    private var eventsListViewStateObservable by EventsListObserver(null, this).also {
        lifecycle.addObserver(FragmentLifecycleObserver(it, this))
    }
    private var weekChangerWidgetObservable by EventsTopBarObserver(null, this).also {
        lifecycle.addObserver(FragmentLifecycleObserver(it, this))
    }
    private var loadingViewStateObservable by ProgressVisibilityObserver(null, this).also {
        lifecycle.addObserver(FragmentLifecycleObserver(it, this))
    }

    override val scope: Scope by fragmentScope()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when there are no arguments; Long.MIN_VALUE when the arguments lack this key.
        val id = arguments?.getLong("pl.fenlalia.gjd.IntentExtras.ID", Long.MIN_VALUE)
        val categoryDetails = arguments?.getParcelable<InnerDeeplinkDestination>("pl.fenlalia.gjd.IntentExtras.STOP_HATE_DEEPLINK_DESTINATION")

        // Must be created before initViews, which attaches it to the list, and before
        // adapter.subject is read below.
        adapter = EventsListAdapter(utils)
        initViews()
        val elementClickedObservable = adapter.subject.shareRefCount()
        viewModel.apply {
            currentId = id
            downloadWelsaVelEvents()
            // The disposer is stored so that onDestroyView ends this subscription together with
            // the view.
            elementClickedObservable.safeSubscribeObservable(onNext = WelsaVelEventsViewModel.ObserveOnCategoryItemClicked(this)).also {
                viewDisposables += { it.dispose() }
            }
            // The cast throws ClassCastException if eventsDataProvider is not a
            // WelsaVelEventsDataHolder.
            subscribeAndObserveObservable((welsaVelEventsDataProvider as WelsaVelEventsDataHolder).eventsSubject.shareRefCount())
                .subscribe { WelsaVelEventsViewModel.ObserveOnCategoryDataChanged(this).invoke(it) }.also {
                    viewDisposables += { it.dispose() }
                }
        }

        // Every emission overwrites all four delegated properties at once; tied to
        // viewLifecycleOwner, so it stops with the view.
        viewModel.viewState.observe(viewLifecycleOwner) {
            noEventRecordedObservable = it.noEventsWidgetViewState
            eventsListViewStateObservable = it.eventsListViewState
            weekChangerWidgetObservable = it.weekChangerViewState
            loadingViewStateObservable = it.loadingViewState
        }

        viewModel.detailsLiveData.observe(viewLifecycleOwner) {
            // Only EventSelectedEvent is handled; any other value is ignored.
            when (it) {
                is EventSelectedEvent ->
                    findNavController().navigate(ToWelsaVelEventsListFragment(it.event))
            }
        }

        // Runs only for a CategoryDetails destination; a null or other kind of destination skips
        // it.
        if (categoryDetails is InnerDeeplinkDestination.CategoryDetails) {
            viewModel.handleIntent(NavigateToEventDetailsIntent(categoryDetails.categoryId))
            // Consume the deeplink so it is not handled again
            arguments?.putParcelable("pl.fenlalia.gjd.IntentExtras.STOP_HATE_DEEPLINK_DESTINATION", null)
        }
    }

    /**
     * Each stored disposer runs once, then the list is cleared so the next view starts empty; this
     * happens before super.onDestroyView.
     */
    override fun onDestroyView() {
        viewDisposables.forEach { it() }
        viewDisposables.clear()
        super.onDestroyView()
    }

    /**
     * Called from onViewCreated once adapter is assigned; the date listeners turn widget actions
     * into view-model intents.
     */
    private fun initViews() = with(viewBinding) {
        eventsList.adapter = adapter
        weekChanger.apply {
            enableDatePicker(childFragmentManager)
            useExpandedDateFormatter = true
            // The widget's callback value is passed into the intent unchanged; the previous
            // listener below works the same way.
            nextClickListener = { viewModel.handleIntent(ShowNextDateRangeIntent(it)) }
            previousClickListener = { viewModel.handleIntent(ShowPreviousDateRangeIntent(it)) }
            onDateRangeSelected = { startDate, endDate ->
                viewModel.handleIntent(SetCustomDateRangeIntent(startDate, endDate))
            }
        }

        scrollUpButton.setupScrollUpFloatingButton(eventsList)
    }

    /**
     * Empty companion object.
     */
    companion object
}
