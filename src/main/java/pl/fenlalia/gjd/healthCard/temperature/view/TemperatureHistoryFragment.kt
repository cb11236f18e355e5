/*
 * Screen showing a temperature history chart with per-day measurement details. On view creation it
 * hands the navigation arguments and remote chart config to the view model, starts the dashboard
 * load and observes the view model's state. Each emitted state is split into three parts, and each
 * part is assigned to a lifecycle-registered delegate property. The chart and the week changer
 * feed user actions back into the view model as intents, and updateDateHeader drives the header
 * above the details.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.health2.ChartsRemoteConfigData
import app.ui.extensions.hide
import app.ui.extensions.show
import app.util.toTrackerId
import app.temperature.history.TemperatureHistoryAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentTemperatureHistoryBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.setTitle
import app.temperature2.CancelEvent
import app.temperature2.HistoryChartRangeDelegate
import app.temperature2.HistoryDashboardStateDelegate
import app.temperature2.RetryEvent
import app.temperature2.TemperatureHistoryFragmentArgs
import app.temperature2.TemperatureHistoryScreenViewState
import app.core.FragmentLifecycleObserver

class TemperatureHistoryFragment : ConfigurableFragment(R.layout.fragment_temperature_history) {

    internal val viewBinding by FragmentViewBindingDelegate(FragmentTemperatureHistoryBinding::class.java, this)
    internal val viewModel by viewModel<TemperatureHistoryViewModel>()
    private val navArgs by navArgs<TemperatureHistoryFragmentArgs>()
    /**
     * The nullable cast lets a null result through to uiState. The value is evaluated once, on
     * first access in onViewCreated.
     */
    private val remoteConfigData by lazy {
        remoteViewConfigHandler.getRemoteObjectOrNull(ChartsRemoteConfigData::class.java, "MeasurementCharts_config") as ChartsRemoteConfigData?
    }

    // Each view state delegate is registered as an observer of the fragment's lifecycle
    private var temperatureDashboardObservable by HistoryDashboardStateDelegate(null, this).also {
        // Runs while the fragment is being constructed, so each delegate is registered before any
        // lifecycle callback of this instance.
        lifecycle.addObserver(FragmentLifecycleObserver(it, this))
    }
    private var measureDetailsListObservable by TemperatureHistoryStateDelegate(null, this).also {
        lifecycle.addObserver(FragmentLifecycleObserver(it, this))
    }
    private var changeChartDateRangeWidgetObservable by HistoryChartRangeDelegate(null, this).also {
        lifecycle.addObserver(FragmentLifecycleObserver(it, this))
    }

    internal lateinit var adapter: TemperatureHistoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.title_temperature)

        // The dates, tracker id and remote config are assigned before loadDashboardData, so the
        // load runs with this screen's arguments.
        viewModel.startDateString = navArgs.temperatureHistoryInitData.startDate
        viewModel.endDateString = navArgs.temperatureHistoryInitData.endDate
        viewModel.trackerId = navArgs.temperatureHistoryInitData.trackerIdHolder.toTrackerId()
        viewModel.uiState = remoteConfigData
        viewModel.loadDashboardData()
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // on a recreated view.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

        // Each tapped chart entry becomes a SelectedDateIntent on the view model.
        viewBinding.temperatureChart.listener = MeasurementEntrySelectedListener(this)
        viewBinding.weekChanger.apply {
            // The meaning of RetryEvent and CancelEvent for the next and previous buttons is
            // decided in the view model's handleIntent.
            nextClickListener = { viewModel.handleIntent(RetryEvent.INSTANCE) }
            previousClickListener = { viewModel.handleIntent(CancelEvent.INSTANCE) }
        }
    }

    /**
     * Each assignment goes through its own delegate's setter, so the three parts of the screen
     * update independently.
     */
    private fun handleViewState(viewState: TemperatureHistoryScreenViewState) {
        temperatureDashboardObservable = viewState.dashboardViewState
        measureDetailsListObservable = viewState.measurementDetailsViewState
        changeChartDateRangeWidgetObservable = viewState.chartDateRangeChangerViewState
    }

    /**
     * Always shows the date, but shows the expand action only when there is more than one item.
     * For example, three measurements show it, while one or none hides it.
     */
    internal fun updateDateHeader(
        dateString: String,
        dataCollection: List<*>,
        @StringRes expandActionTextId: Int,
        @DrawableRes expandActionDrawableId: Int
    ) {
        with(viewBinding) {
            showDateText(dateString)
            if (dataCollection.size > 1) {
                showExpandAction(expandActionTextId, expandActionDrawableId)
            } else {
                hideExpandAction()
            }
        }
    }

    private fun FragmentTemperatureHistoryBinding.showDateText(dateString: String) {
        historyTitleText.apply {
            text = dateString
            show()
        }
    }

    private fun FragmentTemperatureHistoryBinding.showExpandAction(
        @StringRes expandActionTextId: Int,
        @DrawableRes expandActionDrawableId: Int
    ) {
        valueText.apply {
            text = getString(expandActionTextId)
            show()
        }
        historyIcon.apply {
            setImageResource(expandActionDrawableId)
            // SRC_IN tints the icon's drawn pixels with base_2, whatever colors the drawable
            // itself has.
            setColorFilter(
                ContextCompat.getColor(viewBinding.root.context, R.color.base_2), PorterDuff.Mode.SRC_IN
            )
            show()
        }
    }

    /**
     * Leaves the date text visible; only the expand action disappears.
     */
    private fun FragmentTemperatureHistoryBinding.hideExpandAction() {
        historyIcon.hide()
        valueText.hide()
    }
}
