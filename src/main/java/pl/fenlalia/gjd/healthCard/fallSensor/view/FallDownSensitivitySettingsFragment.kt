/*
 * Shows and edits the fall-detection sensitivity of the tracker whose id comes from the fragment's
 * arguments. onViewCreated binds observers for the view model's state and events, then calls
 * initialize with that tracker id. Each state either shows a toggle group with one button per
 * available level or a read-only card. onSensitivitySelected logs the choice, refreshes the texts
 * and publishes an intent back to the view model. Texts come from a remote config entry matched by
 * level name, with string resources as the fallback, and a connection error opens a retry dialog.
 */
package pl.fenlalia.gjd.healthCard.fallSensor.view

import app.core.AnalyticsTracker
import app.core.AppPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.navigation.FloatingWindow
import app.dialogs.HtmlUtils
import app.events.EditFallDownSensorEvent
import events.FallSensorSettingsScreenEvent
import app.ui.extensions.hide
import app.ui.extensions.setVisible
import app.ui.extensions.show
import app.navigation10.NavControllerHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.databinding.FragmentSettingsFallDownSensitivitySettingsBinding
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogData
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings
import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings.HIGH
import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings.IMMOBILITY
import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings.LOW
import pl.fenlalia.gjd.healthCard.fallSensor.domain.FallDownSensitivitySettings.OFF
import app.pelbedex.ConnectionErrorEvent
import app.pelbedex.EditableFallSensorSettingsViewState
import app.pelbedex.DefaultFallSensorScreenViewState
import app.pelbedex.NotEditableFallSensorSettingsViewState
import app.pelbedex.SetSensitizeFallSensorIntent
import pl.fenlalia.gjd.healthCard.fallSensor.viewmodel.SettingsFallSensorViewModel
import app.pelbedex.SettingsFallSensorViewState
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import delegates.bundleDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.di.injectFromUserScope
import pl.fenlalia.gjd.utils.setTitle
import pl.fenlalia.gjd.view.ExplanationType
import app.zendara.MonitorEventListener as RemoteViewConfigHolder
import selvovex.FallDownSensitivityTextInfo
import selvovex.FallDownSensitivityTextInfoList
import app.util.AppUtils.disableButton
import app.dorlatro.FallDownNavigationListener
import app.dorlatro.SensitivityButtonListener
import app.dorlatro.ToErrorInfoDialogDirections
import app.dorlatro.ToFallDownSensitivityInfoDirections
class FallDownSensitivitySettingsFragment : ConfigurableFragment(R.layout.fragment_settings_fall_down_sensitivity_settings) {

    val viewBinding by FragmentViewBindingDelegate(FragmentSettingsFallDownSensitivitySettingsBinding::class.java, this)

    private val viewModel: SettingsFallSensorViewModel by viewModel()
    val navigationViewModel: NavControllerHolder by injectWithFragment()
    /**
     * Read from the arguments bundle under this key. It is first used in onViewCreated to
     * initialize the view model.
     */
    private val trackerIdHolder: TrackerIdHolder by bundleDelegate("selectedLocalizableIdHolder")

    private val tracker: AnalyticsTracker by inject()
    private val preferences by injectFromUserScope<AppPreferences>()
    private val remoteViewConfigHolder: RemoteViewConfigHolder by inject()

    /**
     * Built once for the fragment. handleViewState attaches it to the toggle group only when the
     * state grants access.
     */
    private val buttonCheckedListener = SensitivityButtonListener(this)

    /**
     * Evaluated on first use and then kept for the fragment's lifetime. It is null when the remote
     * object is absent, and every lookup below then falls back to string resources.
     */
    private val fallDownSensitivityTextInfo: FallDownSensitivityTextInfoList? by lazy {
        remoteViewConfigHandler.getRemoteObjectOrNull(FallDownSensitivityTextInfoList::class.java, "fallDownSensitivityTextInfo") as FallDownSensitivityTextInfoList?
    }

    /**
     * The texts are updated before the intent is published, so the screen reflects the tapped
     * level without waiting for a new view state.
     */
    fun onSensitivitySelected(settings: FallDownSensitivitySettings) {
        tracker.run { log(EditFallDownSensorEvent(settings.name)) }
        updateSettingsText(settings)
        viewModel.publish(SetSensitizeFallSensorIntent(settings))
    }

