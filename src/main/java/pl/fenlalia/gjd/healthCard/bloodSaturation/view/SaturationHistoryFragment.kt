/*
 * Shows a saturation history screen. When the view is created, it gives the view model the
 * navigation arguments and the remote chart config, then asks it to load the dashboard data. Each
 * view state the view model emits is split across three delegated properties, each backed by a
 * state delegate. The chart widget and the week changer send user actions back to the view model
 * as intents. setupTextAndArrow fills in the header text and shows or hides the expand controls.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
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
import saturationstate.NextWeekIntent
import saturationstate.PreviousWeekIntent
import app.saturation2.SaturationHistoryFragmentArgs
import app.saturation2.SelectedDateIntent
import app.util.toTrackerId
import org.koin.androidx.viewmodel.ext.android.viewModel

class SaturationHistoryFragment : ConfigurableFragment(R.layout.fragment_saturation_history) {
    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var helper: SaturationHistoryAdapter

    private val viewBindingDelegate: FragmentViewBindingDelegate<FragmentSaturationHistoryBinding> =
        FragmentViewBindingDelegate(FragmentSaturationHistoryBinding::class.java, this)
    val viewBinding: FragmentSaturationHistoryBinding by viewBindingDelegate
    private val navArgsLazy by navArgs<SaturationHistoryFragmentArgs>()
    /**
     * Read on first use, in onViewCreated; null when the remote config holds none.
     */
    private val remoteConfigLazy by lazy {
        remoteViewConfigHandler.getRemoteObjectOrNull(
            ChartsRemoteConfigData::class.java,
            "MeasurementCharts_config"
        ) as ChartsRemoteConfigData?
    }

    private val dashboardStateDelegate = DashboardStateDelegate(null, this)
    private val measureDetailsListStateObserver = SaturationStateObserver(null, this)
    private val chartDateRangeStateDelegate = ChartStateDelegate(null, this)

    /**
     * Assigning to these properties goes through the matching delegate's setter. That delegate is
     * also the object registered with the lifecycle in init.
     */
    private var saturationDashboardObservable by dashboardStateDelegate
    private var measureDetailsListObservable by measureDetailsListStateObserver
    private var changeChartDateRangeWidgetObservable by chartDateRangeStateDelegate

    init {
        // Each state delegate follows the fragment's lifecycle.
        lifecycle.addObserver(FragmentLifecycleObserver(dashboardStateDelegate, this))
        lifecycle.addObserver(FragmentLifecycleObserver(measureDetailsListStateObserver, this))
        lifecycle.addObserver(FragmentLifecycleObserver(chartDateRangeStateDelegate, this))
    }

    val viewModel: SaturationHistoryViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.page_name_health_data_history_status)

        // All four fields are set before getBloodSaturationDashboardData, so the load sees the
        // requested dates, tracker id and chart range. chartRange may be null when the remote
        // config has no entry.
        viewModel.apply {
            val args = navArgsLazy.historyInitData
            val remoteConfig = remoteConfigLazy

            startDateString = args.startDate
            endDateString = args.endDate
            trackerId = args.trackerIdHolder.toTrackerId()
            chartRange = remoteConfig

            getBloodSaturationDashboardData()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment itself lives on. Each state is split into its dashboard, details list and date
        // range parts.
        viewModel
            .viewState
            .observe(
                viewLifecycleOwner,
                { state ->
                    saturationDashboardObservable = state.dashboardViewState
                    measureDetailsListObservable = state.measurementDetailsViewState
                    changeChartDateRangeWidgetObservable = state.chartDateRangeChangerViewState
                }
            )

        // A null selection is ignored, so clearing the chart selection sends no intent.
        viewBinding.widget.listener = { selectedEntry ->
            selectedEntry?.let { viewModel.handleIntent(SelectedDateIntent(it)) }
        }

        // Both buttons send only the fixed week intents, and the view model works out the new
        // range itself.
        viewBinding.weekChanger.apply {
            nextClickListener = {
                viewModel.handleIntent(NextWeekIntent)
            }
            previousClickListener = {
                viewModel.handleIntent(PreviousWeekIntent)
            }
        }
    }

    // The expand label and arrow are shown only when there is more than one item.
    fun setupTextAndArrow(text: String, data: List<Any?>, @StringRes textRes: Int, @DrawableRes imageRes: Int) {
        // The primary text is always set and shown, whatever the size of the list.
        viewBinding.run {
            primaryText.setText(text)
            primaryText.show()
            // With a one-item list the label and arrow are hidden, and with two items both are
            // shown. An empty list also hides them.
            if (data.size > 1) {
                secondaryText.setText(getString(textRes))
                secondaryText.show()
                iconImage.setImageResource(imageRes)
                // SRC_IN paints the arrow in text_primary while keeping the drawable's own alpha
                // shape.
                iconImage.setColorFilter(
                    ContextCompat.getColor(viewBinding.root.context, R.color.text_primary),
                    PorterDuff.Mode.SRC_IN
                )
                iconImage.show()
            } else {
                iconImage.hide()
                secondaryText.hide()
            }
        }
    }
}
