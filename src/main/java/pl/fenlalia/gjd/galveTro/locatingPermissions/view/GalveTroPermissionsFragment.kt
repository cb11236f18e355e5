/*
 * Drives a location and battery permission screen. On each resume it asks the permissions helper
 * which permissions are still missing, stores them, and sends the view model either an all-granted
 * intent or a snapshot of three flags. The view model's state, observed from onViewCreated, comes
 * back as events. Depending on the event, the fragment shows an info dialog and then asks for fine
 * or background location, opens battery-optimization or app-details settings, opens a web page, or
 * finishes. Background location is asked for only once fine location is no longer pending.
 * pendingPermissions is the shared state that result callbacks shrink and finishWithResult
 * reports.
 */
package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import app.analytics.GalveTroLogger
import android.Manifest
import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.navigation.ActionOnlyNavDirections
import app.core.FragmentPermissionManager
import app.core.bindLazyInit
import org.koin.android.scope.AndroidScopeComponent
import dialogs.DialogStateHolder
import app.permissions.RequestInfoDialogHelper
import app.ui.extensions.navigateUpIfFloating
import galvetro.BackgroundLocationPermissionResultHandler
import galvetro.PermissionsHelper
import app.galvetro.model.PermissionDialogsConfigData
import app.galvetro.model.PermissionsInfo
import app.navigation.NavControllerHolder
import app.model2.OperatorManager
import app.model2.OperatorProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permissions.BundleArgumentDelegate
import app.findphone.permissions.ClearedState
import app.findphone.permissions.PermissionsEvent
import permissions.PermissionsBackPressedCallback
import app.findphone.permissions.PermissionsSnapshot
import app.findphone.permissions.ResultState
import app.findphone.permissions.ShowAllPermissionsGrantedDialogEvent
import app.findphone.permissions.ShowAllPermissionsGrantedIntent
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.WebActivity
import pl.fenlalia.gjd.galveTro.dialog.RequestInfoDialogType.ACCESS_BACKGROUND_LOCATION_TYPE
import pl.fenlalia.gjd.galveTro.dialog.RequestInfoDialogType.ACCESS_FINE_LOCATION_TYPE
import pl.fenlalia.gjd.galveTro.dialog.RequestInfoDialogType.BATTERY_OPTIMIZATIONS_TYPE
import pl.fenlalia.gjd.galveTro.utils.RequestLocationPermissionsUseCase
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.setComposeContent

/**
 * Implements AndroidScopeComponent so the fragmentScope() scope backs the injections below.
 */
class GalveTroPermissionsFragment : ConfigurableFragment(), AndroidScopeComponent {
    override val scope by fragmentScope()

    private val viewModel by viewModel<GalveTroPermissionsViewModel>()

    private val navigatorHolder by inject<NavControllerHolder>()

    // created eagerly once the fragment reaches ON_CREATE
    private val permissionManager: FragmentPermissionManager by inject<FragmentPermissionManager> {
        parametersOf(this)
    }.also { lifecycle.bindLazyInit(Lifecycle.Event.ON_CREATE, it) }
    /**
     * Built with the same fragment-bound permission manager. onPermissionsResult is reassigned
     * inside each dialog callback before a request, so only the latest assigned callback runs.
     */
    private val requestLocationPermissionsUseCase by inject<RequestLocationPermissionsUseCase> {
        parametersOf(permissionManager)
    }
    private val dialogStateHolder by inject<DialogStateHolder>()
    private val requestInfoDialogPresenter by inject<RequestInfoDialogHelper>()
    private val permissionChecker by inject<PermissionsHelper>()
    private val rodoConfigProvider by inject<OperatorProvider>()
    private val settingsProvider by inject<GalveTroLogger>()

    /**
     * Read from the fragment arguments under that key, and false when absent. Only when it is true
     * does the all-granted event lead anywhere, and only then does finishWithResult set a result.
     */
    private val shouldActivatePreciseLocating: Boolean by BundleArgumentDelegate(
        "shouldActivatePreciseLocating",
        false,
        "shouldActivatePreciseLocating"
    )

    /**
     * Permissions still missing as of the last updatePermissionState call, minus any that result
     * callbacks have removed since.
     */
    private val pendingPermissions = ArrayList<String>()

    private val backPressedCallback by lazy {
        PermissionsBackPressedCallback(this)
    }

    /**
     * Fetched once, on first use, and may be null; it is passed as-is to every showRequestInfo
     * call.
     */
    private val remoteDialogConfig by lazy {
        remoteViewConfigHandler.getRemoteObjectOrNull(PermissionDialogsConfigData::class.java, "GalveTroPermissionDialogsConfig") as PermissionDialogsConfigData?
    }

    /**
     * Set when background location was asked for while fine location was still pending. The fine
     * result callback consumes it to chain the background request.
     */
    private var backgroundLocationPending = false