    // Remote text for a level while editable, or the single text shown when the setting can't be edited
    private fun findSensitivityInfo(
        settings: FallDownSensitivitySettings,
        isEditable: Boolean
    ): FallDownSensitivityTextInfo? =
        if (isEditable) {
            // Matches on the enum name, so HIGH uses the entry named "HIGH". It returns null when
            // the list is missing or has no such entry.
            fallDownSensitivityTextInfo?.textInfoList?.firstOrNull { it.name == settings.name }
        } else {
            fallDownSensitivityTextInfo?.nonEditableText
        }

    /**
     * Only OFF switches the widget to the warning style. Every other level uses the normal style,
     * and the icon colour is the same for all.
     */
    private fun updateSettingsText(settings: FallDownSensitivitySettings) {
        viewBinding.weelBloodPressureMeasuringExplanationDataWidget.run {
            setIconColor(R.color.gjd_notification_warning)
            setExplanationType(
                if (settings == OFF) {
                    ExplanationType.WARNING
                } else {
                    ExplanationType.NORMAL
                }
            )
        }
        updateDescription(settings)

        // Remote explanations are parsed as HTML. Resource text is used when there is no match,
        // and the else branch covers OFF.
        findSensitivityInfo(settings, true)?.let {
            viewBinding.warningCardViewTextViewDescription.text = HtmlUtils.fromHtml(it.explanation)
        } ?: viewBinding.warningCardViewTextViewDescription.setText(
            when (settings) {
                LOW -> R.string.fallDownSensitivity_low_text
                HIGH -> R.string.fallDownSensitivity_high_text
                IMMOBILITY -> R.string.fallDownSensitivity_immobility_text
                else -> R.string.fallDownSensitivity_off_text
            }
        )
    }

    /**
     * Uses the same editable lookup as the explanation text, but sets the widget's description
     * rather than the card text.
     */
    private fun updateDescription(settings: FallDownSensitivitySettings) {
        findSensitivityInfo(settings, true)?.let {
            viewBinding.weelBloodPressureMeasuringExplanationDataWidget.setDescription(HtmlUtils.fromHtml(it.description))
        } ?: viewBinding.weelBloodPressureMeasuringExplanationDataWidget.setDescription(
            when (settings) {
                LOW -> R.string.fallDownSensitivity_low_description
                HIGH -> R.string.fallDownSensitivity_high_description
                IMMOBILITY -> R.string.fallDownSensitivity_immobility_description
                else -> R.string.fallDownSensitivity_off_description
            }
        )
    }

