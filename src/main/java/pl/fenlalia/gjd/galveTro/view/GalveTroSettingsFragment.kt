/*
 * Runs the phone-locating settings screen: the fragment renders a Compose screen fed by three Koin
 * view models and turns their one-off events into dialogs, SMS intents, activity launches and
 * monitoring start or stop calls. The settings view model drives intro, packages, monitoring and
 * permissions navigation; locatingViewModel drives area locating; areaViewModel drives precise
 * locating. Intents flow back to the view models from dialog confirmations and from the
 * permissions screen, whose grant answer turns precise locating on. Data is refreshed on every
 * resume, and the permission tracking runs on every resume too.
 */
package pl.fenlalia.gjd.galveTro.view

import app.analytics.GalveTroLogger
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.dialogs.SmsIntentSender
import app.dialogs3.ContactUhDialog
import strings.emptyToNull
import galvetro.ConfirmModelDialogs
import galvetro.LocalizationController
import galvetro.PermissionsHelper
import org.koin.android.scope.AndroidScopeComponent
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.dialogs.confirmDecisionDialog.ConfirmDecisionDialogData
import pl.fenlalia.gjd.galveTro.locatingPermissions.view.GalveTroPermissionsActivity
import pl.fenlalia.gjd.galveTro.navigation.StartDestination
import pl.fenlalia.gjd.galveTro.viewmodel.AreaLocatingViewModel
import pl.fenlalia.gjd.galveTro.viewmodel.GalveTroSettingsViewModel
import app.galvetro.state2.GetMyPhoneLocationDataIntent
import app.galvetro.state2.ActivateAreaLocalizingSmsDataIntent as IntentActivateAreaLocating
import app.galvetro.state2.IntentActivateAction
import app.galvetro.state2.IntentActivatePreciseLocating
import app.galvetro.state2.DisableAreaLocatingIntent as IntentDisableAreaLocating
import app.galvetro.state2.IntentDisablePreciseLocating
import app.galvetro.state2.NavigateToPermissionsViewEvent
import app.galvetro.state2.NavigateToPermissionsViewMessage
import pl.fenlalia.gjd.galveTro.viewmodel.PreciseLocatingViewModel
import app.galvetro.state2.RegisterSendMyPhoneLocationEvent
import app.galvetro.state2.RegisterSendMyPhoneLocationMessage
import app.galvetro.state2.SendSmsEvent
import app.galvetro.state2.ShowAreaLocatingDisablingDialogEvent
import app.galvetro.state2.ShowAreaLocatingEnablingDialogEvent
import app.galvetro.state2.ShowBuyPackageEvent
import app.galvetro.state2.ShowCantDeactivateAreaLocatingDialogEvent
import app.galvetro.state2.ShowChangePhoneConfirmationEffect
import app.galvetro.state2.ShowChangePhoneConfirmationEvent
import app.galvetro.state2.ShowGalveTroIntroEvent
import app.galvetro.state2.ShowLocatingDisabledDialogEvent
import app.galvetro.state2.ShowPhoneLostInfoEvent
import app.galvetro.state2.ShowPreciseLocatingDisablingDialogEvent
import app.galvetro.state2.UnregisterSendMyPhoneLocationEvent
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.packages.MyPackagesActivity
import pl.fenlalia.gjd.utils.injectWithContext
import pl.fenlalia.gjd.utils.setComposeContent
import pl.fenlalia.gjd.utils.setTitle
import app.base3.LocalizationModuleSettings

/**
 * Implements AndroidScopeComponent so the Koin lookups below resolve against a scope bound to this
 * fragment's lifecycle.
 */
class GalveTroSettingsFragment : ConfigurableFragment(), AndroidScopeComponent {
    /**
     * Created lazily on first use and closed with the fragment, so scoped dependencies do not
     * outlive it.
     */
    override val scope: Scope by fragmentScope()

