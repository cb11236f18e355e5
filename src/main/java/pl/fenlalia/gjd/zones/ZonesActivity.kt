/*
 * Hosts the flow for adding or editing a zone, and for adding a tracker. It reads AddNewZoneArgs
 * from the intent, seeds the view model's repository with that state and the edited zone, and then
 * posts a navigation event that picks where the flow starts. The observer of zoneStatePublisher
 * turns each event into an action. It can rebuild the navigation graph with a new start
 * destination, open an info screen, or initialise the progress bar. In tracker-adding mode it also
 * shows a Compose progress bar and takes over back presses so that finished steps are rewound
 * before the activity closes.
 */
package pl.fenlalia.gjd.zones

import android.os.Bundle
import androidx.activity.addCallback
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import io.reactivex.Completable
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity
import pl.fenlalia.tracker.beans.Zone
import pl.fenlalia.gjd.ui.theme.appTheme
import pl.fenlalia.gjd.utils.UpsellHelper
import pl.fenlalia.gjd.utils.injectWithActivity
import pl.fenlalia.gjd.widget.nextPageProgressBar.NextPageProgressBar
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import pl.fenlalia.gjd.zones.domain.VelbeZoState.AddingTrackerState
import pl.fenlalia.gjd.zones.domain.VelbeZoState.AddingZoneState
import pl.fenlalia.gjd.zones.domain.VelbeZoState.EditingZoneState
import progressbar.BackPressedEvent
import progressbar.BackPressedEvent2
import progressbar.ContinueEvent
import progressbar.FinishEvent
import org.koin.android.scope.AndroidScopeComponent
import app.zones.ActivityZonesBindingDelegate
import app.zones.ZoneStepBackNavigator
import app.zones.ZoneStepController
import settings.isAddingTracker
import app.zones3.BackUpsellNavigation
import app.zones3.CloseUpsellNavigation
import app.zones3.DismissUpsellNavigation
import app.zones3.GoToUpsellScreenEvent
import app.zones3.OpenUpsellNavigation
import app.zones3.UpdateProgressBarEvent
import app.zones3.ZoneDataViewModel

class ZonesActivity : BaseActivity(R.layout.activity_zones), AndroidScopeComponent {

    /**
     * Backs the scope override at the end of the class, so injections scoped to this activity
     * resolve against it.
     */
    private val koinScope by activityScope()
    private val binding by ActivityZonesBindingDelegate(this)

    private val zonesViewModel: ZoneDataViewModel by viewModel()
    private val progressBarViewModel: NextPageProgressBarViewModel by viewModel()
    private val navigator: UpsellHelper by injectWithActivity()
    /**
     * Lazy, so it reads the extras only on first use. It yields null when the extra is missing or
     * holds another type, and then none of the setup inside the let block in onCreate runs.
     */
    private val addNewZoneArgs: AddNewZoneArgs? by lazy {
        val extras = intent?.extras ?: Bundle()
        extras.get("addNewZoneArgsHolder") as? AddNewZoneArgs
    }
    private val exitGuard by inject<ZoneStepBackNavigator>()
    private val configurator by inject<ZoneStepController>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout holds the nav host's container; its NavHostFragment is added here once.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.zones_nav_host, NavHostFragment()).commitNow()

