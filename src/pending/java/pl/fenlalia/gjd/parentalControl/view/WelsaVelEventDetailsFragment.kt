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
import welsavel.DateRangeSelectedIntent
import welsavel.DescriptionViewStateObservable
import welsavel.EventsListViewStateObservable
import app.dortera.HideProgressBarEvent
import welsavel.NextWeekIntent
import welsavel.NoEventRecordedViewStateObservable
import welsavel.PreviousWeekIntent
import app.dortera.ShowProgressBarEvent
import app.dortera.WelsaVelEventDetailsFragmentArgs
import app.dortera.WelsaVelEventDetailsScreenViewState
import welsavel.WelsaVelEventsListEvent
import app.dortera.WelsaVelEventsViewModel
import welsavel.WeekChangerViewStateObservable
import app.zenlevik.WelsaVelTextsConfig
import app.zenlevik.WelsaVelTextsProvider
import app.ui.extensions.hide
import app.ui.extensions.show
class WelsaVelEventDetailsFragment : ConfigurableFragment(R.layout.fragment_stop_hate_events_list),
    AndroidScopeComponent {

    private val viewBindingDelegate =
        FragmentViewBindingDelegate(FragmentWelsaVelEventsListBinding::class.java, this)

    private val binding by viewBindingDelegate

    private val viewModel: WelsaVelEventsViewModel by viewModel()

    private lateinit var adapter: WelsaVelEventDetailsAdapter

    private val navArgs: WelsaVelEventDetailsFragmentArgs by navArgs()

    /**
     * Lazy so the navigation arguments are read only once the fragment has them.
     */
    private val eventParams: WelsaVelEventsDetailsParams by lazy {
        navArgs.welsaVelEvent
    }
    private val resolver by inject<DayLabelFormatter>()
    private val eventsProvider by inject<LocalizableProvider>()
    private val appIconProvider by inject<AppIconProvider>()

    private val screenConfig by lazy {
        // The remote config is used first; when it returns null, the texts are built locally. This
        // is lazy because requireContext throws before the fragment is attached.
        remoteViewConfigHandler.get(WelsaVelTextsConfig::class.java, "WelsaVelTextsConfig")
            ?: WelsaVelTextsProvider.buildConfig(requireContext())
    }

    // Each view state delegate is bound to the fragment's lifecycle as soon as it is created.
    private var descriptionObservable by DescriptionViewStateObservable(null, this).also {
        lifecycle.addObserver(FragmentLifecycleObserver(it, this))
    }
    private var noEventRecordedObservable by NoEventRecordedViewStateObservable(null, this).also {
        lifecycle.addObserver(FragmentLifecycleObserver(it, this))
    }

    private var eventsListViewStateObservable by EventsListViewStateObservable(null, this).also {
        lifecycle.addObserver(FragmentLifecycleObserver(it, this))
    }
    private var weekChangerWidgetObservable by WeekChangerViewStateObservable(null, this).also {
        lifecycle.addObserver(FragmentLifecycleObserver(it, this))
    }

    override val scope: Scope by fragmentScope()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitleText(eventParams.title)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not get them twice.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

        viewModel.viewState2.observe(viewLifecycleOwner, ::handleEvent)

        val childId = eventParams.childId
        val serviceId = eventParams.eventId
        // These are set before observeEventDetailsData is called below. childId may be null;
        // saveLimit is then skipped, while the description still gets the event id.
        viewModel.selectedLimit = childId
        viewModel.emptyQuery = serviceId
        childId?.let {
            viewModel.saveLimit(it, serviceId)
        }
        viewModel.setDescriptionViewState(serviceId)

        viewModel.observeEventDetailsData()

        // The adapter is created here, so reading it before onViewCreated throws
        // UninitializedPropertyAccessException.
        adapter = WelsaVelEventDetailsAdapter(appIconProvider, resolver)

        binding.eventsRecyclerView.adapter = adapter
        val eventsRecyclerView = binding.eventsRecyclerView

        binding.weekChangerWidget.apply {
            enableDatePicker(childFragmentManager)
            useExpandedDateFormatter = true
            nextClickListener = {
                viewModel.handleIntent(NextWeekIntent(it))
            }
            previousClickListener = {
                viewModel.handleIntent(PreviousWeekIntent(it))
            }

            onDateRangeSelected = { from, to ->
                viewModel.handleIntent(DateRangeSelectedIntent(from, to))
            }
        }

        binding.scrollUpButton.setupScrollUpFloatingButton(eventsRecyclerView)
    }

    /**
     * Each assignment goes through the delegate of its view state observable, which is bound to
     * the fragment lifecycle.
     */
    private fun handleViewState(viewState: WelsaVelEventDetailsScreenViewState) {
        descriptionObservable = viewState.descriptionViewState
        noEventRecordedObservable = viewState.noEventsWidgetViewState
        eventsListViewStateObservable = viewState.eventsListViewState
        weekChangerWidgetObservable = viewState.weekChangerViewState
    }

    /**
     * Only the progress bar events are acted on; every other event is ignored.
     */
    private fun handleEvent(event: WelsaVelEventsListEvent) {
        when (event) {
            ShowProgressBarEvent -> binding.progressBar.show()
            HideProgressBarEvent -> binding.progressBar.hide()
            else -> Unit
        }
    }
}