    /**
     * Handles the screen-wide actions and is asked for fresh phone location data on every resume.
     */
    private val settingsViewModel: GalveTroSettingsViewModel by viewModel()
    /**
     * Receives area locating intents via processIntent, for example disable after the two-step
     * confirmation.
     */
    private val locatingViewModel: AreaLocatingViewModel by viewModel()
    /**
     * Despite its name this is the precise locating view model; it receives intents via
     * handleIntent, unlike the other two.
     */
    private val areaViewModel: PreciseLocatingViewModel by viewModel()

    private val permissionState: PermissionsHelper by inject()
    private val localizationModuleSettings: LocalizationModuleSettings by inject()
    private val locationSettingsNavigator: LocalizationController by inject()
    /**
     * Resolved lazily, so remoteViewConfigHandler is read on first access rather than during
     * construction; showTwoButtonsDialog reads that handler back through dialogHelper.
     */
    private val dialogHelper: ConfirmModelDialogs by inject { parametersOf(this.remoteViewConfigHandler) }
    private val intentFactory: SmsIntentSender by injectWithContext()

    private val permissionRequester: GalveTroLogger by inject()
    private val dialogFactory: ContactUhDialog by inject()

    /**
     * Registered as a property so registration happens while the fragment is being constructed,
     * which the Activity Result API requires before the fragment reaches STARTED. The permissions
     * screen opened to turn precise locating on answers whether all were granted: then it is turned on.
     */
    private val permissionsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // it.data is null when the permissions screen finishes without a result, and then nothing
        // is activated.
        activateIfGranted(it.data)
    }

    // The permissions screen's answer, or the intent it opened the settings with after all grants.
    private fun activateIfGranted(data: Intent?) {
        // Only an explicit true extra activates; a null intent or a missing extra defaults to
        // false, so a plain launch of the hosting activity does nothing.
        if (data?.getBooleanExtra("permissionsGranted", false) == true) areaViewModel.handleIntent(IntentActivateAction)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened by the permissions screen with the grant (not for its answer): precise locating is turned on once.
        if (savedInstanceState == null) activateIfGranted(requireActivity().intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The Compose screen gets all three view models; the events they emit are handled by the
        // observers set up in onViewCreated.
        return setComposeContent {
            GalveTroSettingsScreen(settingsViewModel, locatingViewModel, areaViewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-requested on each resume so state changed elsewhere, for example after returning from
        // the packages or permissions screen, is shown.
        settingsViewModel.processIntent(GetMyPhoneLocationDataIntent.instance)

        // Each permission from the helper is logged as denied or granted once per resume; e.g.
        // permissions [A, B] with requestPermissions() returning [B] logs A as granted and B as
        // denied.
        permissionState
            .permissions
            .forEach {
                // requestPermissions() is called again for every permission in the loop, not once
                // for the whole list.
                val isCantRequestPermission = permissionState.requestPermissions().contains(it)
                if (isCantRequestPermission) {
                    permissionRequester.trackPermissionDenied(it)
                } else {
                    permissionRequester.trackPermissionGranted(it)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(resId = R.string.galveTroLocalizeMyPhone)
        // Observers use viewLifecycleOwner so they are dropped with the view and a recreated view
        // does not add a second set.
        settingsViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                ShowPhoneLostInfoEvent.instance -> {
                    dialogFactory.createContactUhDialog(requireContext()).show()
                }

                ShowBuyPackageEvent.instance -> {
                    startActivity(Intent(requireContext(), MyPackagesActivity::class.java))
                }

                ShowGalveTroIntroEvent.instance -> {
                    Intent(requireContext(), GalveTroActivity::class.java).also {
                        // The extra picks the screen GalveTroActivity opens on; here it is the
                        // intro.
                        it.putExtra("galveTroDestinationArgs", StartDestination.HOW_TO_LOCALIZE_MY_PHONE_INTRO)
                    }.let(::startActivity)
                }

                // Starts background monitoring with the current context; the precise locating view
                // model can trigger the same call below.
                RegisterSendMyPhoneLocationEvent.instance -> locationSettingsNavigator.startMonitoring(requireContext())

                is NavigateToPermissionsViewEvent -> {
                    // Launched through permissionsLauncher rather than startActivity so the grant
                    // answer returns to activateIfGranted.
                    Intent(requireContext(), GalveTroPermissionsActivity::class.java).also {
                        it.putExtra("shouldActivatePreciseLocating", event.shouldActivatePreciseLocating)
                    }.let(permissionsLauncher::launch)
                }
            }
        }

        locatingViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                ShowAreaLocatingDisablingDialogEvent.instance -> {
                    // Confirming the first dialog shows the info dialog, which then disables area locating.
                    dialogHelper.confirmDecisionDialog.create(
                        requireContext(),
                        ConfirmDecisionDialogData(
                            title = this.getString(R.string.areaLocatingDeactivateAreaLocatingTitle),
                            description = this.getString(R.string.areaLocatingDeactivateAreaLocatingDescription),
                            confirmButtonText = this.getString(R.string.areaLocatingTurnOff),
                            rejectButtonText = this.getString(R.string.cancel)
                        )
                    ) {
                        showTwoButtonsDialog(
                            title = this.getString(R.string.areaLocatingInfoTitle),
                            description = this.getString(R.string.areaLocatingDeactivateInfoDescription),
                            firstButtonTitle = this.getString(R.string.areaLocatingInfoConfirm),
                            secondButtonTitle = this.getString(R.string.close),
                            remoteKey = "AreaLocatingDeactivateInfoDialog",
                            action = { locatingViewModel.processIntent(IntentDisableAreaLocating) }
                        )
                    }.show()
                }

                // No confirm action is passed here, so neither button sends an intent to a view
                // model.
                ShowCantDeactivateAreaLocatingDialogEvent.instance -> {
                    dialogHelper.confirmDecisionDialog.create(
                        requireContext(),
                        ConfirmDecisionDialogData(
                            title = this.getString(R.string.areaLocatingCantDeactivateTitleText),
                            description = this.getString(R.string.areaLocatingCantDeactivateText),
                            confirmButtonText = this.getString(R.string.close),
                            rejectButtonText = this.getString(R.string.report)
                        )
                    ).show()
                }

                is SendSmsEvent -> {
                    // Sends to a single recipient; the phone number is converted with toString and
                    // the message body comes from the event.
                    intentFactory.launchSms(listOf(event.phoneNumber.toString()), event.content, false)
                }

                is ShowChangePhoneConfirmationEffect -> {
                    // When emptyToNull yields null the model name becomes "", otherwise it gains a
                    // trailing space, e.g. "X" becomes "X ", so it can sit before other dialog
                    // text. Confirming activates area locating.
                    dialogHelper.showConfirmDialog(
                        context = requireContext(),
                        modelName = event.currentActivatedPhoneModel.emptyToNull()?.let {
                            "$it "
                        }.orEmpty()
                    ) { locatingViewModel.processIntent(IntentActivateAreaLocating) }
                }

                // Matched by equality with the object itself, unlike the instance-based events
                // around it. Confirming the info dialog sends the area locating activate intent.
                ShowAreaLocatingEnablingDialogEvent -> {
                    showTwoButtonsDialog(
                        title = this.getString(R.string.areaLocatingInfoTitle),
                        description = this.getString(R.string.areaLocatingActivateAreaLocatingDescription),
                        firstButtonTitle = this.getString(R.string.areaLocatingInfoConfirm),
                        secondButtonTitle = this.getString(R.string.close),
                        remoteKey = "AreaLocatingActivateInfoDialog",
                        action = { locatingViewModel.processIntent(IntentActivateAreaLocating) }
                    )
                }
            }
        }

        // These events come from the precise locating view model, whose confirmations go back
        // through handleIntent.
        areaViewModel.viewEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateToPermissionsViewMessage -> {
                    // Same launch as the settings view model's permissions event, so either source
                    // ends in activateIfGranted.
                    Intent(requireContext(), GalveTroPermissionsActivity::class.java).also {
                        it.putExtra("shouldActivatePreciseLocating", event.shouldActivatePreciseLocating)
                    }.let(permissionsLauncher::launch)
                }

                // Starts the same monitoring as the settings event above;
                // UnregisterSendMyPhoneLocationEvent below stops it.
                RegisterSendMyPhoneLocationMessage.instance -> locationSettingsNavigator.startMonitoring(requireContext())
                ShowPreciseLocatingDisablingDialogEvent.instance -> {
                    // Confirming disables precise locating; rejecting leaves it unchanged.
                    dialogHelper.confirmDecisionDialog
                        .create(
                            requireContext(),
                            ConfirmDecisionDialogData(
                                title = this.getString(R.string.preciseLocatingDeactivatePreciseLocatingTitle),
                                description = this.getString(R.string.preciseLocatingDeactivatePreciseLocatingDescription),
                                confirmButtonText = this.getString(R.string.preciseLocatingTurnOffConfirmButton),
                                rejectButtonText = this.getString(R.string.cancel)
                            )
                        ) { areaViewModel.handleIntent(IntentDisablePreciseLocating) }.show()
                }

                is ShowChangePhoneConfirmationEvent -> {
                    // Model name is formatted as in the area locating case; confirming activates
                    // precise locating instead.
                    dialogHelper.showConfirmDialog(
                        context = requireContext(),
                        modelName = event.currentActivatedPhoneModel.emptyToNull()?.let {
                            "$it "
                        }.orEmpty()
                    ) { areaViewModel.handleIntent(IntentActivatePreciseLocating) }
                }

                // Counterpart to startMonitoring, called when the precise locating view model asks
                // to unregister.
                UnregisterSendMyPhoneLocationEvent.instance -> locationSettingsNavigator.stopMonitoring(requireContext())

                // Only a title, text and reject button text are set, and no action is passed, so
                // the dialog just informs.
                ShowLocatingDisabledDialogEvent.instance -> {
                    dialogHelper.confirmDecisionDialog
                        .create(
                            requireContext(),
                            ConfirmDecisionDialogData(
                                title = this.getString(R.string.preciseLocatingShowLocatingOffTitle),
                                description = this.getString(R.string.preciseLocatingShowLocatingOffText),
                                rejectButtonText = this.getString(R.string.galveTroSubmitWhite)
                            )
                        )
                        .show()
                }
            }
        }
        // Called after every observer is attached, once per view creation, so each view model
        // watches the location data for the new view.
        settingsViewModel.observeMyPhoneLocationData()
        locatingViewModel.observeMyPhoneLocationData()
        areaViewModel.observeMyPhoneLocationData()
    }

    // Uses the remotely configured dialog data for remoteKey, or the given texts when there is none.
    private fun showTwoButtonsDialog(title: String, description: String, firstButtonTitle: String, secondButtonTitle: String, remoteKey: String, action: () -> Unit) {
        val default = ConfirmDecisionDialogData(
            title = title,
            description = description,
            confirmButtonText = firstButtonTitle,
            rejectButtonText = secondButtonTitle
        )
        // The remote lookup is keyed by remoteKey, so the enable and disable info dialogs can be
        // configured separately.
        var data = dialogHelper.remoteViewConfigHandler.getRemoteObjectOrNull(ConfirmDecisionDialogData::class.java, remoteKey) as ConfirmDecisionDialogData?
        if (data == null) {
            data = default
        }
        // data was replaced by default when null, so the non-null assertion below cannot fail;
        // action runs only when the dialog is confirmed.
        dialogHelper.confirmDecisionDialog.create(
            requireContext(),
            data!!,
            action
        ).show()
    }

}
