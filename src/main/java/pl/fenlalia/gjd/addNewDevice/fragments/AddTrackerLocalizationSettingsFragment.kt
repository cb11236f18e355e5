/*
 * Runs the tracker localization settings step of the add-tracker flow and, once those settings are
 * saved, returns the tracker id to the calling activity and closes it. On view creation it
 * observes its own view model's state and events, the activity-wide progress bar events and the
 * settings view model's events. Initializing its own view model produces tracker data whose GPS
 * server id loads the settings. A back press forces the settings to save. The saved event makes
 * this fragment's view model publish, and the TrackerIdEvent that follows ends the activity.
 */
package pl.fenlalia.gjd.addNewDevice.fragments

import addnewdevice.TrackerIdEvent
import addnewdevice.AddTrackerLocalizationSettingsEvent
import addnewdevice.state.Analytics
import addnewdevice.LocalizationSettingsViewState
import addnewdevice.LocalizationSettingsIntent
import addnewdevice.state.DataInitializedViewState
import android.content.Intent
import android.os.Bundle
import android.view.View
import org.koin.android.scope.AndroidScopeComponent
import app.location.ForceSaveCurrentDataEvent
import app.location.ForceSaveCurrentDataIntent
import app.location.BaseFragment
import app.location.LocalizationSettingsSavedEvent
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerLocalizationSettingsViewModel
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.localizationSettings.viewmodel.TrackerLocalizationSettingsViewModel
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.FinishEvent
import progressbar.NextPageProgressBarEvent
import progressbar.ProgressState

class AddTrackerLocalizationSettingsFragment : ConfigurableFragment(R.layout.fragment_add_tracker_localization_settings),
    AndroidScopeComponent {

    /**
     * Backs the scope property that AndroidScopeComponent requires, so Koin scoped dependencies
     * live as long as this fragment.
     */
    private val koinScope: Scope by fragmentScope()

    override val scope: Scope
        get() = koinScope

    private val addNewDeviceViewModel: AddTrackerLocalizationSettingsViewModel by viewModel()

    /**
     * Obtained from the activity, so the progress bar events observed here are the ones its shared
     * widget emits.
     */
    private val nextPageProgressBarViewModel: NextPageProgressBarViewModel by activityViewModel()

    // Scoped to the add-tracker navigation graph so it is shared between its destinations
    private val localizationSettingsViewModel: TrackerLocalizationSettingsViewModel by koinNavGraphViewModel(
        R.id.addTrackerFlow
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addNewDeviceViewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        addNewDeviceViewModel.stateEvent.observe(viewLifecycleOwner, ::handleEvent)
        nextPageProgressBarViewModel.events.observe(viewLifecycleOwner, ::handleEvent)
        // Only events of type BaseFragment are passed on to the matching handleEvent overload; any
        // other event from this stream is dropped.
        localizationSettingsViewModel.eventData.observe(viewLifecycleOwner) { if (it is BaseFragment) handleEvent(it) }

        // Called after every observer is registered, so the state it produces reaches
        // handleViewState.
        addNewDeviceViewModel.initialize()

        // Sets up the activity's shared progress bar for this page.
        nextPageProgressBarViewModel.handleIntent(ProgressState(true, true))
    }


    private fun handleViewState(state: Analytics) {
        when (state) {
            is DataInitializedViewState -> {
                // When the tracker data has no GPS server id, no settings are loaded and the
                // settings view model stays as it was.
                state.trackerData.getGpsServerId()?.let {
                    localizationSettingsViewModel.loadTrackerSettings(TrackerIdHolder(it))
                }
            }
            LocalizationSettingsViewState.Initial -> {
                //Empty
            }
        }
    }

    private fun handleEvent(event: AddTrackerLocalizationSettingsEvent) {
        when (event) {
            is TrackerIdEvent -> {
                requireActivity().run {
                    // The id goes into the result intent before finish, so the caller gets it with
                    // the result code.
                    setResult(-29, Intent().apply {
                        putExtra("pl.fenlalia.gjd.IntentExtras.ID", event.trackerId)
                    })
                }
                requireActivity().finish()
            }
        }
    }

    private fun handleEvent(event: NextPageProgressBarEvent) {
        when (event) {
            // A back press saves the current settings instead of leaving the page. The save comes
            // back as a LocalizationSettingsSavedEvent.
            BackPressedEvent -> localizationSettingsViewModel.handleIntent(ForceSaveCurrentDataIntent.INSTANCE)
            // Continue and finish need no action on this page.
            ContinueEvent -> Unit
            FinishEvent -> Unit
        }
    }

    private fun handleEvent(event: BaseFragment) {
        when (event) {
            is LocalizationSettingsSavedEvent -> {
                // Reached once the settings have been saved. Publishing is what later emits the
                // TrackerIdEvent that closes the activity.
                addNewDeviceViewModel.publish(LocalizationSettingsIntent.Publish)
            }
            is ForceSaveCurrentDataEvent -> Unit
        }
    }
}
