/*
 * Shows an onboarding flow about locating the phone, using a remote configuration when one exists
 * and three built-in pages otherwise, and then asks the user for any permissions not yet granted,
 * one at a time. The Compose view and the fragment share GalveTroViewModel: the view drives it,
 * and the fragment observes its state and reacts to each event in handleEvent. Permission requests
 * form a queue in pendingPermissions that runPermission drains, and each result callback calls
 * runPermission again until the queue is empty and PermissionsHandled goes back to the view model.
 * Back events either hand off to the activity-scoped LocatingSettingsViewModel or navigate up.
 */
package pl.fenlalia.gjd.galveTro.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.settings.AppUtils
import app.permissioninfo.PermissionInfoDialogs
import app.util.toDialogConfig
import app.galvetro.state2.ViewEvent as FeatureOnboardingEvent
import app.galvetro.state2.GalveTroViewModel
import app.galvetro.state2.LocatingSettingsViewModel
import app.galvetro.state2.NavigateToNextScreenIntent
import app.galvetro.state2.OnBackEvent
import app.galvetro.state2.OnScreenShownEvent
import app.galvetro.state2.OnScreenShownIntent as PermissionsHandled
import app.galvetro.state2.RequestGalveTroSettingsIntent
import app.galvetro.state2.ShowPermissionsEvent
import pl.fenlalia.gjd.utils.ImageLoader
import app.navigation2.NavigationHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import app.core.FragmentPermissionManager
import pl.fenlalia.androidutils.beans.PermissionRequest
import pl.fenlalia.androidutils.interfaces.OnPermissionRequestResult
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.featureOnboarding.domain.FeatureOnboardingConfig
import pl.fenlalia.gjd.featureOnboarding.domain.FeatureOnboardingScreen
import pl.fenlalia.gjd.featureOnboarding.view.FeatureOnboardingView
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setComposeContent
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import org.koin.android.scope.AndroidScopeComponent

class HowToLocalizeMyPhoneIntroFragment : ConfigurableFragment(), AndroidScopeComponent {

    override val scope: Scope by fragmentScope()

    private val screen by viewModel<GalveTroViewModel>()
    private val nextPageViewModel by viewModel<NextPageProgressBarViewModel>()

    private val permissionManager by injectWithFragment<FragmentPermissionManager>()
    private val permissionInfoDialogs by inject<PermissionInfoDialogs>()
    private val pictureDownloader by inject<ImageLoader>()
    private val navHolder by inject<NavigationHolder>()
    /**
     * This view model is activity-scoped, so this instance is shared with the host activity and
     * with any other fragment that asks for it by activityViewModel. The two view models above are
     * scoped to this fragment.
     */
    private val locatingSettingsViewModel by activityViewModel<LocatingSettingsViewModel>()

    /**
     * Read once, on first use. It is false when the fragment has no arguments or the
     * "showIntroBeforeSettings" key is absent, and it decides what OnBackEvent does.
     */
    private val shouldShowSettingsOnQuit: Boolean by lazy { arguments?.getBoolean("showIntroBeforeSettings", false) ?: false }

    /**
     * Queue of permissions still to ask for, null until a ShowPermissionsEvent arrives.
     * runPermission always serves its first entry.
     */
    private var pendingPermissions: MutableList<PermissionRequest>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        setComposeContent {
            // The remote config stored under "GalveTroOnboardingConfig" takes precedence. The
            // built-in three-screen config is used only when that lookup returns null.
            val localConfig = remoteViewConfigHandler.getRemoteObjectOrNull(
                FeatureOnboardingConfig::class.java,
                "GalveTroOnboardingConfig"
            ) as FeatureOnboardingConfig? ?: getDefaultConfig(requireContext())
            // The GalveTroViewModel passed here is the same instance whose state handleEvent
            // observes, which links the view's actions to the permission and back handling in this
            // fragment.
            FeatureOnboardingView(
                lifecycleOwner = viewLifecycleOwner,
                progressBarViewModel = nextPageViewModel,
                featureViewModel = screen,
                config = localConfig
            )
        }

    /**
     * Restores the action bar hidden in onViewCreated. This runs when the fragment itself is
     * destroyed, not merely its view.
     */
    override fun onDestroy() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()

