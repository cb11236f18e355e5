/*
 * Drives a screen that starts a blood saturation measurement on one tracker and shows its
 * progress, its result or its errors. On creation it sends the view model an init intent for the
 * tracker id taken from the navigation arguments. Once the view exists it observes view states,
 * which switch the visibility of the progress, result, title and start button, and one-off events,
 * which show error dialogs or update progress. Two flags, saved to and restored from the instance
 * state bundle, keep the info screen navigation and the automatic start to at most once per
 * fragment, even across recreation.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import access.allowsSecondAccess
import analytics.HistoryOpenIntent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.dialogs.InfoDialog
import app.util.AppUtils.disableButton
import app.util.AppUtils.toTrackerId
import app.zendara.MonitorEventListener
import app.pressure.ResultCardUIModel as MeasurementResultData
import app.pressure.ShowMeasurementResultState
import app.navigation10.NavControllerHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.databinding.FragmentBloodSaturationBinding
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.di.injectFromUserScope
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setTitle as setToolbarTitle
import app.core.AppPreferences
import localizable.LocalizableProvider
import app.saturation2.MeasurementEvent as BloodSaturationViewState
import app.saturation2.SaturationViewEvent as BloodSaturationEvent
import app.saturation2.ShowBloodSaturationInitIntent
import app.saturation2.BloodSaturationFragmentArgs
import app.saturation2.ToSaturationInfoDirections2
import app.saturation2.InitViewState
import app.saturation2.MeasurementExceptionEvent
import app.saturation2.NoConnectionToDeviceEvent
import app.saturation2.ShowMeasurementResultViewState
import app.saturation2.ShowNoMeasurementDataViewState
import app.saturation2.TakingMeasurementViewState
import app.saturation2.UpdateMeasureProgressBarEvent
import app.ui.extensions.hide
import app.ui.extensions.show
class BloodSaturationFragment : ConfigurableFragment(R.layout.fragment_blood_saturation) {

    private val viewBinding by FragmentViewBindingDelegate(FragmentBloodSaturationBinding::class.java, this)

    private val viewModel: BloodSaturationMeasurementViewModel by viewModel()
    private val args: BloodSaturationFragmentArgs by navArgs()
    private val infoScreenNavigator by injectWithFragment<NavControllerHolder>()
    private val dialogHelper by inject<InfoDialog>()
    private val trackerProvider by inject<LocalizableProvider>()
    private val eventLogger by inject<HistoryOpenIntent>()
    private val userSession by injectFromUserScope<AppPreferences>()
    private val healthInfoHolder by inject<MonitorEventListener>()

    // Makes sure the info screen is opened only once per fragment instance
    private var infoScreenShown: Boolean = false
    /**
     * Guards the automatic start requested by the navigation arguments so the button is clicked
     * for the user at most once.
     */
    private var autoStartDone: Boolean = false
    private val autoStartMeasurement: Boolean by lazy { args.autoStartMeasurement }
    private val trackerId: TrackerId by lazy { toTrackerId(args.trackerIdHolder) }
    private val gpsTracker: GpsTracker? by lazy { trackerProvider.findGpsTrackerById(args.trackerIdHolder.trackerId) }
    /**
     * The start button is wired only when this is true; otherwise it is disabled in onViewCreated.
     */
    private val hasAccessToMeasurement: Boolean by lazy { gpsTracker?.functionAccess?.saturation.allowsSecondAccess() }

    override fun onCreate(savedInstanceState: Bundle?) {
        eventLogger
        // With no saved bundle (first creation) the field keeps its initial false; after
        // recreation it takes the saved value.
        infoScreenShown = savedInstanceState?.getBoolean("infoScreenShown") ?: infoScreenShown
        autoStartDone = savedInstanceState?.getBoolean("autoStartDone") ?: autoStartDone

        // Runs on every creation, including after recreation, so the view model is always
        // initialised for the tracker before any view observes it.
        viewModel.handleIntent(ShowBloodSaturationInitIntent(trackerId))
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onCreate, or the flags reset and the info screen
        // or auto-start would repeat.
        outState.putBoolean("infoScreenShown", infoScreenShown)
        outState.putBoolean("autoStartDone", autoStartDone)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(R.string.menu_blood_saturation)

        // Observing with viewLifecycleOwner detaches the observers when the view is destroyed, so
        // a recreated view does not get duplicate callbacks.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

        viewModel.viewEvents.observe(viewLifecycleOwner, ::handleEvents)

        // The progress view stays hidden until a TakingMeasurement state shows it.
        viewBinding.bloodSaturationTakingMeasurement.hide()

        if (hasAccessToMeasurement) {
            viewBinding.bloodSaturationOpenDashboard.setOnClickListener { viewModel.startMeasureSaturation(trackerId) }
        } else {
            // No listener is attached in this branch, so the auto-start callOnClick below has
            // nothing to run and no measurement starts without access.
            disableButton(viewBinding.bloodSaturationOpenDashboard)
        }

        // The comparison with true treats a null preference as false. When the info screen opens,
        // auto-start is skipped; on return the view is rebuilt, infoScreenShown is true, and the
        // else branch runs the auto-start then.
        if (!infoScreenShown && userSession.showSaturationInfoScreen == true) {
            // Set before navigating so a rebuilt view on return does not open the info screen
            // again.
            infoScreenShown = true
            infoScreenNavigator.navController.navigate(
                ToSaturationInfoDirections2(InfoScreenConfig.DEFAULT)
            )
        } else {
            if (autoStartMeasurement && !autoStartDone) {
                autoStartDone = true
                // Reusing the button's click listener means auto-start goes through the same
                // access check as a manual tap.
                viewBinding.bloodSaturationOpenDashboard.callOnClick()
            }
        }

        // The info panel is shown only when saturation info is configured
        healthInfoHolder.monitor?.saturationMeasurement?.also {
            viewBinding.bloodSaturationInfoPanel.setTitle(it.title)
            viewBinding.bloodSaturationInfoPanel.setDescription(it.description)
        } ?: viewBinding.bloodSaturationInfoPanel.hide()
    }

    private fun handleViewState(state: BloodSaturationViewState) {
        with(viewBinding) {
            when (state) {
                // Leaves the views as onViewCreated set them up.
                InitViewState.INSTANCE -> Unit
                TakingMeasurementViewState.INSTANCE -> {
                    bloodSaturationTakingMeasurement.show()
                    bloodSaturationResult.hide()
                    bloodSaturationTitle.hide()
                    bloodSaturationOpenDashboard.hide()
                }
                ShowNoMeasurementDataViewState.INSTANCE -> {
                    bloodSaturationTakingMeasurement.hide()
                    bloodSaturationResult.hide()
                    bloodSaturationTitle.show()
                    bloodSaturationOpenDashboard.show()
                }
                is ShowMeasurementResultViewState -> {
                    val saturation = state.saturation
                    bloodSaturationTakingMeasurement.hide()
                    bloodSaturationResult.show()
                    bloodSaturationTitle.hide()
                    bloodSaturationOpenDashboard.show()

                    // The result card gets the measured saturation together with the lower limit
                    // from the state and renders both.
                    val data = MeasurementResultData(saturation, lowerLimit = state.lowerLimit)
                    viewBinding.bloodSaturationResult.render(ShowMeasurementResultState(data))
                }
            }
        }
    }

    private fun handleEvents(event: BloodSaturationEvent) {
        when (event) {
            MeasurementExceptionEvent.INSTANCE -> {
                // The progress animation is stopped first so it does not keep running behind the
                // error dialog.
                viewBinding.bloodSaturationTakingMeasurement.stopAnimation()
                dialogHelper(
                    requireContext(),
                    getString(R.string.common_error_common_header),
                    getString(R.string.blood_saturation_error_failed_send_measurement_result),
                    getString(R.string.global_skip)
                ).apply { setCancelable(false) }.show()
            }
            NoConnectionToDeviceEvent.INSTANCE -> {
                dialogHelper(
                    requireContext(),
                    getString(R.string.host_error_no_connection),
                    getString(R.string.import_data_error_no_connection_alert_message),
                    getString(R.string.global_skip)
                ).apply { setOnDismissListener { requireActivity().onBackPressed() } }.show()
            }
            is UpdateMeasureProgressBarEvent -> with(viewBinding) {
                // Progress and remaining time come straight from the event on each update while
                // measuring.
                bloodSaturationTakingMeasurement.updateProgress(event.progress, event.timeLeft)
            }
        }
    }
}