    /**
     * The options menu is requested first so the info item appears. Because the check is == true,
     * a null preference does not trigger the navigation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // Until its "don't show again" box is ticked, every creation of this fragment first
        // navigates to the info destination with false. The menu item opens it with true.
        if (preferences.showFallDownSensitivityInfo == true) {
            navigationViewModel.navController.navigate(ToFallDownSensitivityInfoDirections(false))
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_fall_sensor_info, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The explicit menu entry passes true, whereas the automatic opening in onCreate
            // passes false.
            item.itemId == R.id.menu_fallSensor_explanation -> {
                navigationViewModel.navController.navigate(ToFallDownSensitivityInfoDirections(true))
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.run { log(FallSensorSettingsScreenEvent) }
        setTitle(R.string.menu_settings_skier_fallSensor)

        // Both observers are tied to the view lifecycle, so they are dropped with the view and
        // registered again when the view is recreated.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)

        viewModel.uiEvents.observe(viewLifecycleOwner, ::handleEvents)

        viewModel.initialize(trackerIdHolder.trackerId)

        // If monitor or fallSensor is null, the warning card is hidden instead of being filled.
        remoteViewConfigHolder.monitor?.fallSensor.let { text ->
            if (text != null) viewBinding.run {
                warningCardView.setTitle(text.title)
                warningCardView.setDescription(text.description)
            } else viewBinding.run {
                warningCardView.hide()
            }
        }
    }

    private fun handleViewState(viewState: SettingsFallSensorViewState) {
        // Three shapes of state are handled: editable shows the toggle group, not editable shows a
        // fixed card, and the default state leaves the view as it is.
        when (val screenState = viewState.screenViewState) {
            is EditableFallSensorSettingsViewState -> viewBinding.run {
                val available = screenState.sensitivityLevels

                // The buttons map to levels as follows: first is OFF, second is IMMOBILITY, third
                // is LOW and fourth is HIGH. Levels absent from the list have their buttons
                // hidden.
                firstButton.setVisible(available.contains(OFF))
                thirdButton.setVisible(available.contains(LOW))
                fourthButton.setVisible(available.contains(HIGH))
                secondButton.setVisible(available.contains(IMMOBILITY))

                // Without immobility support, the third button gets the plain low label. Otherwise
                // it keeps the label from the layout.
                if (!screenState.supportsImmobility) {
                    thirdButton.setText(R.string.fallDownSensitivity_low)
                }

                // The when covers all four levels, so every state checks exactly one button.
                val fallDownButton = when (screenState.fallDownSensitivitySettings) {
                    OFF -> viewBinding.firstButton.id
                    LOW -> viewBinding.thirdButton.id
                    HIGH -> viewBinding.fourthButton.id
                    IMMOBILITY -> viewBinding.secondButton.id
                }
                // Checking happens before the listener is attached below.
                viewBinding.toggleButtonGroup.check(fallDownButton)

                updateSettingsText(screenState.fallDownSensitivitySettings)

                // With no access, all four buttons are disabled and the listener is never
                // attached, so no selection can reach onSensitivitySelected.
                if (screenState.hasAccess) {
                    toggleButtonGroup.addOnButtonCheckedListener(buttonCheckedListener)
                } else {
                    disableButton(firstButton)
                    disableButton(thirdButton)
                    disableButton(fourthButton)
                    disableButton(secondButton)
                }

                toggleButtonGroup.show()
                cardView.hide()
            }

            is NotEditableFallSensorSettingsViewState -> viewBinding.run {
                // The read-only label for LOW depends on immobility support. For example, when
                // supportsImmobility is true it reads from fallDownSensitivity_low_immobility.
                val sensitivityButtonSettings = when (screenState.fallDownSensitivitySettings) {
                    OFF -> getString(R.string.fallDownSensitivity_off)
                    LOW -> getString(
                        if (screenState.supportsImmobility)
                            R.string.fallDownSensitivity_low_immobility
                        else
                            R.string.fallDownSensitivity_low
                    )
                    HIGH -> getString(R.string.fallDownSensitivity_high)
                    IMMOBILITY -> getString(R.string.fallDownSensitivity_low)
                }
                mediumButtonTextView.text = sensitivityButtonSettings

                val fallDownSettings = screenState.fallDownSensitivitySettings
                // The non-editable path ignores the level and uses the single nonEditableText,
                // falling back to the no-access string. Unlike the editable path, this text is set
                // without HTML parsing.
                val sensitivityDescription = findSensitivityInfo(fallDownSettings, false)?.description
                    ?: getString(R.string.fallDownSensitivity_description_noAccess)

                warningCardViewTextViewDescription.text = sensitivityDescription

                weelBloodPressureMeasuringExplanationDataWidget.run {
                    setIconColor(R.color.gjd_notification_warning)
                    setExplanationType(
                        if (fallDownSettings == OFF) {
                            ExplanationType.WARNING
                        } else {
                            ExplanationType.NORMAL
                        }
                    )
                    // The widget description still comes from the per-level editable lookup, not
                    // from nonEditableText.
                    updateDescription(fallDownSettings)
                }

                toggleButtonGroup.hide()
                cardView.show()
            }

            // The default state changes nothing, so the layout's initial visibility remains.
            DefaultFallSensorScreenViewState -> Unit
        }
    }

    private fun handleEvents(event: ConnectionErrorEvent) {
        // Only this object event leads to the dialog, and any other value is ignored.
        if (event == ConnectionErrorEvent) {
            val listener = FallDownNavigationListener(this)
            val confirmData = SimpleConfirmDialogData(
                getString(R.string.connectionState_bluetoothOrLocationDisabled),
                getString(R.string.connectionState_connectionFailed),
                getString(R.string.common_retry),
                listener
            )

            val navController = navigationViewModel.navController
            // If a dialog or another floating destination is already on top, no second error
            // dialog is stacked over it.
            if (navController.currentDestination !is FloatingWindow) {
                navController.navigate(ToErrorInfoDialogDirections(confirmData))
            }
        }
    }
}
