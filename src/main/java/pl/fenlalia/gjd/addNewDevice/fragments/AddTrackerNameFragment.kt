/*
 * Collects the name for a newly added tracker and sends the user on to the next step of the
 * add-device flow. The name view model first supplies tracker data, which fills the text field. A
 * BackPressedEvent from the shared progress bar submits the trimmed name and sets pendingNextStep.
 * The view model then replies with SetupNextStepViewState, which may run a contacts step and then
 * picks a payment activity, an alternate screen or the next screen. Payment results and save
 * events from the view model can also trigger navigation.
 */
package pl.fenlalia.gjd.addNewDevice.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.ActionOnlyNavDirections
import app.core.AppVariantChecks
import app.core.FragmentPermissionManager
import app.core.PermissionRequestContext
import androidx.lifecycle.LifecycleEventObserver
import device.DeviceDescriptionProvider
import org.koin.android.scope.AndroidScopeComponent
import app.util3.trimmedText
import app.util3.hideKeyboard
import app.util3.showKeyboard
import kotlin.LazyThreadSafetyMode
import app.device.NavigationHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import pl.fenlalia.androidutils.enums.DeviceType
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.addNewDevice.AddTrackerPaymentsActivity
import pl.fenlalia.gjd.addNewDevice.domain.ExistsTrackerInfo
import pl.fenlalia.gjd.addNewDevice.domain.TrackerDataApiModel
import addnewdevice.state.AcceptTrackerName
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerNameViewModel
import addnewdevice.state.CurrentAddNewTrackerDataViewState
import pl.fenlalia.gjd.addNewDevice.viewModel.IdleViewState
import pl.fenlalia.gjd.addNewDevice.viewModel.NavigateToAlternateScreenEvent
import pl.fenlalia.gjd.addNewDevice.viewModel.NavigateToNextScreenEvent
import addnewdevice.state.Clearable
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import addnewdevice.state.SetupNextStepViewState
import pl.fenlalia.gjd.addNewDevice.viewModel.ShowNameError
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.databinding.FragmentAddSmartWatchNameBinding
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.FinishEvent
import progressbar.NextPageProgressBarEvent
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.ProgressState
import progressbar.ResetProgressEvent

class AddTrackerNameFragment : ConfigurableFragment(R.layout.fragment_add_smart_watch_name), AndroidScopeComponent {

    private val viewBinding by FragmentViewBindingDelegate(FragmentAddSmartWatchNameBinding::class.java, this)
    private val progressBarViewModel: NextPageProgressBarViewModel by sharedViewModel()
    private val addTrackerViewModel: AddTrackerNameViewModel by viewModel()

