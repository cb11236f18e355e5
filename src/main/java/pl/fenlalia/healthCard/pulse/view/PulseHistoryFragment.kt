/*
 * Runs the pulse history screen: it copies the navigation arguments into the view model, starts
 * the dashboard load, and renders each screen state the view model emits. Every emitted state is
 * split into three parts, and each part goes to its own lifecycle-registered delegate. The
 * measurement-details part fills a list adapter, collapsed to the first item or expanded to all
 * items, with a status text and arrow shown only when there is more than one item. Taps on the
 * chart, the status text or arrow and the week changer become intents passed to
 * viewModel.onIntent.
 */
package pl.fenlalia.healthCard.pulse.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.zendara.MeasurementLimits
import app.health2.ZendaRaItem
import app.measurement.MeasurementDetailsHistoryAdapter
import app.ui.extensions.hide
import app.ui.extensions.show
import app.util.toTrackerId
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentPulseHistoryBinding
import pl.fenlalia.gjd.fragment.CommonFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.setTitle
import app.core.FragmentLifecycleObserver

class PulseHistoryFragment : CommonFragment(R.layout.fragment_pulse_history) {

    internal val viewBinding: FragmentPulseHistoryBinding by FragmentViewBindingDelegate(
        FragmentPulseHistoryBinding::class.java,
        this
    )

    private val viewModel: PulseHistoryViewModel by viewModel()

    private lateinit var adapter: MeasurementDetailsHistoryAdapter

    private val args: PulseHistoryFragmentArgs by navArgs()

    // View state delegates, each registered as an observer of the fragment lifecycle
    private var pulseDashboardObservable by DashboardStateObserver(null, this).also { lifecycle.addObserver(FragmentLifecycleObserver(it, this)) }
    private var measureDetailsListObservable by MeasureDetailsStateObserver(null, this).also { lifecycle.addObserver(FragmentLifecycleObserver(it, this)) }
    private var changeChartDateRangeWidgetObservable by ChartStateObserver(null, this).also { lifecycle.addObserver(FragmentLifecycleObserver(it, this)) }

    /**
     * Each assignment to a delegated property hands that slice of the screen state to its own
     * observer, so one emission updates the dashboard, the details list and the chart date-range
     * widget.
     */
    private fun handleViewState(state: PulseHistoryScreenViewState) {
        pulseDashboardObservable = state.dashboardViewState
        measureDetailsListObservable = state.measurementDetailsViewState
        changeChartDateRangeWidgetObservable = state.chartDateRangeChangerViewState
    }

    private fun initializeMeasurementDetailsViews() {
        // The adapter must exist before any details state arrives, because both setup methods call
        // adapter.updateData and reading the lateinit field earlier would throw.
        adapter = MeasurementDetailsHistoryAdapter(emptyList())
        viewBinding.historyList.adapter = adapter
        viewBinding.chart.listener = {
            viewModel.onIntent(SelectedDateIntent(it))
        }
        // The status text and the arrow image send the same PulseIdleState intent, so both act as
        // one control.
        viewBinding.statusText.setOnClickListener {
            viewModel.onIntent(PulseIdleState.INSTANCE)
        }
        viewBinding.statusImage.setOnClickListener {
            viewModel.onIntent(PulseIdleState.INSTANCE)
        }
    }

    private fun setupDateDetailsInfo(
        dateText: String,
        list: List<ZendaRaItem>,
        limits: MeasurementLimits
    ) {
        // An empty list hides the group and leaves the adapter's previous contents in place.
        if (list.isNotEmpty()) {
            viewBinding.waitingForDataGroup.show()
            // This is safe because the list is non-empty here. A list of 3 shows 1 row, with the
            // expand text and a down arrow.
            adapter.updateData(list.subList(0, 1), limits)
            setupTextAndArrow(dateText, list, R.string.expandText, R.drawable.ic_arrow_down)
        } else {
            viewBinding.waitingForDataGroup.hide()
        }
    }

    private fun setupExpandedDateDetailsInfo(
        dateText: String,
        list: List<ZendaRaItem>,
        limits: MeasurementLimits
    ) {
        if (list.isNotEmpty()) {
            viewBinding.waitingForDataGroup.show()
            adapter.updateData(list, limits)
            setupTextAndArrow(dateText, list, R.string.collapseText, R.drawable.ic_arrow_up)
        } else {
            viewBinding.waitingForDataGroup.hide()
        }
    }

    private fun setupTextAndArrow(
        dateText: String,
        list: List<ZendaRaItem>,
        expandTextResId: Int,
        arrowDrawableResId: Int,
    ) {
        viewBinding.statusDate.text = dateText
        viewBinding.statusDate.show()
        // With a single item there is nothing to expand, so only the date is shown and the text
        // and arrow are hidden. With 2 or more items, both controls appear.
        if (list.size > 1) {
            viewBinding.statusText.text = getString(expandTextResId)
            viewBinding.statusText.show()
            viewBinding.statusImage.setImageResource(arrowDrawableResId)
            // SRC_IN replaces the drawable's colour with the primary colour while keeping its
            // alpha.
            viewBinding.statusImage.setColorFilter(
                ContextCompat.getColor(viewBinding.root.context, R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN
            )
            viewBinding.statusImage.show()
        } else {
            viewBinding.statusImage.hide()
            viewBinding.statusText.hide()
        }
    }

    /**
     * Side effects other than these three are ignored. A null date is shown as an empty string.
     */
    internal fun updateMeasureDetailsListViewState(state: PulseSideEffect) {
        when (state) {
            PulseNoOpEffect.INSTANCE -> initializeMeasurementDetailsViews()
            is MeasureDetailsViewState -> setupDateDetailsInfo(
                dateText = state.date.orEmpty(),
                list = state.list,
                limits = state.attributes
            )
            is ExpandedMeasureDetailsViewState -> setupExpandedDateDetailsInfo(
                dateText = state.date.orEmpty(),
                list = state.list,
                limits = state.attributes
            )
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.pulse)
        // These fields must be set before the load call below. The GPS tracker lookup reads
        // viewModel.trackerId, so trackerId has to be assigned first.
        args.pulseHistoryInitData.apply {
            viewModel.startDate = startDate
            viewModel.endDate = endDate
            viewModel.trackerId = trackerIdHolder.toTrackerId()
            viewModel.gpsTracker = viewModel.localizableProvider
                .getGpsTrackerByTrackerId(viewModel.trackerId)
        }
        viewModel.getBloodPulseDashboardData()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, which avoids
        // touching a released binding.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewBinding.chart.listener = {
            viewModel.onIntent(SelectedDateIntent(it))
        }
        // The next button sends PulseLoadingState, and the previous button sends PulseErrorState.
        viewBinding.weekChangerWidget.nextClickListener = {
            viewModel.onIntent(PulseLoadingState.INSTANCE)
        }
        viewBinding.weekChangerWidget.previousClickListener = {
            viewModel.onIntent(PulseErrorState.INSTANCE)
        }
    }
}
