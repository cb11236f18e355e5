package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.navigation.NavArgsLazy
import app.core.FragmentLifecycleObserver
import app.ui.extensions.hide
import app.ui.extensions.show
import app.health2.ChartsRemoteConfigData
import app.holders.SaturationHistoryAdapter
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentSaturationHistoryBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.setTitle
import app.saturation2.ChartStateDelegate
import app.saturation2.DashboardStateDelegate
import app.saturation2.FunctionObserver
import saturation.NextWeekIntent
import saturation.PreviousWeekIntent
import app.saturation2.SaturationHistoryFragmentArgs
import app.saturation2.SelectedDateIntent
import app.util.getKoinScope
import app.util.toTrackerId
import app.viewmodel.ViewModelCreator

class SaturationHistoryFragment : ConfigurableFragment(R.layout.fragment_saturation_history) {
    lateinit var helper: SaturationHistoryAdapter

    private val viewBindingDelegate: FragmentViewBindingDelegate<FragmentSaturationHistoryBinding> =
        FragmentViewBindingDelegate(FragmentSaturationHistoryBinding::class.java, this)
    val viewBinding: FragmentSaturationHistoryBinding by viewBindingDelegate
    /**
     * With no synchronisation, the view model must be first read on the main thread. It is stored
     * in this fragment's ViewModelStore, so it outlives configuration changes.
     */
    private val viewModelLazy: Lazy<SaturationHistoryViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        val store = this.viewModelStore
        val extras = this.defaultViewModelCreationExtras
        ViewModelCreator.createViewModel(
            SaturationHistoryViewModel::class,
            store,
            null,
            extras,
            null,
            scope = this.getKoinScope(),
            null
        )
    }
    private val navArgsLazy: NavArgsLazy<SaturationHistoryFragmentArgs> =
        NavArgsLazy(SaturationHistoryFragmentArgs::class) {
            // The arguments are first read in onViewCreated. A fragment created without arguments
            // throws there.
            arguments ?: throw IllegalStateException("Fragment $this has null arguments")
        }
    private val remoteConfigLazy: Lazy<ChartsRemoteConfigData> = lazy {
        // The cast throws if getConfig returns null or another type.
        remoteViewConfigHandler.getConfig(
            ChartsRemoteConfigData::class.java,
            "MeasurementCharts_config"
        ) as ChartsRemoteConfigData
    }

    /**
     * Each delegate starts with null state until the first viewState emission.
     */
    private val dashboardStateDelegate = DashboardStateDelegate(null, this)
    private val measureDetailsListStateObserver = SaturationStateObserver(null, this)
    private val chartDateRangeStateDelegate = ChartStateDelegate(null, this)

    private var saturationDashboardObservable by dashboardStateDelegate
    private var measureDetailsListObservable by measureDetailsListStateObserver
    private var changeChartDateRangeWidgetObservable by chartDateRangeStateDelegate

    init {
        // Each state delegate follows the fragment's lifecycle.
        lifecycle.addObserver(FragmentLifecycleObserver(dashboardStateDelegate, this))
        lifecycle.addObserver(FragmentLifecycleObserver(measureDetailsListStateObserver, this))
        lifecycle.addObserver(FragmentLifecycleObserver(chartDateRangeStateDelegate, this))
    }

    val viewModel: SaturationHistoryViewModel by viewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.page_name_health_data_history_status)

        // This runs on every onViewCreated, so a view rebuilt from the back stack takes the nav
        // args and remote config again and reloads.
        viewModel.apply {
            val args = navArgsLazy.value.historyInitData
            val remoteConfig = remoteConfigLazy.value

            startDateString = args.startDate
            endDateString = args.endDate
            trackerId = args.trackerIdHolder.toTrackerId()
            chartRange = remoteConfig

            loadDashboardData()
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // re-created view never gets two observers.
        viewModel
            .viewState
            .observe(
                viewLifecycleOwner,
                FunctionObserver { state ->
                    saturationDashboardObservable = state.dashboardViewState
                    measureDetailsListObservable = state.measurementDetailsViewState
                    changeChartDateRangeWidgetObservable = state.chartDateRangeChangerViewState
                }
            )

        viewBinding.chartWidget.setListener { selectedEntry ->
            viewModel.handleIntent(SelectedDateIntent(selectedEntry))
        }

        viewBinding.weekChanger.apply {
            setNextClickListener {
                viewModel.handleIntent(NextWeekIntent)
            }
            setPreviousClickListener {
                viewModel.handleIntent(PreviousWeekIntent)
            }
        }
    }

    // The expand label and arrow are shown only when there is more than one item.
    fun setupTextAndArrow(text: String, data: List<Any?>, @StringRes textRes: Int, @DrawableRes imageRes: Int) {
        viewBinding.run {
            dateLabel.setText(text)
            show(dateLabel)
            if (data.size > 1) {
                expandLabel.setText(getString(textRes))
                show(expandLabel)
                expandArrow.setImageResource(imageRes)
                // SRC_IN draws the arrow in text_primary whatever colour the drawable has.
                expandArrow.setColorFilter(
                    ContextCompat.getColor(viewBinding.root.context, R.color.text_primary),
                    PorterDuff.Mode.SRC_IN
                )
                show(expandArrow)
            } else {
                // Both views are hidden explicitly, so they don't stay visible after a list that
                // had more than one item.
                hide(expandArrow)
                hide(expandLabel)
            }
        }
    }
}
