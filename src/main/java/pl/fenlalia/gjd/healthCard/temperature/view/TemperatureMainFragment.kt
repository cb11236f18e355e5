/*
 * Shows the temperature health card screen for one tracker, whose id holder comes from the
 * navigation arguments. When the view is created, it records an analytics screen event and asks
 * the view model to load data for that tracker. It also wires taps on the title, icon, chart and
 * buttons to view model actions or direct navigation. The view model answers through two streams
 * observed with the view lifecycle. Screen state is split into parts and handed to per-part
 * delegates, and one-off events lead to the history screen. The info panel text comes from the
 * monitor configuration.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import app.core.AnalyticsTracker
import app.util.toTrackerId
import healthcard.HealthCardType
import app.zendara.MonitorEventListener
import app.navigation4.NavigatorHolder
import app.saturation2.ToMeasurementResultsSharingDirections
import app.temperature2.CalibrationStatusViewState
import app.temperature2.MainDashboardStateDelegate
import app.temperature2.MainDetailsVisibilityDelegate
import app.temperature2.MeasureButtonBinding
import app.temperature2.NavigateToChartIntent
import app.temperature2.ShareButtonBinding
import app.temperature2.TemperatureMainFragmentArgs
import app.temperature2.TemperatureMeasurementViewModel
import app.temperature2.TemperatureScreenViewState
import app.temperature2.ToBodyTemperatureInfoDirections
import app.temperature2.ToTemperatureHistoryFragment
import localizable.LocalizableProvider
import app.health2.ChartsRemoteConfigData
import app.health2.HealthCardInfoPanelConfigItem
import app.ui.extensions.hide
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentTemperatureMainBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig
import pl.fenlalia.gjd.healthCard.pressure.domain.MeasurementHistoryInitData
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.addDefaultMenuProvider
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setTitle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.navArgs
import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class TemperatureMainFragment : ConfigurableFragment(R.layout.fragment_temperature_main) {
    /**
     * Views are reached through this delegate in onViewCreated, after the layout passed to the
     * superclass constructor has been inflated.
     */
    internal val viewBinding by FragmentViewBindingDelegate(FragmentTemperatureMainBinding::class.java, this)

    internal val viewModel: TemperatureMeasurementViewModel by viewModel()

    private val navigator: NavigatorHolder by injectWithFragment()
    internal val navArgs by navArgs<TemperatureMainFragmentArgs>()
    private val gpsProvider: LocalizableProvider by inject()
    private val analytics = AnalyticsTracker
    private val configHolder: MonitorEventListener by inject()
    /**
     * Resolved on first read, which is the loadData call in onViewCreated. A null lookup result
     * passes the nullable cast as null.
     */
    private val remoteConfigData by lazy {
        remoteViewConfigHandler.getRemoteObjectOrNull(ChartsRemoteConfigData::class.java, "MeasurementCharts_config") as ChartsRemoteConfigData?
    }

    /**
     * Looked up by the tracker id from the navigation arguments on the first measurement tap, then
     * reused for every later tap.
     */
    private val gpsTracker by lazy {
        gpsProvider.getGpsTrackerById(navArgs.trackerIdHolder.trackerId)
    }

    // Each part of the screen state is pushed to its own lifecycle-aware observer
    private var temperatureDashboardObservable by MainDashboardStateDelegate(null, this)
    private var historyLabelObservable by MainDetailsVisibilityDelegate(null, this)
    private var doMeasurementObservable by MeasureButtonBinding(null, this)
    private var shareMeasureResultObservable by ShareButtonBinding(null, this)
    // The layout has no calibration button, so this state is only kept.
    private var calibrationViewStateObservable: CalibrationStatusViewState? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.temperature_main_title)

        analytics.trackHealthCardScreen(HealthCardType.TEMPERATURE)

        // This is the first read of remoteConfigData, so the remote lookup happens here, and null
        // is passed when no chart config is found.
        viewModel.loadData(navArgs.trackerIdHolder.toTrackerId(), remoteConfigData)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so a
        // recreated view registers its own observers.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

        viewModel.resultLiveData.observe(viewLifecycleOwner, ::handleEvent)

        // The lambda returns true only for the info item, marking it handled. Any other item
        // returns false so it can be handled elsewhere.
        addDefaultMenuProvider { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_item_info -> {
                    navigator.navController.navigate(
                        ToBodyTemperatureInfoDirections(InfoScreenConfig.FROM_OPTIONS_MENU)
                    )
                    true
                }
                else -> {
                    false
                }
            }
        }

        viewBinding.apply {
            // Title, icon and chart share one action, so a tap on any of them asks the view model
            // for history. This fragment does not navigate there itself.
            title.setOnClickListener { viewModel.navigateToHistory() }
            icon.setOnClickListener { viewModel.navigateToHistory() }

            temperatureChart.setOnClickListener { viewModel.navigateToHistory() }

            // Both measurement buttons start the same measurement with the same tracker, and the
            // first tap triggers the lazy tracker lookup.
            optionMeasurementButton.setOnClickListener {
                viewModel.startMeasurement(gpsTracker)
            }

            periodicalMeasurementButton.setOnClickListener {
                viewModel.startMeasurement(gpsTracker)
            }

            optionButton.setOnClickListener {
                // The sharing screen receives this screen's tracker id holder unchanged.
                navigator.navController.navigate(ToMeasurementResultsSharingDirections(navArgs.trackerIdHolder))
            }

            val monitor = configHolder.monitor
            // When monitor is null, adviceConfig is null too, and the panel is hidden instead of
            // showing empty text.
            val adviceConfig: HealthCardInfoPanelConfigItem? = monitor?.temperatureMain
            infoPanel.apply {
                if (adviceConfig != null) {
                    setTitle(adviceConfig.title)
                    setDescription(adviceConfig.description)
                } else {
                    hide()
                }
            }
        }
    }

    private fun handleViewState(viewState: TemperatureScreenViewState) {
        // Each assignment goes through a delegate bound to this fragment, which applies that part
        // of the state to its views.
        temperatureDashboardObservable = viewState.dashboardViewState
        historyLabelObservable = viewState.historyLabelViewState
        doMeasurementObservable = viewState.doMeasurementViewState
        shareMeasureResultObservable = viewState.shareMeasureResultViewState
        calibrationViewStateObservable = viewState.calibrationStatusViewState
    }

    private fun handleEvent(event: TemperatureEvent) {
        when (event) {
            is NavigateToChartIntent ->
                MeasurementHistoryInitData(
                    trackerIdHolder = navArgs.trackerIdHolder,
                    startDate = event.startDate,
                    endDate = event.endDate
                ).let { data ->
                    navigator.navController.navigate(ToTemperatureHistoryFragment(data))
                }
        }
    }
}
