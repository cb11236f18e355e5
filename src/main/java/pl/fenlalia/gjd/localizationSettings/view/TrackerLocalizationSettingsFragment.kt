/*
 * Shows a tracker's location settings in three switch-and-interval widgets and a time-period
 * widget, and turns user edits into intents for the view model. Edits flow from widget observables
 * into handleIntent. Results come back as view states, which handleViewState writes into four
 * delegated properties, and as events, which handleEvent answers. On a force-save event the
 * fragment reads the current widget values itself and sends them back as a save intent. It uses
 * either the indoor/outdoor pair or the single widget, depending on the home-Wi-Fi flag.
 */
package pl.fenlalia.gjd.localizationSettings.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.uber.autodispose.autoDispose
import dialogs.StatusDialogData
import app.dialogs3.StatusDialogHelper
import app.screenconfig.LocationIntervalsModel
import io.reactivex.Observable
import kotlin.properties.PropertyDelegateProvider
import app.location.ForceSaveCurrentDataEvent
import app.location.LocalizationSettingsSavedEvent
import app.location.LocalizationSettingsScreenViewState
import app.location.LocationSettingsSwitchStateChangedIntent
import app.location.LocationIndoorRepeatabilityChangedIntent
import app.location.LocationIndoorSwitchStateChangedIntent
import app.location.LocationOutdoorRepeatabilityChangedIntent
import app.location.LocationOutdoorSwitchStateChangedIntent
import app.location.LocationSettingsRepeatabilityChangedIntent
import app.location.LocationTimePeriodStateChangedIntent
import app.location.SaveLocationIntervalIntent
import observers.DelegateLifecycleObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.databinding.FragmentTrackerLocalizationSettingsBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.localizationSettings.viewmodel.TrackerLocalizationSettingsViewModel
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.fromViewLifecycle
import pl.fenlalia.gjd.zones.ZonesActivity
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import settingsview.FragmentMenuProvider
import settingsview.IndoorViewStateDelegate
import settingsview.LocalizationViewStateDelegate
import settingsview.OutdoorViewStateDelegate
import settingsview.TimePeriodViewStateDelegate
import app.zones.ZoneBundleFactory

class TrackerLocalizationSettingsFragment : ConfigurableFragment(R.layout.fragment_tracker_localization_settings) {
    /**
     * Read only from onViewCreated and from the handlers it registers against viewLifecycleOwner,
     * so every access happens while the view exists.
     */
    private val viewBinding by FragmentViewBindingDelegate(FragmentTrackerLocalizationSettingsBinding::class.java, this)
    /**
     * ownerProducer = this scopes the view model to this fragment, so it is not shared with the
     * host activity. Hosted by the add-device wizard's page (its parent fragment), it is the wizard
     * graph's, which that page loads the new watch's settings into and asks to save on Next.
     */
    private val viewModel by viewModel<TrackerLocalizationSettingsViewModel>(ownerProducer = { parentFragment?.run { findNavController().getBackStackEntry(R.id.addTrackerFlow) } ?: this })

    // Looked up lazily from the fragment arguments, falling back to the host activity's intent extras
    private val trackerIdHolder: TrackerIdHolder? by PropertyDelegateProvider<TrackerLocalizationSettingsFragment, Lazy<TrackerIdHolder?>> { fragment, property ->
        lazy(TrackerIdBundleLookup(fragment, "selectedLocalizableIdHolder", property, null, "selectedLocalizableIdHolder"))
    }

