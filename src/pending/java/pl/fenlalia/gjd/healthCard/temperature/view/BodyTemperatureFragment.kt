package pl.fenlalia.gjd.healthCard.temperature.view

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.core.AnalyticsTracker
import app.zendara.MonitorEventListener
import app.core.AnalyticsLogger
import app.core.AppPreferences
import app.di2.allowsSecondAccess
import app.di2.injectFromUserScope
import app.dialogs.InfoDialog
import app.pressure.MeasurementResultData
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
import app.tracking.AnalyticsScreen
import app.ui.extensions.hide
import app.ui.extensions.show
import app.util.disableButton
import app.util.toTrackerId
import localizable.LocalizableChanger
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

    private val viewModel: BodyTemperatureViewModel by viewModel()

    private val navArgs by navArgs<BodyTemperatureFragmentArgs>()

    private val infoScreenRouter: NavigatorHolder by injectWithFragment()

    private val dialogs: InfoDialog by inject()

    private val trackerProvider: LocalizableChanger by inject()

    private val analytics: AnalyticsTracker by inject()

    private val featureFlags: AppPreferences by injectFromUserScope()

    private val healthCardStore: MonitorEventListener by inject()


    private val autoStartMeasurement by lazy { navArgs.autoStartMeasurement }
    /**
     * Lazy, so navArgs is read only on first use after the arguments are attached. The result may
     * be null.
     */
    private val tracker by lazy { trackerProvider.getGpsTrackerById(navArgs.trackerIdHolder.id()) }
    private val trackerId by lazy { navArgs.trackerIdHolder.toTrackerId() }
    private val hasAccessToDoMeasurement by lazy {
        tracker?.functionAccess?.temperature.allowsSecondAccess()
    }

    private var infoScreenShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolves the injected tracker before the screen is logged
        analytics
        AnalyticsLogger.logScreen(AnalyticsScreen.BODY_TEMPERATURE)
        // Runs in onCreate, not onViewCreated, so the data request and SSE registrations happen
        // once per fragment instance rather than on every view recreation.
        viewModel.getBodyTemperatureReferenceData(trackerId)
        viewModel.registerOnTemperatureSseEvent(trackerId)
        viewModel.registerInProgressSseEvent(trackerId)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.measurement_check_temperature)

        // Tied to viewLifecycleOwner so observers are removed with the view and are not stacked
        // when the view is recreated.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.events.observe(viewLifecycleOwner, ::handleEvents)

        viewBinding.temperatureLottieView.reset()
        // The access value is a nullable Boolean; a missing tracker or missing function access
        // gives null, which counts as no access here.
        if (hasAccessToDoMeasurement == true) {
            viewBinding.measureTemperatureButton.setOnClickListener {
                viewModel.startTemperatureMeasurement()
            }
        } else {
            viewBinding.measureTemperatureButton.disableButton()
        }
        // Returning from the info screen recreates the view and runs this again. The flag lives on
        // the fragment instance, so the info screen opens at most once per instance and the else
        // branch then handles auto-start.
        if (!infoScreenShown && featureFlags.showTemperatureInfoScreen) {
            infoScreenShown = true
            infoScreenRouter.navController.navigate(
                ToBodyTemperatureInfoDirections(InfoScreenConfig.DEFAULT)
            )
        } else {
            if (autoStartMeasurement) {
                // The click listener is only set when access is granted, so without access this
                // does nothing and no measurement starts.
                viewBinding.measureTemperatureButton.callOnClick()
            }
        }
        val healthCardInfoPanelConfig = healthCardStore.monitor
        val temperatureMeasurement = healthCardInfoPanelConfig?.temperatureMeasurement
        // The panel is hidden when the config or its temperature entry is missing.
        if (temperatureMeasurement != null) {
            viewBinding.infoPanel.setTitle(temperatureMeasurement.title)
            viewBinding.infoPanel.setDescription(temperatureMeasurement.description)
        } else {
            viewBinding.infoPanel.hide()
        }
    }

    private fun handleViewState(measurementViewState: BodyTemperatureViewState) {
        when (measurementViewState) {
            // The layout stays as inflated until the first real state arrives.
            InitViewState -> Unit
            TakingMeasurementViewState -> {
                viewBinding.temperatureLottieView.show()
                viewBinding.measurementDataView.hide()
                viewBinding.measurementNoDataView.hide()
                // Hidden while measuring so a second measurement cannot be started from this
                // screen.
                viewBinding.measureTemperatureButton.hide()
            }
            ShowNoMeasurementDataViewState -> {
                viewBinding.temperatureLottieView.hide()
                viewBinding.measurementDataView.hide()
                viewBinding.measurementNoDataView.show()
                viewBinding.measureTemperatureButton.show()
            }
            is ShowMeasurementResultViewState -> {
                viewBinding.temperatureLottieView.hide()
                viewBinding.measurementDataView.show()
                viewBinding.measurementNoDataView.hide()
                viewBinding.measureTemperatureButton.show()
                // Either limit is null when the reference limits are missing.
                val resultData =
                    MeasurementResultData(measurementViewState.temperature, measurementViewState.bodyTemperatureLimits?.upperLimit, measurementViewState.bodyTemperatureLimits?.lowerLimit)
                viewBinding.measurementDataView.setData(
                    ShowMeasurementResultState(resultData)
                )
            }
        }
    }

    private fun handleEvents(measurementEvent: BodyTemperatureEvent) {
        when(measurementEvent) {
            MeasurementExceptionEvent -> {
                viewBinding.temperatureLottieView.stopAnimation()
                dialogs.createDefault(
                    requireContext(),
                    getString(R.string.bodyTemperature),
                    getString(R.string.measurement_failed),
                    getString(R.string.dialog_ok),
                    {

                    },
                    false
                ).show()
            }
            NoConnectionToDeviceEvent -> {
                dialogs.createDefaultWithCancel(
                    requireContext(),
                    getString(R.string.tempmeter_not_present_no_device),
                    getString(R.string.tempmeter_not_present),
                    getString(R.string.dialog_ok),
                    { requireActivity().onBackPressed() }
                ).show()
            }
            is UpdateMeasureProgressBarEvent -> {
                viewBinding.temperatureLottieView.updateProgress(measurementEvent.progress, measurementEvent.timeLeft)
            }
        }
    }
}
