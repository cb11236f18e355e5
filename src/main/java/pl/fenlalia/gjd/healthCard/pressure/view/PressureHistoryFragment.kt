/*
 * Shows a pressure history screen with a chart, a week-changing widget and a measurement details
 * list for a selected date. onViewCreated passes the navigation arguments to the view model,
 * observes its combined view state, and sends chart and widget events back as intents.
 * handleViewState splits each state into three parts and assigns each one to a delegated property.
 * The empty details action builds the list adapter, so it must arrive before any details state,
 * because reading the lateinit adapter earlier throws.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.measurement.MeasurementDetailsHistoryAdapter
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.ui.extensions.hide
import app.ui.extensions.show
import app.zendara.MeasurementLimits
import app.health2.ZendaRaItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentPressureHistoryBinding
import pl.fenlalia.gjd.fragment.CommonFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.setTitle

class PressureHistoryFragment : CommonFragment(R.layout.fragment_pressure_history) {
    private val viewBindingDelegate = FragmentViewBindingDelegate(FragmentPressureHistoryBinding::class.java, this)
    internal val viewBinding by viewBindingDelegate
    private val viewModel: PressureHistoryViewModel by viewModel()
    private val args: PressureHistoryFragmentArgs by navArgs()

    // View state delegates, each rendering its own part of the screen
    private var pressureDashboardObservable by DialogActions(null, this)
    private var measureDetailsListObservable by DetailsIntent(null, this)
    private var changeChartDateRangeWidgetObservable by CalibrationInfoObservable(null, this)

    private lateinit var adapter: MeasurementDetailsHistoryAdapter

    /**
     * Runs on every LiveData emission and reassigns all three parts, even ones that did not
     * change.
     */
    private fun handleViewState(viewState: PressureHistoryScreenViewState) {
        pressureDashboardObservable = viewState.dashboardViewState
        measureDetailsListObservable = viewState.measurementDetailsViewState
        changeChartDateRangeWidgetObservable = viewState.chartDateRangeChangerViewState
    }


    private fun initializeMeasurementDetailsViews() = with(viewBinding) {
        // Starts with no items; the details states fill it later through updateData.
        adapter = MeasurementDetailsHistoryAdapter(emptyList())
        historyList.adapter = adapter
        // The text and the arrow send the same intent, so tapping either one has the same effect.
        statusText.setOnClickListener { viewModel.handleIntent(NavigateToHistory.INSTANCE) }
        statusImage.setOnClickListener { viewModel.handleIntent(NavigateToHistory.INSTANCE) }
    }

    private fun setupDateDetailsInfo(date: String, list: List<ZendaRaItem>, attributes: MeasurementLimits) =
        with(viewBinding) {
            if (list.isNotEmpty()) {
                waitingForDataGroup.show()
                // Collapsed mode shows only the first item, so five measurements render one row;
                // the list is known to be non-empty here, so subList cannot fail.
                adapter.updateData(list.subList(0, 1), attributes)

                setupTextAndArrow(
                    date,
                    list,
                    R.string.health2_expand_measure_action_label,
                    R.drawable.ic_expand_arrow
                )
            } else {
                // Only the group is hidden; statusDate and the toggle keep whatever they showed
                // last.
                waitingForDataGroup.hide()
            }
        }

    private fun setupExpandedDateDetailsInfo(date: String, list: List<ZendaRaItem>, attributes: MeasurementLimits) =
        with(viewBinding) {
            if (list.isNotEmpty()) {
                waitingForDataGroup.show()
                // Expanded mode shows every item, for example all five rows.
                adapter.updateData(list, attributes)

                setupTextAndArrow(
                    date,
                    list,
                    R.string.collapse_health2_expand_measure_action_label,
                    R.drawable.ic_expand_arrow_up
                )
            } else {
                waitingForDataGroup.hide()
            }
        }


    private fun setupTextAndArrow(date: String, list: List<ZendaRaItem>, expandRes: Int, arrowRes: Int) =
        with(viewBinding) {
            statusDate.text = date
            statusDate.show()
            // The toggle appears only when there is more than one item, because with a single item
            // the collapsed and expanded lists are the same.
            if (list.size > 1) {
                statusText.text = getString(expandRes)
                statusText.show()
                statusImage.setImageResource(arrowRes)
                // SRC_IN recolors the arrow drawable with the theme color and keeps its shape.
                statusImage.setColorFilter(
                    ContextCompat.getColor(root.context, R.color.blackTurquoise),
                    PorterDuff.Mode.SRC_IN
                )
                statusImage.show()
            } else {
                statusImage.hide()
                statusText.hide()
            }
        }

    internal fun updateMeasureDetailsListViewState(viewState: PressureViewAction) {
        when (viewState) {
            // The equality check against the singleton runs first, and the two type checks choose
            // collapsed or expanded rendering.
            PressureViewActionEmpty.INSTANCE -> initializeMeasurementDetailsViews()
            is MeasureDetailsViewState -> {
                setupDateDetailsInfo(viewState.date.orEmpty(), viewState.list, viewState.attributes)
            }
            is ExpandedMeasureDetailsViewState -> {
                setupExpandedDateDetailsInfo(viewState.date.orEmpty(), viewState.list, viewState.attributes)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.health2_title)

        viewModel.initialize(args.pressureHistoryInitData)
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed, even while the
        // fragment still exists.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

        with(viewBinding) {
            // The chart can report a null selection; only a non-null one becomes a
            // SelectedDateIntent.
            chart.listener = {
                it?.let { viewModel.handleIntent(SelectedDateIntent(it)) }
            }

            // Next and previous map to the NavigateToResult and NavigateBackEvent intents, and the
            // view model decides what each one does.
            weekChangerWidget.nextClickListener = {
                viewModel.handleIntent(NavigateToResult.INSTANCE)
            }
            weekChangerWidget.previousClickListener = {
                viewModel.handleIntent(NavigateBackEvent.INSTANCE)
            }
        }
    }

}