    companion object {
        @JvmStatic
        fun finishWithResult(fragment: GalveTroPermissionsFragment) {
            // Outside precise-locating mode the activity finishes without setting a result.
            if (fragment.shouldActivatePreciseLocating) {
                val activity = fragment.requireActivity()
                val intent = Intent()
                // For example, an empty pending list gives true, and [ACCESS_BACKGROUND_LOCATION]
                // gives false.
                intent.putExtra("permissionsGranted", fragment.pendingPermissions.isEmpty())
                activity.setResult(-49, intent)
            }
            fragment.requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = setComposeContent {
        GalveTroPermissionScreen(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the settings screens opened below, so
        // grants made there are picked up.
        updatePermissionState()
    }

    private fun updatePermissionState() {
        val currentPendingPermissions = permissionChecker.requestPermissions()
        // The list is refilled in place rather than replaced, because result callbacks and
        // finishWithResult read this same instance.
        pendingPermissions.clear()
        pendingPermissions.addAll(currentPendingPermissions)

        if (currentPendingPermissions.isEmpty()) {
            viewModel.onIntent(ShowAllPermissionsGrantedIntent.INSTANCE)
        } else {
            val sdkVer = Build.VERSION.SDK_INT
            val fine = !currentPendingPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)
            // Each flag is true when the permission is granted or does not apply. Background
            // location counts as granted below Q, and the battery exemption below M. For example,
            // on API 28 with pending [ACCESS_FINE_LOCATION], the snapshot is (false, true, true).
            val background = sdkVer < Build.VERSION_CODES.Q || !currentPendingPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            val battery = sdkVer < Build.VERSION_CODES.M || !currentPendingPermissions.contains(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            viewModel.onIntent(PermissionsSnapshot(PermissionsInfo(fine, background, battery)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // makes sure the permission manager is created before any request
        permissionManager
        viewModel.state
            .observe(viewLifecycleOwner) {
                handleEvents(it)
            }

        // Bound to the view lifecycle, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    private fun handleEvents(event: PermissionsEvent) {
        when (event) {
            is ResultState -> when (event.permission) {
                ACCESS_FINE_LOCATION -> requestFineLocationPermission(event.permission)
                ACCESS_BACKGROUND_LOCATION -> requestBackgroundLocationPermission(event.permission)
                REQUEST_IGNORE_BATTERY_OPTIMIZATIONS -> {
                    // The battery exemption is requested through the system settings intent for
                    // this package, from the dialog's callback, not through a runtime permission
                    // request.
                    requestInfoDialogPresenter.showRequestInfo(requireContext(), BATTERY_OPTIMIZATIONS_TYPE, remoteDialogConfig) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                        val uri = Uri.fromParts("package", requireActivity().packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                }
            }
            ShowAllPermissionsGrantedDialogEvent.INSTANCE -> {
                // Going on after all grants happens only in precise-locating mode: back with the grant to
                // the screen that asked for it (the settings), else on to the settings.
                if (shouldActivatePreciseLocating && requireActivity().callingActivity != null) {
                    finishWithResult(this)
                } else if (shouldActivatePreciseLocating) {
                    navigatorHolder.navController.apply {
                        navigateUpIfFloating()
                        // action id of the navigation graph
                        navigate(ActionOnlyNavDirections(R.id.to_precise_locating))
                    }
                }
            }
            ClearedState -> {
                startActivity(
                    WebActivity.newIntent(
                        requireContext(),
                        (rodoConfigProvider as OperatorManager).operator.getRodoUrl(requireContext())
                    )
                )
            }
        }
    }

    private fun requestFineLocationPermission(permission: String) {
        // When a rationale should be shown, the dialog leads to the app details settings instead
        // of a new runtime request. Coming back triggers onResume and a fresh check.
        val shouldShowRequestRational = shouldShowRequestPermissionRationale(permission)
        if (shouldShowRequestRational) {
            requestInfoDialogPresenter.showRequestInfo(requireContext(), ACCESS_FINE_LOCATION_TYPE, remoteDialogConfig) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        } else {
            requestInfoDialogPresenter.showRequestInfo(requireContext(), ACCESS_FINE_LOCATION_TYPE, remoteDialogConfig) {
                // The callback is set before any request so it is in place when the result
                // arrives. It drops fine location from pendingPermissions and, if a background
                // request was waiting, chains it. By then fine location is no longer pending, so
                // requestBackgroundLocationPermission goes straight to its own dialog.
                requestLocationPermissionsUseCase.onPermissionsResult = {
                    pendingPermissions.remove(permission)
                    if (backgroundLocationPending) {
                        backgroundLocationPending = false
                        requestBackgroundLocationPermission(ACCESS_BACKGROUND_LOCATION)
                    }
                }
                val useCasePermissionManager = permissionManager
                // When coarse and fine are both already granted, the system prompt is skipped and
                // the callback runs directly, so a waiting background request still proceeds.
                if (useCasePermissionManager.isPermissionGranted(ACCESS_COARSE_LOCATION) && useCasePermissionManager.isPermissionGranted(ACCESS_FINE_LOCATION)) {
                    requestLocationPermissionsUseCase.onPermissionsResult()
                } else {
                    requestLocationPermissionsUseCase.requestPermissions()
                }
            }
        }
    }

    private fun requestBackgroundLocationPermission(permission: String) {
        // For example, with pending [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION], the flag
        // is set and the fine flow runs. Its callback removes fine and re-enters this method,
        // which then takes the else branch.
        if (pendingPermissions.contains(ACCESS_FINE_LOCATION)) {
            backgroundLocationPending = true
            requestFineLocationPermission(ACCESS_FINE_LOCATION)
        } else {
            requestInfoDialogPresenter.showRequestInfo(requireContext(), ACCESS_BACKGROUND_LOCATION_TYPE, remoteDialogConfig) {
                requestLocationPermissionsUseCase.onPermissionsResult = {
                    pendingPermissions.remove(permission)
                }
                val useCasePermissionManager = permissionManager
                // Background location is a separate runtime request only from Q onward. Below Q,
                // or when it is already granted, the callback runs directly and removes the
                // permission from the list.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !useCasePermissionManager.isPermissionGranted(ACCESS_BACKGROUND_LOCATION)) {
                    useCasePermissionManager.requestSinglePermission(
                        ACCESS_BACKGROUND_LOCATION,
                        BackgroundLocationPermissionResultHandler(requestLocationPermissionsUseCase),
                        null
                    )
                } else {
                    requestLocationPermissionsUseCase.onPermissionsResult()
                }
            }
        }
    }
}
