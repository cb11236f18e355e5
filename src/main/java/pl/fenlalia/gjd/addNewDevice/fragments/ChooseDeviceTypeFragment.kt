/*
 * Lets the user choose how to add a tracker, and sends the result of checking a tracker's code to
 * the right next screen. When the view is created, the fragment observes two streams from its view
 * model. View states run a check of any IMEI passed in the navigation arguments. One-off events
 * open a manual-entry dialog or navigate. Codes from the scanner launcher and from the dialog go
 * back into the view model as the same check intent. Navigation uses the controller of an injected
 * holder, not the fragment's own lookup.
 */
package pl.fenlalia.gjd.addNewDevice.fragments

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.core.AppConstants
import app.core.FragmentPermissionManager
import app.tracker.ui.ChooseDeviceTypeClickListener
import app.tracker.ui.ChooseDeviceTypeFragmentArgs
import app.tracker.ui.ChooseDeviceTypePermissionCallback
import app.device.NavigationHolder
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import addnewdevice.state.CheckIfTrackerExistIntent
import addnewdevice.state.ChooseDeviceTypeInitialState
import addnewdevice.state.PressureMeasurementEvent
import pl.fenlalia.gjd.addNewDevice.viewModel.ChooseDeviceTypeViewModel
import pl.fenlalia.gjd.addNewDevice.viewModel.ChooseDeviceTypeState
import addnewdevice.SuggestedNameState
import addnewdevice.NeedManualMsisdnState
import addnewdevice.NoSuggestedNameState
import addnewdevice.state.ShowEnterBarcodeDialogEvent
import addnewdevice.state.TrackerAlreadyExistsEvent
import pl.fenlalia.gjd.databinding.DialogEnterImeiBinding
import pl.fenlalia.gjd.databinding.FragmentChooseDeviceTypeBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.ResetProgressEvent

/**
 * Implements AndroidScopeComponent so Koin can resolve dependencies through the fragment-bound
 * scope declared below.
 */
class ChooseDeviceTypeFragment : ConfigurableFragment(R.layout.fragment_choose_device_type),
    AndroidScopeComponent {

    override val scope: Scope by fragmentScope()

    /**
     * Scoped to the activity, so the progress bar state is shared with other screens of the flow;
     * this fragment resets it on every view creation.
     */
    private val sharedViewModel: NextPageProgressBarViewModel by activityViewModels()

    /**
     * Public, unlike the other dependencies, so objects that are given this fragment can reach the
     * view model.
     */
    val viewModel: ChooseDeviceTypeViewModel by viewModel()
    private val binding by FragmentViewBindingDelegate(FragmentChooseDeviceTypeBinding::class.java, this)

    private val args: ChooseDeviceTypeFragmentArgs by navArgs()
    private val permissionHelper: FragmentPermissionManager by injectWithFragment()
    private val navigator: NavigationHolder by inject()
    val store: AppConstants by inject()

    /**
     * Registered while the fragment is being constructed, because registerForActivityResult must
     * be called before the fragment is started.
     */
    val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        // The scanner hands back the code it read; a cancelled scan checks nothing.
        result.data?.getStringExtra("SCAN_RESULT")?.let { viewModel.processIntent(CheckIfTrackerExistIntent(it)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.stateData.observe(viewLifecycleOwner, ::handleEvent)
        // Resolves the injected permission helper while the view is being created
        permissionHelper
        with(binding) {
            // All three buttons share one listener type, told apart only by the indexes 0, 1 and
            // 2.
            chooseDeviceRecommendButton.setOnClickListener(ChooseDeviceTypeClickListener(this@ChooseDeviceTypeFragment, 0))
            chooseDeviceOtherButton.setOnClickListener(ChooseDeviceTypeClickListener(this@ChooseDeviceTypeFragment, 1))
            chooseDeviceVisitShopping.setOnClickListener(ChooseDeviceTypeClickListener(this@ChooseDeviceTypeFragment, 2))
        }
        // Runs on each view creation, including when the fragment comes back from the back stack,
        // so the shared progress starts over each time.
        sharedViewModel.handleIntent(ResetProgressEvent)
    }

    /**
     * Asks for the CAMERA permission through the helper, showing the rationale string as the
     * title; the callback built with this fragment receives the outcome.
     */
    fun requestCameraPermission() {
        permissionHelper.requestSinglePermission(
            permission = Manifest.permission.CAMERA,
            permissionResultCallback = ChooseDeviceTypePermissionCallback(this@ChooseDeviceTypeFragment),
            title = getString(R.string.camera_permission_rationale)
        )
    }

    /**
     * Only the initial state does anything, and only when trackerImei is not null. If the view
     * model still holds the initial state when the view is recreated, LiveData delivers it to the
     * new observer and the check runs again.
     */
    private fun handleViewState(state: ChooseDeviceTypeState) {
        when (state) {
            ChooseDeviceTypeInitialState -> {
                args.trackerImei?.let { imei ->
                    viewModel.processIntent(CheckIfTrackerExistIntent(imei))
                }
            }
            else -> Unit
        }
    }

    /**
     * Any event not listed here is ignored.
     */
    private fun handleEvent(event: PressureMeasurementEvent) {
        when (event) {
            is ShowEnterBarcodeDialogEvent -> {
                val imei = event.imei
                val context = requireContext()
                val builder = MaterialAlertDialogBuilder(context)
                val dialogBinding = DialogEnterImeiBinding.inflate(LayoutInflater.from(context))
                builder.setView(dialogBinding.root)
                val alertDialog = builder.create()
                // Opens the keyboard together with the dialog
                alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                // Prefills the field with the event's IMEI, so the user can correct it rather than
                // retype it.
                dialogBinding.inputField.setText(imei)
                // Confirm sends whatever text the field holds, even an empty string, as a new
                // check intent, then closes the dialog.
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(R.string.confirm)) { _, _ ->
                    viewModel.processIntent(CheckIfTrackerExistIntent(dialogBinding.inputField.text.toString()))
                    alertDialog.dismiss()
                }
                // Cancel only closes the dialog; the view model is not told.
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(R.string.cancel)) { _, _ ->
                    alertDialog.dismiss()
                }
                alertDialog.show()
            }
            // SuggestedNameState and NeedManualMsisdnState lead to the same destination;
            // NoSuggestedNameState and TrackerAlreadyExistsEvent each have their own action.
            SuggestedNameState, NeedManualMsisdnState ->
                navigator.navController.navigate(
                    ActionOnlyNavDirections(R.id.action_chooseDeviceType_to_firstDeviceType)
                )
            NoSuggestedNameState ->
                navigator.navController.navigate(
                    ActionOnlyNavDirections(R.id.action_chooseDeviceType_to_secondDeviceType)
                )
            is TrackerAlreadyExistsEvent ->
                navigator.navController.navigate(
                    ActionOnlyNavDirections(R.id.action_chooseDeviceType_to_pressureMeasurement)
                )
            else -> Unit
        }
    }
}
