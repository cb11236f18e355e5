/*
 * Shows the feature onboarding screen as Compose content, configured by a factory taken from
 * fragment arguments or activity extras. A Gson-parsed remote config is preferred over the
 * factory's locally built one, and the activity closes when neither exists. The onboarding
 * ViewModel's state drives the fragment: a back event finishes the activity, and a permission
 * event fills a queue that runPermission drains one request at a time, each result restarting it
 * until PermissionsChecked is sent. The action bar stays hidden from onViewCreated until
 * onDestroy.
 */
package pl.fenlalia.gjd.featureOnboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import app.permissioninfo.PermissionInfoDialogs
import app.util.toDialogConfig
import pl.fenlalia.gjd.utils.ImageLoader
import org.koin.android.scope.AndroidScopeComponent
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import app.settings.AppUtils.filterUngrantedPermissions
import app.core.FragmentPermissionManager
import pl.fenlalia.androidutils.beans.PermissionRequest
import pl.fenlalia.androidutils.interfaces.OnPermissionRequestResult
import pl.fenlalia.gjd.featureOnboarding.domain.IOnboardingConfigFactory
import pl.fenlalia.gjd.featureOnboarding.view.FeatureOnboardingView
import app.galvetro.state2.ViewEvent as FeatureOnboardingEvent
import app.galvetro.state2.GalveTroViewModel
import app.galvetro.state2.OnBackEvent
import app.galvetro.state2.OnScreenShownEvent
import app.galvetro.state2.OnScreenShownIntent as PermissionsChecked
import app.galvetro.state2.ShowPermissionsEvent
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setComposeContent
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel

class FeatureOnboardingFragment : ConfigurableFragment(), AndroidScopeComponent {
    companion object {
        /**
         * Used both as the lookup key and as the key whose presence makes fragment arguments the
         * source bundle.
         */
        private const val KEY_CONFIG_FACTORY = "pl.fenlalia.gjd.IntentExtras.REMOTE_CONFIG_ONBOARDING_FACTORY"
    }

    /**
     * Resolved on first use inside the composed content, through BundleDelegateLookup with no
     * default value.
     */
    private val remoteConfigFactory : IOnboardingConfigFactory by lazy(
        BundleDelegateLookup(this, FeatureOnboardingFragment::remoteConfigFactory, KEY_CONFIG_FACTORY, null, KEY_CONFIG_FACTORY)
    )
    private val progressBarViewModel: NextPageProgressBarViewModel by viewModel()
    private val onboardingViewModel : GalveTroViewModel by viewModel()

    private val permissionManager: FragmentPermissionManager by injectWithFragment()
    private val dialogBuilder: PermissionInfoDialogs by inject()
    private val dataSource: ImageLoader by inject()
    private val gson: Gson by inject()

    /**
     * Queue of requests still to be asked; null when no ungranted permissions were found.
     */
    private var permissionRequests: ArrayList<PermissionRequest>? = null

    override val scope: Scope by fragmentScope()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return setComposeContent {
            // parseRemoteConfig reads the handler's current remote config; buildConfig is
            // consulted only when that yields null.
            val jConfig = remoteConfigFactory.parseRemoteConfig(RemoteViewConfigHandler.getRemoteConfig(), gson)
            if (jConfig == null) {
                val config = remoteConfigFactory.buildConfig(requireContext())
                if (config == null) {
                    // With no usable config at all, the activity closes and nothing is composed.
                    requireActivity().finish()
                    return@setComposeContent
                }
                FeatureOnboardingView(
                    lifecycleOwner = viewLifecycleOwner,
                    featureViewModel =onboardingViewModel,
                    progressBarViewModel = progressBarViewModel,
                    config =config
                )
                return@setComposeContent
            }
            FeatureOnboardingView(
                lifecycleOwner = viewLifecycleOwner,
                featureViewModel =onboardingViewModel,
                progressBarViewModel = progressBarViewModel,
                config =jConfig
            )
        }
    }

    override fun onDestroy() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()

        // State is observed with the view lifecycle, so events stop arriving once the view is
        // destroyed.
        onboardingViewModel.state.observe(viewLifecycleOwner, ::handleEvent)
        // creates the permission manager while the view is being set up
        permissionManager

    }

    private fun handleEvent(event: FeatureOnboardingEvent) {
        when (event) {
            OnBackEvent -> requireActivity().finish()
            is ShowPermissionsEvent -> {
                // The filtered list is copied into an ArrayList so runPermission can remove
                // entries as it goes; a null result leaves the queue null, so PermissionsChecked
                // is sent at once.
                permissionRequests = filterUngrantedPermissions(event.permissions, requireContext())
                    ?.let { ArrayList(it) }
                runPermission()
            }
            OnScreenShownEvent -> {} //nothing
        }
    }

    private fun runPermission() {
        // An empty or null queue means every request has been handled, so the ViewModel is told
        // permissions are checked.
        val permissionRequest = permissionRequests?.firstOrNull()
        if (permissionRequest == null) {
            onboardingViewModel.processIntent(PermissionsChecked)
            return
        }
        // Requests with dialog text first show an explanatory dialog, and the lambda passed to
        // createDialog launches the actual request.
        val dialogConfig = permissionRequest.dialogTextConfigData?.toDialogConfig()
        if(dialogConfig != null) {
            dialogBuilder
                .createDialog(requireContext(), dialogConfig, {
                    // Granted and denied both rerun runPermission, so a denial does not stop the
                    // remaining requests.
                    permissionRequest.onPermissionRequestResult = object: OnPermissionRequestResult {
                        override fun onGranted() {
                            runPermission()
                        }

                        override fun onDenied() {
                            runPermission()
                        }
                    }
                    permissionManager.requestPermission(permissionRequest)
                }, dataSource)
                .show()
        } else {
            permissionRequest.onPermissionRequestResult = object: OnPermissionRequestResult {
                override fun onGranted() {
                    runPermission()
                }

                override fun onDenied() {
                    runPermission()
                }
            }
            permissionManager.requestPermission(permissionRequest)
        }
        // The started request leaves the queue here, so the next run moves on; remove returns a
        // Boolean, so this branch runs only when the queue itself is null.
        if (permissionRequests?.remove(permissionRequest) == null) {
            onboardingViewModel.processIntent(PermissionsChecked)
        }
    }

}
