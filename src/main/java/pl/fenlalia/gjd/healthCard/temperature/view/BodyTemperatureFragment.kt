/*
 * Runs a body temperature measurement screen. The fragment sends intents to a view model and
 * redraws its widgets from the view states and events it observes. On creation it requests the
 * initial view for the tracker named in the navigation arguments. Once the view exists, it wires
 * the start button according to the tracker's temperature access, may route to an info screen
 * first, and may start a measurement automatically. View states switch which of the progress,
 * result, explanation and start widgets are visible. Events stop the progress animation, show
 * dialogs or update progress.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.core.AnalyticsTracker
import app.zendara.MonitorEventListener
import app.core.AppPreferences
import access.allowsSecondAccess
import pl.fenlalia.gjd.di.injectFromUserScope
import app.dialogs.InfoDialog
import app.pressure.ResultCardUIModel as MeasurementResultData
import app.temperature2.MeasureTemperatureIntent
import app.temperature2.MeasurementViewState
import app.temperature2.ShowBodyTemperatureInitView
import app.pressure.ShowMeasurementResultState
import app.navigation4.NavigatorHolder
import app.temperature2.BodyTemperatureFragmentArgs
import app.temperature2.InitViewState
import app.temperature2.MeasurementExceptionEvent
import app.temperature2.NoConnectionToDeviceEvent
import app.temperature2.ShowMeasurementResultViewState
import app.temperature2.ShowNoMeasurementDataViewState
import app.temperature2.TakingMeasurementViewState
import app.temperature2.ToBodyTemperatureInfoDirections
import app.temperature2.UpdateMeasureProgressBarEvent
import app.ui.extensions.hide
import app.ui.extensions.show
import app.util.AppUtils.disableButton
import app.util.AppUtils.toTrackerId
import localizable.LocalizableProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.BodyTemperatureFragmentBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setTitle

class BodyTemperatureFragment : ConfigurableFragment(R.layout.body_temperature_fragment) {

    private val viewBinding by FragmentViewBindingDelegate(
        BodyTemperatureFragmentBinding::class.java, this
    )

    private val viewModel: TemperatureMainViewModel by viewModel()

    private val navArgs by navArgs<BodyTemperatureFragmentArgs>()

    private val infoScreenRouter: NavigatorHolder by injectWithFragment()

    private val dialogs: InfoDialog by inject()

    private val trackerProvider: LocalizableProvider by inject()

    private val analytics: AnalyticsTracker by inject()

    private val featureFlags: AppPreferences by injectFromUserScope()

    private val healthCardStore: MonitorEventListener by inject()


    /**
     * These lazy values read the navigation arguments on first use, so they must not be touched
     * before the fragment has its arguments. The first use is trackerId in onCreate.
     */
    private val autoStartMeasurement by lazy { navArgs.autoStartMeasurement }
    private val tracker by lazy { trackerProvider.findGpsTrackerById(navArgs.trackerIdHolder.trackerId) }
    private val trackerId by lazy { toTrackerId(navArgs.trackerIdHolder) }
    private val hasAccessToDoMeasurement by lazy {
        tracker?.functionAccess?.temperature.allowsSecondAccess()
    }

    /**
     * This flag lives on the fragment instance and survives view recreation. Coming back from the
     * info screen runs onViewCreated again, and the flag stops the screen being pushed a second
     * time. That second pass then reaches the auto-start branch.
     */
    private var infoScreenShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolves the injected tracker before the screen is logged
        analytics
        // The intent is sent once per fragment instance rather than once per view, so returning
        // from the info screen does not reset the state.
        viewModel.handleIntent(ShowBodyTemperatureInitView(trackerId))
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.measurement_check_temperature)

        // The observers are bound to the view lifecycle, so they detach when the view is destroyed
        // and rebind on recreation.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.events.observe(viewLifecycleOwner, ::handleEvents)

        // The progress widget is shown again only by TakingMeasurementViewState.
        viewBinding.takingMeasurementWidget.hide()
        if (hasAccessToDoMeasurement == true) {
            viewBinding.measureStartButton.setOnClickListener {
                viewModel.handleIntent(MeasureTemperatureIntent(trackerId))
            }
        } else {
            disableButton(viewBinding.measureStartButton)
        }
        // Example: the flag is false and the feature flag is true, so the info screen opens and
        // auto-start is skipped. On return the flag is true, so the else branch runs and
        // auto-start may fire.
        if (!infoScreenShown && featureFlags.showTemperatureInfoScreen == true) {
            infoScreenShown = true
            infoScreenRouter.navController.navigate(
                ToBodyTemperatureInfoDirections(InfoScreenConfig.DEFAULT)
            )
        } else {
            if (autoStartMeasurement) {
                // With access granted, this runs the listener set above and sends
                // MeasureTemperatureIntent, exactly as a tap would.
                viewBinding.measureStartButton.callOnClick()
            }
        }
        // The info panel is hidden when either the monitor or its temperatureMeasurement is null.
        val healthCardInfoPanelConfig = healthCardStore.monitor
        val temperatureMeasurement = healthCardInfoPanelConfig?.temperatureMeasurement
        if (temperatureMeasurement != null) {
            viewBinding.cardViewInfoPanelWidget.setTitle(temperatureMeasurement.title)
            viewBinding.cardViewInfoPanelWidget.setDescription(temperatureMeasurement.description)
        } else {
            viewBinding.cardViewInfoPanelWidget.hide()
        }
    }

    private fun handleViewState(measurementViewState: MeasurementViewState) {
        when (measurementViewState) {
            // The initial state keeps the widget visibility set in onViewCreated.
            InitViewState.INSTANCE -> Unit
            TakingMeasurementViewState.INSTANCE -> {
                viewBinding.takingMeasurementWidget.show()
                viewBinding.measurementResultWidget.hide()
                viewBinding.resultExplanationWidget.hide()
                // Hiding the start button while measuring keeps a second MeasureTemperatureIntent
                // from being sent until a result or no-data state shows it again.
                viewBinding.measureStartButton.hide()
            }
            ShowNoMeasurementDataViewState.INSTANCE -> {
                viewBinding.takingMeasurementWidget.hide()
                viewBinding.measurementResultWidget.hide()
                viewBinding.resultExplanationWidget.show()
                viewBinding.measureStartButton.show()
            }
            is ShowMeasurementResultViewState -> {
                viewBinding.takingMeasurementWidget.hide()
                viewBinding.measurementResultWidget.show()
                viewBinding.resultExplanationWidget.hide()
                viewBinding.measureStartButton.show()
                // The arguments go in the order temperature, upper limit, lower limit. Both limits
                // become null when bodyTemperatureLimits is null.
                val resultData =
                    MeasurementResultData(measurementViewState.temperature, measurementViewState.bodyTemperatureLimits?.upperLimit, measurementViewState.bodyTemperatureLimits?.lowerLimit)
                viewBinding.measurementResultWidget.render(
                    ShowMeasurementResultState(resultData)
                )
            }
        }
    }

    /**
     * Events arrive untyped, and since when is used as a statement, any event not matched below is
     * ignored.
     */
    private fun handleEvents(measurementEvent: Any) {
        when(measurementEvent) {
            MeasurementExceptionEvent.INSTANCE -> {
                // The animation is stopped before the dialog appears. setCancelable(false) means
                // back or an outside touch cannot dismiss it, only its button.
                viewBinding.takingMeasurementWidget.stopAnimation()
                dialogs(
                    requireContext(),
                    getString(R.string.bodyTemperature),
                    getString(R.string.measurement_failed),
                    getString(R.string.dialog_ok)
                ).apply { setCancelable(false) }.show()
            }
            NoConnectionToDeviceEvent.INSTANCE -> {
                // Dismissing this dialog triggers onBackPressed on the activity, so the screen is
                // left whenever the dialog closes.
                dialogs(
                    requireContext(),
                    getString(R.string.tempmeter_not_present_no_device),
                    getString(R.string.tempmeter_not_present),
                    getString(R.string.dialog_ok)
                ).apply { setOnDismissListener { requireActivity().onBackPressed() } }.show()
            }
            is UpdateMeasureProgressBarEvent -> {
                // Progress and time left are passed straight to the widget without conversion.
                viewBinding.takingMeasurementWidget.updateProgress(measurementEvent.progress, measurementEvent.timeLeft)
            }
        }
    }
}
