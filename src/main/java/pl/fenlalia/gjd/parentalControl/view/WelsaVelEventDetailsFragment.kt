/*
 * Shows a date-ranged list of events for one entry, which is passed in through navigation
 * arguments, with a week changer, a progress bar and a scroll-up button. In onViewCreated it sets
 * the title, subscribes to two view model streams, passes the child and event ids to the view
 * model and then starts loading. Screen state arrives as one composite object that handleViewState
 * splits across four property delegates, while progress events show or hide the bar on their own.
 * Date changes from the widget go back to the view model as intents.
 */
package pl.fenlalia.gjd.parentalControl.view

import app.welsavel.WelsaVelEventDetailsAdapter
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.history.DayLabelFormatter
import localizable.LocalizableProvider
import app.core.FragmentLifecycleObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentWelsaVelEventsListBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.image.AppIconProvider
import pl.fenlalia.gjd.parentalControl.domain.welsaVel.WelsaVelEventsDetailsParams
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.setTitleText
import org.koin.android.scope.AndroidScopeComponent
import stophatescreen.SetCustomDateRangeIntent
import app.dortera.WelsaVelEventsViewStateObservable
import app.dortera.EventDetailsListObserver
import app.dortera.HideProgressBarEvent
import app.dortera.ShowNextDateRangeIntent
import app.dortera.NoEventsWidgetObserver
import app.dortera.ShowPreviousDateRangeIntent
import app.dortera.ShowProgressBarEvent
import app.dortera.WelsaVelEventDetailsFragmentArgs
import app.dortera.WelsaVelEventDetailsScreenViewState
import app.dortera.ProgressBarEvent
import app.dortera.WelsaVelEventsViewModel
import app.dortera.WeekChangerObserver
import pl.fenlalia.gjd.utils.CustomTabsHelper
import app.zenlevik.WelsaVelTextsConfig
import app.zenlevik.WelsaVelTextsProvider
import app.ui.extensions.hide
import app.ui.extensions.show
class WelsaVelEventDetailsFragment : ConfigurableFragment(R.layout.fragment_stop_hate_events_list),
    AndroidScopeComponent {

    private val viewBindingDelegate =
        FragmentViewBindingDelegate(FragmentWelsaVelEventsListBinding::class.java, this)

    val binding by viewBindingDelegate

    private val viewModel: WelsaVelEventsViewModel by viewModel()

    lateinit var adapter: WelsaVelEventDetailsAdapter

    private val navArgs: WelsaVelEventDetailsFragmentArgs by navArgs()

    /**
     * Lazy, so the arguments are read on first use (here in onViewCreated), not while the fragment
     * is being constructed.
     */
    val eventParams: WelsaVelEventsDetailsParams by lazy {
        navArgs.welsaVelEvent
    }
    private val resolver by inject<DayLabelFormatter>()
    val eventsProvider by inject<LocalizableProvider>()
    val appIconProvider by inject<AppIconProvider>()
    val customTabsHelper = CustomTabsHelper()

    /**
     * Uses the remotely supplied object stored under this key when there is one, and otherwise
     * falls back to a config built from the context; the lazy delegate keeps requireContext from
     * running before the fragment is attached.
     */
    val screenConfig by lazy {
        remoteViewConfigHandler.getRemoteObjectOrNull(WelsaVelTextsConfig::class.java, "WelsaVelTextsConfig") as WelsaVelTextsConfig?
            ?: WelsaVelTextsProvider.buildConfig(requireContext())
    }

    // Each view state delegate is bound to the fragment's lifecycle as soon as it is created.
    private var descriptionObservable by WelsaVelEventsViewStateObservable(null, this).also {
        lifecycle.addObserver(FragmentLifecycleObserver(it, this))
    }
    /**
     * Assigning to these delegated properties hands the new state to the observer object, which
     * starts with a null state.
     */
    private var noEventRecordedObservable by NoEventsWidgetObserver(null, this).also {
        lifecycle.addObserver(FragmentLifecycleObserver(it, this))
    }

    private var eventsListViewStateObservable by EventDetailsListObserver(null, this).also {
        lifecycle.addObserver(FragmentLifecycleObserver(it, this))
    }
    private var weekChangerWidgetObservable by WeekChangerObserver(null, this).also {
        lifecycle.addObserver(FragmentLifecycleObserver(it, this))
    }

    /**
     * Satisfies AndroidScopeComponent with a Koin scope tied to this fragment.
     */
    override val scope: Scope by fragmentScope()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitleText(eventParams.title)

        // Both streams use viewLifecycleOwner, so the subscriptions end when the view is destroyed
        // and are set up again if the view is recreated.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

        viewModel.viewState2.observe(viewLifecycleOwner, ::handleEvent)

        val childId = eventParams.childId
        val serviceId = eventParams.eventId
        // selectedLimit is assigned even when childId is null, but saveLimit runs only for a
        // non-null childId; with childId null, the view model gets a null limit and nothing is
        // saved.
        viewModel.selectedLimit = childId
        viewModel.emptyQuery = serviceId
        childId?.let {
            viewModel.saveLimit(it, serviceId)
        }
        viewModel.setDescriptionViewState(serviceId)

        // Runs after the ids and description state are set, so loading starts with the selection
        // already in place.
        viewModel.observeEventDetailsData()

        // A new adapter is built on each view creation because the list view itself is new.
        adapter = WelsaVelEventDetailsAdapter(appIconProvider, resolver)

        binding.weelBloodPressureMeasuringListLayout.adapter = adapter
        val eventsRecyclerView = binding.weelBloodPressureMeasuringListLayout

        binding.weelBloodPressureMeasuringListWeekChanger.apply {
            enableDatePicker(childFragmentManager)
            useExpandedDateFormatter = true
            // Each widget callback passes its value through unchanged, wrapped in the matching
            // intent; the view model decides the new range.
            nextClickListener = {
                viewModel.handleIntent(ShowNextDateRangeIntent(it))
            }
            previousClickListener = {
                viewModel.handleIntent(ShowPreviousDateRangeIntent(it))
            }

            onDateRangeSelected = { from, to ->
                viewModel.handleIntent(SetCustomDateRangeIntent(from, to))
            }
        }

        // Bound to the same list that the adapter feeds, so the button scrolls the event list.
        binding.weelBloodPressureMeasuringListScrollUpButton.setupScrollUpFloatingButton(eventsRecyclerView)
    }

    /**
     * Each field is pushed to its own delegate, so every widget gets its slice of the same state
     * snapshot.
     */
    private fun handleViewState(viewState: WelsaVelEventDetailsScreenViewState) {
        descriptionObservable = viewState.descriptionViewState
        noEventRecordedObservable = viewState.noEventsWidgetViewState
        eventsListViewStateObservable = viewState.eventsListViewState
        weekChangerWidgetObservable = viewState.weekChangerViewState
    }

    private fun handleEvent(event: ProgressBarEvent) {
        when (event) {
            // Matches against the shared instances of each event; any other ProgressBarEvent
            // leaves the bar as it is.
            ShowProgressBarEvent.instance -> binding.weelBloodPressureMeasuringProgressBar.show()
            HideProgressBarEvent.instance -> binding.weelBloodPressureMeasuringProgressBar.hide()
            else -> Unit
        }
    }
}