        // Bound to the activity lifecycle. Each of the four navigation singletons maps to one
        // start destination, and both OpenUpsell and CloseUpsell lead to addFirstZoneFragment.
        zonesViewModel.zoneStatePublisher.apply {
            observe(this@ZonesActivity) {
                when (it) {
                    BackUpsellNavigation.INSTANCE -> navigate(R.id.zonesListFragment)
                    OpenUpsellNavigation.INSTANCE -> navigate(R.id.addFirstZoneFragment)
                    DismissUpsellNavigation.INSTANCE -> navigate(R.id.setZoneLocationFragment)
                    CloseUpsellNavigation.INSTANCE -> navigate(R.id.addFirstZoneFragment)
                    is GoToUpsellScreenEvent -> navigator.openInfoScreen(this@ZonesActivity, it.infoScreenId)
                    is UpdateProgressBarEvent -> {
                        // SELECT_TRACKER is always rejected, and SET_HOME_WIFI only when the
                        // tracker lacks home Wi-Fi support. getProgress is read after both
                        // rejections, so the steps handed to the bar already leave them out.
                        configurator.rejectStep(ConfigurationStep.SELECT_TRACKER)
                        if (!it.trackerSupportsHomeWifi){
                            configurator.rejectStep(ConfigurationStep.SET_HOME_WIFI)
                        }
                        val progressSteps = configurator.getProgress()
                        progressBarViewModel.applyInitData(it.progressBarInitData, progressSteps)
                    }
                }
            }
        }
        progressBarViewModel.events.observe(this) {
            when (it) {
                ContinueEvent -> {
                    // Going through the dispatcher means that in tracker mode a Continue reaches
                    // the back callback registered below, not the default back handling.
                    onBackPressedDispatcher.onBackPressed()
                }
                BackPressedEvent -> {}
                FinishEvent -> {}
            }
        }
        addNewZoneArgs?.let {
            val data = it.controlData

            // setValue stores the event synchronously. This is allowed here because onCreate runs
            // on the main thread.
            if (data is AddingTrackerState) {
                val progressData = data.nextPageProgressBarInitData
                val trackerSupportsHomeWifi = data.trackerSupportsHomeWifi
               val eventData = UpdateProgressBarEvent(progressData, trackerSupportsHomeWifi)
                zonesViewModel.zoneStatePublisher.setValue(eventData)
            }

            // AddingTrackerState and any other state get a blank Zone().
            val zone = when (data) {
                is EditingZoneState -> data.zone
                is AddingZoneState -> data.zone
                else -> Zone()
            }

            zonesViewModel.zoneDataRepository.run {
                // The state the screen was opened with is also the one a reset of the configuration returns to
                defaultState = data
                state = data
                // updateState is subscribed without handlers. Its disposable goes to the view
                // model so it is released together with the view model.
                var disposable = updateState()
                    .subscribe()
                zonesViewModel.addDisposable(disposable)

                // a zone that is not saved yet takes its centre over to the blank zone
                if (zone.id == 0L) {
                    blankZone.centerLat = zone.centerLat
                    blankZone.centerLon = zone.centerLon
                }
                // fromAction defers setEditedZone until subscription, and subscription happens at
                // once with no scheduler, so it runs here on the calling thread.
                disposable = Completable.fromAction { setEditedZone(zone) }
                    .subscribe()
                zonesViewModel.addDisposable(disposable)
            }

            // Chooses the start screen. An edit goes to setZoneLocationFragment. Adding a zone
            // when the zones list is empty goes to addFirstZoneFragment, and when zones exist it
            // goes to zonesListFragment. postValue delivers the event later, on the main thread.
            when (data) {
                is EditingZoneState -> {
                    zonesViewModel.zoneStatePublisher.postValue(DismissUpsellNavigation.INSTANCE)
                }
                is AddingZoneState -> {
                    when {
                        zonesViewModel.zonesProvider.zones.isEmpty() -> {
                            zonesViewModel.zoneStatePublisher.postValue(OpenUpsellNavigation.INSTANCE)
                        }
                        else -> {
                            zonesViewModel.zoneStatePublisher.postValue(BackUpsellNavigation.INSTANCE)
                        }
                    }
                }
                is AddingTrackerState -> {
                    when {
                        zonesViewModel.zonesProvider.zones.isEmpty() -> {
                            zonesViewModel.zoneStatePublisher.postValue(CloseUpsellNavigation.INSTANCE)
                        }
                        else -> {
                            zonesViewModel.zoneStatePublisher.postValue(BackUpsellNavigation.INSTANCE)
                        }
                    }
                }
                else -> Unit
            }
            if (data.isAddingTracker()) {
                binding.composeView.apply {
                    setContent {
                        appTheme {
                            NextPageProgressBar(progressBarViewModel)
                        }
                    }
                }
                // Registered with this activity as owner, so it is removed when the activity is
                // destroyed. Each back press first notifies the progress bar. The activity
                // finishes only when rewindLastDoneStep returns false, meaning there is no step to
                // go back to.
                onBackPressedDispatcher.addCallback(this){
                    progressBarViewModel.handleIntent(BackPressedEvent2)
                    if (!exitGuard.rewindLastDoneStep()) {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Inflates a fresh graph on every call and swaps only its start destination. For example,
     * navigate(R.id.zonesListFragment) makes the zones list the start. setGraph resets the back
     * stack to that destination and passes the intent extras as its arguments.
     */
    fun navigate(openDestinationId: Int) {
        findNavController(R.id.zones_nav_host).apply {
            val navGraph = navInflater.inflate(R.navigation.zones_navigation)
                .apply {
                    setStartDestination(openDestinationId)
                }
            setGraph(navGraph, intent.extras)
        }
    }

    /**
     * Required by AndroidScopeComponent so that Koin lookups from this activity use the activity
     * scope.
     */
    override val scope: Scope get() = koinScope
}