    // resolved as soon as the fragment reaches ON_CREATE
    private val fragmentPermissionManager: FragmentPermissionManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Inside the lazy lambda `this` is the fragment, so the manager is built for this fragment
        // within its Koin fragment scope.
        scope.get<FragmentPermissionManager> { parametersOf(this) }
    }.also { lazy -> lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_CREATE) lazy.value }) }
    /**
     * The parameter lambda reads fragmentPermissionManager only when phoneContactsManager is first
     * resolved, which is after the ON_CREATE observer has already created it.
     */
    private val phoneContactsManager: PermissionRequestContext by inject { parametersOf(fragmentPermissionManager) }
    private val deviceCapabilities by inject<DeviceDescriptionProvider>()
    private val navigationHolder by inject<NavigationHolder>()
    /**
     * Set only when a name is submitted and cleared as soon as it is used, so a
     * SetupNextStepViewState that arrives without a submit, such as LiveData replaying its last
     * value after the view is recreated, does nothing.
     */
    private var pendingNextStep = false

    override val scope: Scope by fragmentScope()

    /**
     * Registered in a field initializer, so it exists before the fragment is created, as the
     * activity result API requires. A result other than RESULT_OK leaves the user on this screen.
     */
    private val paymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) navigateToNextScreen()
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard comes back after returning from the payment
        // activity or another app.
        viewBinding.textInput.showKeyboard()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears any error left from an earlier view of this fragment, because the layout may keep
        // its error state.
        viewBinding.textInputLayout.apply {
            error = null
            isErrorEnabled = false
        }

        addTrackerViewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        addTrackerViewModel.saveResult.observe(viewLifecycleOwner, ::handleEvent)
        progressBarViewModel.events.observe(viewLifecycleOwner, ::handleProgressbarEvent)
        addTrackerViewModel.initial()
        // Both progress bar buttons start enabled; the next button is disabled only while a
        // submitted name is being processed.
        progressBarViewModel.handleIntent(ProgressState(backButtonEnabled = true, nextButtonEnabled = true))
    }

    private fun handleViewState(viewState: Clearable) {
        when (viewState) {
            is CurrentAddNewTrackerDataViewState -> {
                val addNewTrackerData = viewState.addNewTrackerData
                // show tracker name
                val trackerName = addNewTrackerData.getTrackerName()
                // Fill order: the name already stored, then the suggested name, then the default
                // string. For example, an empty stored name and an empty suggestion fill in the
                // default only when the model's type is not WATCH; for a watch the field is left
                // as it is.
                if (trackerName.isNullOrEmpty()) {
                    val existsTrackerInfo: ExistsTrackerInfo = addNewTrackerData.existsTrackerInfo
                    if (existsTrackerInfo.suggestedName.isNullOrEmpty()) {
                        if (deviceCapabilities.describe(addNewTrackerData.gpsTracker.deviceModel).deviceType != DeviceType.WATCH)
                            viewBinding.textInput.setText(R.string.default_watch_name)
                    } else {
                        viewBinding.textInput.setText(existsTrackerInfo.suggestedName)
                    }
                } else {
                    viewBinding.textInput.setText(trackerName)
                }
                // Selecting all lets the first keystroke replace the prefilled name.
                viewBinding.textInput.selectAll()
                viewBinding.textInputLayout.apply {
                    error = null
                    isErrorEnabled = false
                }
            }
            is SetupNextStepViewState -> {
                val tracker: GpsTracker = viewState.tracker
                val status: TrackerDataApiModel.Status = viewState.status
                if (pendingNextStep) {
                    pendingNextStep = false
                    // The contacts step is skipped in the pet variant and for models without the
                    // CALL function; otherwise proceedAfterName runs from the contact flow's
                    // callback.
                    if (AppVariantChecks.petEnabled || !deviceCapabilities.describe(tracker.deviceModel).trackerFunctions.contains(
                            TrackerFunction.CALL)
                    ) {
                        proceedAfterName(status, tracker)
                    } else {
                        phoneContactsManager.contactFlow(tracker.msisdn, tracker.name) {
                            proceedAfterName(status, tracker)
                        }
                    }
                }
            }
            IdleViewState -> {
                // Idle
            }
            is ShowNameError -> {
                showNameError()
            }
        }
    }

    /**
     * Save events from the view model move the user on directly, without the checks in
     * proceedAfterName.
     */
    private fun handleEvent(viewEvent: Any) {
        when (viewEvent) {
            NavigateToNextScreenEvent -> {
                navigateToNextScreen()
            }
            NavigateToAlternateScreenEvent -> {
                navigateToAlternateScreen()
            }
        }
    }

    private fun handleProgressbarEvent(nextEvent: NextPageProgressBarEvent) {
        when (nextEvent) {
            BackPressedEvent -> {
                // trimmedText is used here, so a name of only spaces counts as empty and shows the
                // error instead of being submitted.
                if (viewBinding.textInput.trimmedText.isNotEmpty()) {
                    viewBinding.textInput.hideKeyboard()
                    pendingNextStep = true
                    viewBinding.textInputLayout.apply {
                        error = null
                        isErrorEnabled = false
                    }
                    // The next button stays disabled until showNameError enables it again or the
                    // flow navigates away.
                    progressBarViewModel.handleIntent(ProgressState(nextButtonEnabled = false))
                    // The trimmed text is sent, so leading and trailing spaces are never saved.
                    addTrackerViewModel.processIntent(AcceptTrackerName(viewBinding.textInput.trimmedText))
                } else {
                    showNameError()
                }
            }
            ContinueEvent -> {
            }
            FinishEvent -> {
            }
        }
    }

    private fun showNameError() {
        // Enables the next button again so the user can correct the name and resubmit.
        progressBarViewModel.handleIntent(ProgressState(nextButtonEnabled = true))
        val message = getString(R.string.pullOutAntenna_error_nazwa_urzadzenia)
        viewBinding.textInputLayout.apply {
            error = message
            isErrorEnabled = true
        }
    }


    private fun proceedAfterName(status: TrackerDataApiModel.Status, tracker: GpsTracker) {
        // The field is checked again because it may have changed while the view model was working;
        // if it is now empty, nothing happens and the next button stays disabled.
        if (viewBinding.textInput.trimmedText.isNotEmpty()) {
            // The payment activity opens only for an INACTIVE tracker while the remote config flag
            // is on; it receives the tracker id in the bundle, and the screen moves on only on
            // RESULT_OK.
            if (status == TrackerDataApiModel.Status.INACTIVE && RemoteViewConfigHandler.getRemoteConfig().getBoolean("addSmartWatch_show_oneTimeCode_flag")) {
                val intent = Intent(activity, AddTrackerPaymentsActivity::class.java)
                    .apply {
                        putExtras(
                            bundleOf("selectedLocalizableIdHolder" to TrackerIdHolder(tracker.id))
                        )
                    }
                paymentLauncher.launch(intent)
            } else if (deviceCapabilities.describe(tracker.deviceModel).deviceType == DeviceType.PET) {
                navigateToAlternateScreen()
            } else if (!deviceCapabilities.describe(tracker.deviceModel).trackerFunctions.contains(TrackerFunction.HAS_SCREEN)) {
                navigateToAlternateScreen()
            } else {
                navigateToNextScreen()
            }
        }
    }

    private fun navigateToNextScreen() {
        // The progress bar is reset before leaving so the next page starts from a fresh state.
        progressBarViewModel.handleIntent(ResetProgressEvent)
        // Navigation goes through the shared NavigationHolder controller rather than this
        // fragment's own lookup, using the name-to-loading-data action.
        navigationHolder.navController.navigate(
                ActionOnlyNavDirections(R.id.action_addSmartWatchNameFragment_to_addSmartWatchLoadingDataFragment))
    }

    private fun navigateToAlternateScreen() {
        progressBarViewModel.handleIntent(ResetProgressEvent)
        // Uses the name-to-test action; both navigation methods differ only in the destination.
        navigationHolder.navController.navigate(
                ActionOnlyNavDirections(R.id.action_addSmartWatchNameFragment_to_addSmartWatchTestFragment))
    }

}
