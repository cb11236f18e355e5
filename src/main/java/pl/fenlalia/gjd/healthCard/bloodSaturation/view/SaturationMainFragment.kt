/*
 * Shows the blood-saturation screen for one tracker. In onViewCreated it sets the title, records
 * the screen in analytics and asks the view model to load data for the tracker id taken from the
 * navigation arguments, passing the optional charts config. It then observes two streams: screen
 * states, which are split across five delegated properties, and chart events, which open the
 * history screen for the event's date range. The same method wires an options-menu entry to the
 * info screen, attaches indexed click listeners to six views, and fills or hides the info panel
 * from the monitor config.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.core.AnalyticsTracker
import app.health2.ChartsRemoteConfigData
import app.navigation4.NavigatorHolder
import app.saturation2.CalibrationStatusProperty
import app.saturation2.CalibrationStatusViewState
import app.saturation2.DoMeasurementButtonProperty
import app.saturation2.DoMeasurementViewState
import app.saturation2.HistoryLabelViewState
import app.saturation2.HistoryVisibilityProperty
import app.saturation2.MainFragmentClickListener
import app.saturation2.NavigateToChartIntent
import app.saturation2.ObservableViewModelProperty
import app.saturation2.SaturationMainFragmentArgs
import app.saturation2.SaturationScreenViewState
import app.saturation2.ShareButtonProperty
import app.saturation2.ShareMeasureResultViewState
import app.saturation2.ToSaturationHistoryDirections
import app.saturation2.ToSaturationInfoDirections2
import app.healthcard.dashboard.DashboardViewState
import app.util.toTrackerId
import app.zendara.MonitorEventListener
import healthcard.HealthCardType
import localizable.LocalizableProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentSaturationMainBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig
import pl.fenlalia.gjd.healthCard.pressure.domain.MeasurementHistoryInitData
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.addDefaultMenuProvider
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setTitle
import app.ui.extensions.hide
import app.core.FragmentLifecycleObserver
class SaturationMainFragment : ConfigurableFragment(R.layout.fragment_saturation_main) {

    /**
     * Taken from the fragment's view, so it is read here only inside onViewCreated, once the view
     * exists.
     */
    internal val viewBinding: FragmentSaturationMainBinding by FragmentViewBindingDelegate(FragmentSaturationMainBinding::class.java, this)
    internal val viewModel: SaturationMainViewModel by viewModel()
    internal val navigator: NavigatorHolder by injectWithFragment()
    /**
     * Its trackerIdHolder is converted to a tracker id for loading and for gpsTracker, but is
     * handed unconverted to the history screen.
     */
    internal val navArgs: SaturationMainFragmentArgs by navArgs()
    private val trackersProvider: LocalizableProvider by inject()
    internal val analytics = AnalyticsTracker
    private val healthCardConfigProvider: MonitorEventListener by inject()
    /**
     * Read on first use, in onViewCreated; null when the remote config holds none.
     */
    private val chartsConfig by lazy {
        // The cast is to a nullable type, so a null result passes through, while a non-null object
        // of another type would throw a ClassCastException.
        remoteViewConfigHandler.getRemoteObjectOrNull(ChartsRemoteConfigData::class.java, "MeasurementCharts_config") as ChartsRemoteConfigData?
    }
    /**
     * Resolved on first access, so the navigation arguments and provider are read only at that
     * point.
     */
    internal val gpsTracker by lazy { trackersProvider.getGpsTrackerByTrackerId(navArgs.trackerIdHolder.toTrackerId()) }

    // Each view state property is registered with the fragment's lifecycle.
    private var saturationDashboardObservable: DashboardViewState? by ObservableViewModelProperty<DashboardViewState?>(null, this).also { lifecycle.addObserver(FragmentLifecycleObserver(it, this)) }
    private var historyLabelObservable: HistoryLabelViewState? by HistoryVisibilityProperty<HistoryLabelViewState?>(null, this).also { lifecycle.addObserver(FragmentLifecycleObserver(it, this)) }
    private var doMeasurementObservable: DoMeasurementViewState? by DoMeasurementButtonProperty<DoMeasurementViewState?>(null, this).also { lifecycle.addObserver(FragmentLifecycleObserver(it, this)) }
    private var shareMeasureResultObservable: ShareMeasureResultViewState? by ShareButtonProperty<ShareMeasureResultViewState?>(null, this).also { lifecycle.addObserver(FragmentLifecycleObserver(it, this)) }
    private var calibrationViewStateObservable: CalibrationStatusViewState? by CalibrationStatusProperty<CalibrationStatusViewState?>(null, this).also { lifecycle.addObserver(FragmentLifecycleObserver(it, this)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.saturation_title)
        analytics.trackHealthCardScreen(HealthCardType.SATURATION)

        // Loads the week of the last measurement and listens for the calibration result.
        viewModel.loadData(navArgs.trackerIdHolder.toTrackerId(), chartsConfig)

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered afresh on the next onViewCreated instead of stacking up.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.resultLiveData.observe(viewLifecycleOwner, ::handleEvent)

        // Returning true marks the info item as handled, and any other item returns false so other
        // handlers can still take it.
        addDefaultMenuProvider { menuItem ->
            if (menuItem.itemId == R.id.menu_measurement_info) {
                // The config value tells the info screen that it was opened from the options menu.
                navigator.navController.navigate(ToSaturationInfoDirections2(InfoScreenConfig.FROM_OPTIONS_MENU))
                true
            } else {
                false
            }
        }

        val binding = viewBinding
        // The index selects the action of the shared listener class
        binding.titleText.setOnClickListener(MainFragmentClickListener(this, 0))
        binding.image.setOnClickListener(MainFragmentClickListener(this, 1))
        binding.saturationChart.setOnClickListener(MainFragmentClickListener(this, 2))
        binding.secondButton.setOnClickListener(MainFragmentClickListener(this, 3))
        binding.thirdButton.setOnClickListener(MainFragmentClickListener(this, 4))
        binding.fourthButton.setOnClickListener(MainFragmentClickListener(this, 5))

        val infoPanel = binding.infoPanel
        // When either monitor or its saturationMain entry is null, the let block is skipped and
        // the elvis branch hides the panel; otherwise the entry supplies the title and
        // description.
        healthCardConfigProvider.monitor?.saturationMain?.let {
            infoPanel.setTitle(it.title)
            infoPanel.setDescription(it.description)
        } ?: infoPanel.hide()
    }

    /**
     * One screen state is split into five fields, and each assignment goes through its delegate in
     * the order written, even when a part has not changed.
     */
    private fun handleViewState(viewState: SaturationScreenViewState) {
        saturationDashboardObservable = viewState.dashboardViewState
        historyLabelObservable = viewState.historyLabelViewState
        doMeasurementObservable = viewState.doMeasurementViewState
        shareMeasureResultObservable = viewState.shareMeasureResultViewState
        calibrationViewStateObservable = viewState.calibrationStatusViewState
    }

    /**
     * Opens the history screen for the start and end dates carried by the event, keyed by the same
     * tracker this screen was opened with.
     */
    private fun handleEvent(event: NavigateToChartIntent) {
        navigator.navController.navigate(
            ToSaturationHistoryDirections(MeasurementHistoryInitData(navArgs.trackerIdHolder, event.startDate, event.endDate))
        )
    }
}