        // State is observed against the view lifecycle, so events stop arriving once the view is
        // destroyed and resume with a new view.
        screen.state.observe(viewLifecycleOwner, ::handleEvent)
        // Forces the permission manager to be created now.
        permissionManager.javaClass
    }

    private fun handleEvent(event: FeatureOnboardingEvent) {
        when (event) {
            // The fragment has nothing to do for this event, so it is ignored here.
            OnScreenShownEvent -> Unit
            is ShowPermissionsEvent -> {
                // Already-granted permissions are dropped, so only ungranted ones are asked for. A
                // null or empty result makes runPermission report PermissionsHandled at once.
                // toMutableList gives a list from which served entries can be removed.
                val permissionRequests = AppUtils.filterUngrantedPermissions(event.permissions, requireContext())
                pendingPermissions = permissionRequests?.toMutableList()
                runPermission()
            }
            OnBackEvent -> {
                if (shouldShowSettingsOnQuit) {
                    // Either matching branch calls handleLocatingStatus on the shared
                    // LocatingSettingsViewModel, so in this mode a back press hands control to the
                    // locating-settings logic rather than navigating. A value matching neither
                    // branch does nothing.
                    val intent: Any = NavigateToNextScreenIntent.instance
                    when (intent) {
                        is RequestGalveTroSettingsIntent -> locatingSettingsViewModel.handleLocatingStatus()
                        is NavigateToNextScreenIntent -> locatingSettingsViewModel.handleLocatingStatus()
                    }
                } else if (navHolder.navController.navigateUp().not()) {
                    // Reached only when navigateUp found no destination to return to, so closing
                    // the activity is the remaining way back.
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Serves the first entry of pendingPermissions. For example, with the queue [A, B], a first
     * call requests A and removes it. A's callback calls again and requests B, and B's callback
     * finds the queue empty and sends PermissionsHandled. Removing the entry right after issuing
     * its request means the callback's later call starts at the next entry.
     */
    private fun runPermission() {
        val requestPermissions = pendingPermissions
        val requestPermission = requestPermissions?.firstOrNull()

        if (requestPermission == null) {
            screen.processIntent(PermissionsHandled)
            return
        }
        val dialogWrapperModel = requestPermission.dialogTextConfigData
        // When the request carries dialog text, an explanation dialog comes first, and the system
        // request is issued only from its button action. Without dialog text, the request goes out
        // right away. Both paths attach a fresh callback before requesting, so the result
        // continues the queue.
        if (dialogWrapperModel != null) {
            permissionInfoDialogs.createDialog(
                context = requireContext(),
                dialogData = dialogWrapperModel.toDialogConfig(),
                buttonAction = {
                    requestPermission.onPermissionRequestResult = PermissionRequestCallback()
                    permissionManager.requestPermission(requestPermission)
                },
                picasso = pictureDownloader
            ).show()
        } else {
            requestPermission.onPermissionRequestResult = PermissionRequestCallback()
            permissionManager.requestPermission(requestPermission)
        }

        if (pendingPermissions?.remove(requestPermission) == null) {
            screen.processIntent(PermissionsHandled)
        }
    }

    /**
     * Fallback configuration used when no remote one is found. It has three pages, each with a
     * cancel back button. Only the last page uses "done" instead of "next" for its forward button.
     */
    private fun getDefaultConfig(context: Context) = FeatureOnboardingConfig(
        toolbarTitle = context.getString(R.string.find_my_phone_title),
        screens = listOf(
            FeatureOnboardingScreen(
                imageResId = R.drawable.ilustr_onboarding_locating_phone,
                title = context.getString(R.string.locating_your_phone_will_be_your_strength),
                firstSectionTitle = context.getString(R.string.locating_your_phone_will_be_your_strength),
                firstSectionDescription = context.getString(R.string.your_phone_is_missing_phone_locating_app),
                secondSectionTitle = context.getString(R.string.receive_precise_phone_localisation_data),
                secondSectionDescription = context.getString(R.string.the_blue_dot_is_an_approximate_area_of_the_location_of_your_phone),
                nextButtonText = context.getString(R.string.next),
                backButtonText = context.getString(R.string.cancel),
            ),
            FeatureOnboardingScreen(
                imageResId = R.drawable.illustr_onboarding_how_it_works,
                title = context.getString(R.string.how_does_it_work),
                firstSectionTitle = context.getString(R.string.when_sending_the_msg),
                firstSectionDescription = context.getString(R.string.you_phone_will_send_the_all_info),
                secondSectionTitle = context.getString(R.string.when_sending_the_email),
                secondSectionDescription = context.getString(R.string.the_email_is_send_through_the_service),
                nextButtonText = context.getString(R.string.next),
                backButtonText = context.getString(R.string.cancel),
            ),
            FeatureOnboardingScreen(
                imageResId = R.drawable.ilustr_onboarding_read_about_localisation,
                title = context.getString(R.string.read_about_localisation_title),
                firstSectionTitle = context.getString(R.string.read_about_localisation_first_section_title),
                firstSectionDescription = context.getString(R.string.read_about_localisation_first_section_description),
                secondSectionTitle = context.getString(R.string.when_sending_he_email_1),
                secondSectionDescription = context.getString(R.string.the_email_will_be_send_through),
                nextButtonText = context.getString(R.string.done),
                backButtonText = context.getString(R.string.cancel),
            )
        )
    )

    /**
     * Granted and denied results both just advance the queue, so a denial does not stop the
     * remaining requests. Being an inner class gives it access to the fragment's runPermission.
     */
    private inner class PermissionRequestCallback : OnPermissionRequestResult {

        override fun onGranted() {
            runPermission()
        }

        override fun onDenied() {
            runPermission()
        }
    }
}