    private val zonesIntentFactory by inject<ZoneBundleFactory>()
    /**
     * Used only for the success dialog shown when a saved event reports periodic server
     * communication.
     */
    private val dialogs by inject<StatusDialogHelper>()


    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the fragment is created; the callback does nothing with the returned result.
     */
    private val zonesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) {
    }
    /**
     * Each delegate starts at null and gets its lifecycle observer in the same initializer, so it
     * is tied to this fragment's lifecycle from construction; handleViewState assigns all four.
     */
    var locationSettingsWidgetObservable by LocalizationViewStateDelegate(null, this).also {
        lifecycle.addObserver(DelegateLifecycleObserver(it, this))
    }
    var locationIndoorSettingsWidgetObservable by IndoorViewStateDelegate(null, this).also {
        lifecycle.addObserver(DelegateLifecycleObserver(it, this))
    }
    var locationOutdoorSettingsWidgetObservable by OutdoorViewStateDelegate(null, this).also {
        lifecycle.addObserver(DelegateLifecycleObserver(it, this))
    }
    var locationTimePeriodWidgetObservable by TimePeriodViewStateDelegate(null, this).also {
        lifecycle.addObserver(DelegateLifecycleObserver(it, this))
    }

    /**
     * Set to true in onViewCreated once an id is found and never reset; a saved event without
     * periodic server communication finishes the activity only when this is true.
     */
    var trackerIdPresent = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner with RESUMED, so the menu provider is active only while the
        // view is resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            FragmentMenuProvider(this),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )
        // Observing with viewLifecycleOwner drops the observers when the view is destroyed, so a
        // recreated view does not stack duplicate observers on the same LiveData.
        with(viewModel) {
            viewState.observe(viewLifecycleOwner, this@TrackerLocalizationSettingsFragment::handleViewState)
            eventData.observe(viewLifecycleOwner, this@TrackerLocalizationSettingsFragment::handleEvent)

        }

        // Runs on every view creation, including a return from the back stack, so settings are
        // reloaded each time; afterwards the activity is asked to rebuild its options menu.
        trackerIdHolder?.let {
            trackerIdPresent = true
            viewModel.loadTrackerSettings(it)
            requireActivity().invalidateOptionsMenu()
        }


        with(viewBinding) {

            // Starts ZonesActivity through zonesLauncher, with extras taken from
            // ZoneBundleFactory.createEmptyBundle().
            firstSettings.onAddNewZoneClicked = {
                val intent = Intent(requireContext(), ZonesActivity::class.java)
                intent.putExtras(ZoneBundleFactory.createEmptyBundle())
                zonesLauncher.launch(intent)
            }


            // As the intent types paired with them show, secondSettings is the single location
            // widget, firstSettings is indoor and thirdSettings is outdoor; every subscription is
            // disposed with the view lifecycle, so old views stop feeding the view model.
            secondSettings.settingsSwitchChanges.autoDispose(fromViewLifecycle())
                .subscribe { viewModel.handleIntent(LocationSettingsSwitchStateChangedIntent(it)) }

            firstSettings.settingsSwitchChanges.autoDispose(fromViewLifecycle())
                .subscribe { viewModel.handleIntent(LocationIndoorSwitchStateChangedIntent(it)) }

            thirdSettings.settingsSwitchChanges.autoDispose(fromViewLifecycle())
                .subscribe { viewModel.handleIntent(LocationOutdoorSwitchStateChangedIntent(it)) }


            // Repeatability changes use the same widget-to-intent pairing as the switch
            // subscriptions above.
            secondSettings.repeatabilityChanges.autoDispose(fromViewLifecycle())
                .subscribe { viewModel.handleIntent(LocationSettingsRepeatabilityChangedIntent(it)) }

            firstSettings.repeatabilityChanges.autoDispose(fromViewLifecycle())
                .subscribe { viewModel.handleIntent(LocationIndoorRepeatabilityChangedIntent(it)) }

            thirdSettings.repeatabilityChanges.autoDispose(fromViewLifecycle())
                .subscribe { viewModel.handleIntent(LocationOutdoorRepeatabilityChangedIntent(it)) }

            // Emits only after both switches have emitted once. The time period is enabled when
            // either is on, e.g. indoor false and outdoor true gives true. Disposal follows the
            // view lifecycle.
            Observable.combineLatest(
                firstSettings.settingsSwitchChanges,
                thirdSettings.settingsSwitchChanges,
            ) { indoorSettings: Boolean, outdoorSettings: Boolean -> indoorSettings || outdoorSettings }
                .autoDispose(fromViewLifecycle())
                .subscribe { viewModel.handleIntent(LocationTimePeriodStateChangedIntent(it)) }
        }


    }

    /**
     * Every emission overwrites all four widget states at once; each assignment goes through its
     * property delegate.
     */
    private fun handleViewState(viewState: LocalizationSettingsScreenViewState) = viewState.let { state ->
        locationSettingsWidgetObservable = state.locationSettingsViewState
        locationIndoorSettingsWidgetObservable = state.locationIndoorSettingsViewState
        locationOutdoorSettingsWidgetObservable = state.locationOutdoorSettingsViewState

        locationTimePeriodWidgetObservable = state.locationTimePeriodWidgetViewState
    }

    /**
     * Takes Any, so events of any other type fall through the when and are ignored.
     */
    private fun handleEvent(event: Any) {
        when (event) {
            is ForceSaveCurrentDataEvent -> {
                // Only a checked switch contributes its interval, and an unchecked one sends 0.
                // For example, indoor on with interval 15 and outdoor off gives enable true,
                // locationInterval 0 and locationIntervalIndoor 15.
                if (event.supportHomeWifi) {
                    val isOutdoorChecked = viewBinding.thirdSettings.isSwitchChecked()
                    val isIndoorChecked = viewBinding.firstSettings.isSwitchChecked()
                    // Read once, so both period bounds come from the same snapshot.
                    val period = viewBinding.timePeriod.getSettings()

                    viewModel.handleIntent(
                        SaveLocationIntervalIntent(
                            LocationIntervalsModel(
                                enable = isIndoorChecked || isOutdoorChecked,
                                locationInterval = if (isOutdoorChecked) viewBinding.thirdSettings.interval else 0,
                                locationIntervalIndoor = if (isIndoorChecked) viewBinding.firstSettings.interval else 0,
                                cycleLocationFrom = period.fromDate,
                                cycleLocationTo = period.toDate,
                            ),
                        ),
                    )
                } else {
                    // Without home Wi-Fi, the single widget's interval is sent even when its
                    // switch is off, the indoor interval is always 0, and getSettings is read
                    // twice, once per bound.
                    viewModel.handleIntent(
                        SaveLocationIntervalIntent(

                            LocationIntervalsModel(
                                enable = viewBinding.secondSettings.isSwitchChecked(),
                                locationInterval = viewBinding.secondSettings.interval,
                                locationIntervalIndoor = 0,
                                cycleLocationFrom = viewBinding.timePeriod.getSettings().fromDate,
                                cycleLocationTo = viewBinding.timePeriod.getSettings().toDate,
                            ),
                        ),
                    )
                }
            }

            is LocalizationSettingsSavedEvent -> {
                // Only true shows the success dialog; every other value takes the else branch.
                when (event.periodicServerCommunication) {
                    true -> {
                        dialogs.createDialog(
                            parentActivity = requireActivity(),
                            data = StatusDialogData(
                                title = getString(R.string.settings_saved),
                                message = getString(R.string.settings_saved_message),
                                imageRes = R.drawable.bg_hand_both,
                                errorOccurred = false,
                            ),
                        ).show()
                    }

                    else -> {

                        // Closes the host activity only when a tracker id was found; otherwise the
                        // fragment stays on screen after saving.
                        if (trackerIdPresent) {
                            requireActivity().finish()
                        }

                    }
                }
            }
        }
    }
}
