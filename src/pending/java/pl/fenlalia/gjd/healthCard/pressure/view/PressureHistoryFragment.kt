package pl.fenlalia.gjd.healthCard.pressure.view

import app.measurement.MeasurementDetailsHistoryAdapter
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.ui.extensions.hide
import app.ui.extensions.show
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.zendara.MeasurementLimits
import app.health2.ZendaRaItem
import app.core.FragmentLifecycleObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentPressureHistoryBinding
import pl.fenlalia.gjd.fragment.CommonFragment
import pl.fenlalia.gjd.healthCard.pressure.widget.ChartDateRangeChangerViewState
import pl.fenlalia.gjd.healthCard.pressure.widget.PressureDashboardViewState
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.setTitle

class PressureHistoryFragment : CommonFragment(R.layout.fragment_pressure_history) {
    private val viewBindingDelegate = FragmentViewBindingDelegate(FragmentPressureHistoryBinding::class.java, this)
    private val viewBinding by viewBindingDelegate
    private val viewModel: PressureHistoryViewModel by viewModel()
    private val args: PressureHistoryFragmentArgs by navArgs()

    // Each view state property updates its part of the screen whenever a new value is set.
    private val pressureDashboardDelegate = object : ObservableProperty<PressureDashboardViewState?>(null) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: PressureDashboardViewState?,
            newValue: PressureDashboardViewState?
        ) {
            // afterChange runs on every assignment, even when the value is equal, so each emission
            // re-renders. A null value keeps the last rendering.
            newValue?.let { viewBinding.chart.render(it) }
        }
    }
    private var pressureDashboardObservable by pressureDashboardDelegate

    private val measureDetailsListDelegate = object : ObservableProperty<MeasureDetailsListViewState?>(null) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: MeasureDetailsListViewState?,
            newValue: MeasureDetailsListViewState?
        ) {
            newValue?.let { updateMeasureDetailsListViewState(it) }
        }
    }
    private var measureDetailsListObservable by measureDetailsListDelegate

    private val changeChartDateRangeWidgetDelegate = object : ObservableProperty<ChartDateRangeChangerViewState?>(null) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: ChartDateRangeChangerViewState?,
            newValue: ChartDateRangeChangerViewState?
        ) {
            newValue?.let { viewBinding.weekChanger.render(it) }
        }
    }
    private var changeChartDateRangeWidgetObservable by changeChartDateRangeWidgetDelegate

    private lateinit var adapter: MeasurementDetailsHistoryAdapter

    /**
     * The observers are added in init, while the lifecycle is still INITIALIZED, so each one
     * receives every lifecycle event from the start.
     */
    init {
        lifecycle.addObserver(FragmentLifecycleObserver(pressureDashboardDelegate, this))
        lifecycle.addObserver(FragmentLifecycleObserver(measureDetailsListDelegate, this))
        lifecycle.addObserver(FragmentLifecycleObserver(changeChartDateRangeWidgetDelegate, this))
    }

    /**
     * Every screen state assigns all three parts. Each delegate then redraws its own widget
     * independently.
     */
    private fun handleViewState(viewState: PressureHistoryScreenViewState) {
        pressureDashboardObservable = viewState.dashboardViewState
        measureDetailsListObservable = viewState.measureDetailsViewState
        changeChartDateRangeWidgetObservable = viewState.chartDateRangeChangerViewState
    }


    private fun initializeMeasurementDetailsViews() = with(viewBinding) {
        adapter = MeasurementDetailsHistoryAdapter(emptyList())
        historyList.adapter = adapter
        // The label and the arrow send the same intent, so tapping either one behaves the same.
        expandLabel.setOnClickListener { viewModel.handleIntent(NavigateToResult.INSTANCE) }
        expandArrow.setOnClickListener { viewModel.handleIntent(NavigateToResult.INSTANCE) }
    }

    private fun setupDateDetailsInfo(date: String, list: List<ZendaRaItem>, attributes: MeasurementLimits) =
        with(viewBinding) {
            if (list.isNotEmpty()) {
                measureDetailsGroup.show()
                // The collapsed view shows only the first measurement. subList(0, 1) cannot go out
                // of range here because the list was checked to be non-empty.
                adapter.updateData(list.subList(0, 1), attributes)

                setupTextAndArrow(
                    date,
                    list,
                    R.string.health2_expand_measure_action_label,
                    R.drawable.ic_expand_arrow
                )
            } else {
                // An empty list hides the whole details group, including the date label and the
                // expand controls.
                measureDetailsGroup.hide()
            }
        }

    private fun setupExpandedDateDetailsInfo(date: String, list: List<ZendaRaItem>, attributes: MeasurementLimits) =
        with(viewBinding) {
            if (list.isNotEmpty()) {
                measureDetailsGroup.show()
                adapter.updateData(list, attributes)

                setupTextAndArrow(
                    date,
                    list,
                    R.string.collapse_health2_expand_measure_action_label,
                    R.drawable.ic_expand_arrow_up
                )
            } else {
                measureDetailsGroup.hide()
            }
        }


    private fun setupTextAndArrow(date: String, list: List<ZendaRaItem>, expandRes: Int, arrowRes: Int) =
        with(viewBinding) {
            dateLabel.text = date
            dateLabel.show()
            // The expand or collapse control appears only when there is more than one measurement.
            // With a single item, the collapsed and expanded views would look the same.
            if (list.size > 1) {
                expandLabel.text = getString(expandRes)
                expandLabel.show()
                expandArrow.setImageResource(arrowRes)
                // SRC_IN keeps the arrow's shape (its alpha) and replaces its colors with the
                // tint, so both arrow drawables get the same color.
                expandArrow.setColorFilter(
                    ContextCompat.getColor(root.context, R.color.blackTurquoise),
                    PorterDuff.Mode.SRC_IN
                )
                expandArrow.show()
            } else {
                expandArrow.hide()
                expandLabel.hide()
            }
        }

    private fun updateMeasureDetailsListViewState(viewState: MeasureDetailsListViewState) {
        when (viewState) {
            // The adapter is lateinit and is assigned only here. This state must arrive before
            // either details state, or updateData will throw UninitializedPropertyAccessException.
            PressureViewActionEmpty.INSTANCE -> initializeMeasurementDetailsViews()
            is MeasureDetailsViewState -> {
                setupDateDetailsInfo(viewState.date, viewState.list, viewState.attributes)
            }
            is ExpandedMeasureDetailsViewState -> {
                setupExpandedDateDetailsInfo(viewState.date, viewState.list, viewState.attributes)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.health2_title)

        viewModel.initialize(args.initData)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // viewBinding is not touched after onDestroyView.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

        with(viewBinding) {
            chart.setListener {
                viewModel.handleIntent(SelectedDateIntent(it))
            }

            weekChanger.setNextClickListener {
                viewModel.handleIntent(NavigateForwardEvent)
            }
            weekChanger.setPreviousClickListener {
                viewModel.handleIntent(NavigateBackEvent.INSTANCE)
            }
        }
    }

}
