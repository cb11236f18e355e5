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
import app.listeners.DispatchCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dialogs.ImeiDialogFactory
import app.core.AppConstants
import app.core.PermissionFragmentManager
import launchers.ActivityHelper
import app.device.NavigationHolder
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import addnewdevice.state.CheckIfTrackerExistIntent
import pl.fenlalia.gjd.addNewDevice.viewModel.ChooseDeviceTypeEvent
import pl.fenlalia.gjd.addNewDevice.viewModel.ChooseDeviceTypeViewModel
import pl.fenlalia.gjd.addNewDevice.viewModel.ChooseDeviceTypeViewState
import pl.fenlalia.gjd.addNewDevice.viewModel.FirstDeviceTypeChosenEvent
import pl.fenlalia.gjd.addNewDevice.viewModel.PressureMeasurementEvent
import pl.fenlalia.gjd.addNewDevice.viewModel.SecondDeviceTypeChosenEvent
import addnewdevice.state.ShowEnterBarcodeDialogEvent
import addnewdevice.state.TrackerAlreadyExistsEvent
import pl.fenlalia.gjd.addNewDevice.viewModel.TrackerUpdate
import pl.fenlalia.gjd.databinding.DialogEnterImeiBinding
import pl.fenlalia.gjd.databinding.FragmentChooseDeviceTypeBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithActivity
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progress.ChooseDeviceTypePage

class ChooseDeviceTypeFragment : ConfigurableFragment(R.layout.fragment_choose_device_type),
    AndroidScopeComponent {

    override val scope: Scope by fragmentScope()

    /**
     * Scoped to the activity, so the other pages of this flow share the same instance.
     */
    private val sharedViewModel: NextPageProgressBarViewModel by activityViewModels()

    val viewModel: ChooseDeviceTypeViewModel by viewModel()
    private val binding by FragmentViewBindingDelegate(FragmentChooseDeviceTypeBinding::class.java, this)

    private val args: ChooseDeviceTypeFragmentArgs by navArgs()
    private val permissionHelper: PermissionFragmentManager by injectWithFragment()
    val activityHelper: ActivityHelper by injectWithActivity()
    val imeiDialogs: ImeiDialogFactory by inject()
    private val navigator: NavigationHolder by inject()
    val store: AppConstants by inject()

    /**
     * Registering here, as a property initializer, runs during fragment construction. AndroidX
     * throws if registerForActivityResult is called once the fragment is already STARTED, so this
     * cannot move into onViewCreated or a click handler.
     */
    val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        DispatchCallback(this, 4)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not get duplicate handlers.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.stateData.observe(viewLifecycleOwner, ::handleEvent)
        // Resolves the injected permission helper while the view is being created
        permissionHelper
        with(binding) {
            firstButton.setOnClickListener(ChooseDeviceTypeClickListener(this@ChooseDeviceTypeFragment, 0))
            secondButton.setOnClickListener(ChooseDeviceTypeClickListener(this@ChooseDeviceTypeFragment, 1))
            underlinedText.setOnClickListener(ChooseDeviceTypeClickListener(this@ChooseDeviceTypeFragment, 2))
        }
        // Tells the activity-wide progress bar that this page is showing, each time the view is
        // created.
        sharedViewModel.handleIntent(ChooseDeviceTypePage)
    }

    /**
     * The outcome is delivered to ChooseDeviceTypePermissionCallback, with the camera rationale
     * text supplied for the request.
     */
    fun requestCameraPermission() {
        permissionHelper.requestSinglePermission(
            permission = Manifest.permission.CAMERA,
            callback = ChooseDeviceTypePermissionCallback(this@ChooseDeviceTypeFragment),
            rationale = getString(R.string.camera_permission_rationale)
        )
    }

    /**
     * Every view state except TrackerUpdate is ignored.
     */
    private fun handleViewState(state: ChooseDeviceTypeViewState) {
        when (state) {
            TrackerUpdate -> {
                // With no IMEI in the navigation arguments, no existence check is made and the
                // state has no effect.
                args.trackerImei?.let { imei ->
                    viewModel.processIntent(CheckIfTrackerExistIntent(imei))
                }
            }
            else -> Unit
        }
    }

    private fun handleEvent(event: ChooseDeviceTypeEvent) {
        when (event) {
            is TrackerAlreadyExistsEvent -> {
                val imei = event.tracker
                val context = requireContext()
                val dialogActions = DialogActionsImei(this)
                val builder = MaterialAlertDialogBuilder(context)
                // Inflated without a parent because the dialog becomes its container through
                // setView.
                val dialogBinding = DialogEnterImeiBinding.inflate(LayoutInflater.from(context))
                builder.setView(dialogBinding.root)
                val alertDialog = builder.create()
                // Opens the keyboard together with the dialog
                alertDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                // The dialog opens prefilled with the IMEI from the event so it can be corrected
                // rather than retyped.
                dialogBinding.editTextImei.setText(imei)
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(R.string.confirm)) { _, _ ->
                    dialogActions.onImeiConfirmed(dialogBinding.editTextImei.text.toString())
                    alertDialog.dismiss()
                }
                // Cancel only closes the dialog; dialogActions is not told.
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(R.string.cancel)) { _, _ ->
                    alertDialog.dismiss()
                }
                alertDialog.show()
            }
            is ShowEnterBarcodeDialogEvent ->
                navigator.navController.navigate(ActionOnlyNavDirections(R.id.toEnterBarcode))
            FirstDeviceTypeChosenEvent ->
                navigator.navController.navigate(
                    ActionOnlyNavDirections(R.id.action_chooseDeviceType_to_firstDeviceType)
                )
            SecondDeviceTypeChosenEvent ->
                navigator.navController.navigate(
                    ActionOnlyNavDirections(R.id.action_chooseDeviceType_to_secondDeviceType)
                )
            PressureMeasurementEvent ->
                navigator.navController.navigate(
                    ActionOnlyNavDirections(R.id.action_chooseDeviceType_to_pressureMeasurement)
                )
            else -> Unit
        }
    }
}
