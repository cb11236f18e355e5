/*
 * Shows a health-card dashboard for the user's unshared GPS trackers that support the health card
 * and allow first access, and finishes whenever that list is empty. The tracker to show comes from
 * a TrackerIdHolder extra in the intent; otherwise it is the newest SOS tracker, otherwise the
 * first one. Each selection puts a new NavHostFragment with that tracker's id into
 * healthCardNavHolder, and the destination listener is moved from the old host's controller to the
 * new one. In the HEALTHY_FAMILY plus flavour a list lets the user switch trackers, and onResume
 * also dispatches actions parsed from the current intent.
 */
package pl.fenlalia.gjd.healthCard.dashboard.view

import access.allowsFirstAccess
import activity.GjdBaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.uber.autodispose.AutoDispose
import app.core.AddTrackerAction
import app.core.AppVariantChecks
import app.core.LastLocalizableLocation
import app.core.bindLazyInit
import app.core.ParentalControlAction
import app.core.PushIntentHandler
import app.core.SelectLocalizableAction
import app.core.VariantFeatures
import app.core.ZoneMapController
import app.healthcard.dashboard2.DashboardHealthCardFragmentArgs
import app.ui.extensions.hide
import app.ui.extensions.show
import app.health2.HealthCardFunctionsAvailability
import java.io.Serializable
import kotlin.LazyThreadSafetyMode
import app.map.LocationRunningInfoProvider
import navigation.ActivityNavigator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.RootActivityLifecycleObserver
import pl.fenlalia.gjd.adapter.LocalizableListAdapter
import pl.fenlalia.gjd.addNewDevice.AddNewDeviceActivity
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.databinding.ActivityDashboardHealthCardBinding
import pl.fenlalia.gjd.enums.AlertType
import pl.fenlalia.gjd.healthCard.dashboard.navigation.HealthCardArgs
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.AppVariants
import pl.fenlalia.gjd.utils.applySchedulers
import pl.fenlalia.gjd.utils.injectWithActivity
import app.dashboard.healthcard.ActionListenerEntry
import localizable.LocalizableProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

class DashboardHealthCardActivity : GjdBaseActivity() {

    /**
     * Lazy with no locking, so it must only be touched on the main thread; it is inflated by
     * setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDashboardHealthCardBinding.inflate(layoutInflater)
    }
    private val reminderTimeListener by inject<ActionListenerEntry>()
    private val settings by inject<LocationRunningInfoProvider>()
    private val avatarProvider by inject<LocalizableAvatarProvider>()
    private val localizableProvider by inject<LocalizableProvider>()
    private val preferences by inject<VariantFeatures>()
    private val healthCardStore by inject<ZoneMapController>()

    init {
        // Resolved as soon as the activity reaches ON_CREATE
        val rootActivityHandler = inject<RootActivityLifecycleObserver> { parametersOf(this) }
        lifecycle.bindLazyInit(Lifecycle.Event.ON_CREATE, rootActivityHandler)
    }

    private val stateSource by injectWithActivity<PushIntentHandler>()
    private val navigator by injectWithActivity<ActivityNavigator>()

    /**
     * Built on first use with the tracker list at that moment, and updated later through
     * submitItems. Outside the plus flavour it is never attached to itemList, but onResume still
     * creates it and keeps its selection.
     */
    private val adapter: LocalizableListAdapter by lazy {
        LocalizableListAdapter(
            this,
            healthCardStore,
            preferences,
            avatarProvider,
            settings,
            null,
            localizables = healthCardTrackers()
        )
    }

    /**
     * Kept as one instance so that onPause, onResume and showTrackerFragment can remove and re-add
     * the same listener on whichever controller is current.
     */
    private val listenerChangeDestinationFragment =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            DestinationChangeAction(activity = this, destination = destination).invoke()
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // An empty list would make getSelectedTracker throw on first(), so the activity finishes
        // before choosing a tracker.
        if (healthCardTrackers().isEmpty()) {
            finish()
        } else {
            if (AppVariantChecks.isPlusFlavour(AppVariants.HEALTHY_FAMILY)) {
                binding.itemList.adapter = adapter
                // AutoDispose ends this subscription at the lifecycle event matching the one it
                // was made in, here ON_DESTROY.
                adapter.clickSubject
                    .applySchedulers()
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                    .subscribe {
                        selectTracker(it.localizableId.localizableId)
                    }
                // The first selection also builds the first nav host, through showTrackerFragment.
                selectTracker(getSelectedTracker().serverId)
            } else {
                // Without the list, the fragment is shown directly and the adapter's selection is
                // not set.
                binding.itemList.hide()
                showTrackerFragment(getSelectedTracker())
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // If an intent already exists, the new intent's data, action and extras are copied into
        // it, and extras with the same key are overwritten. Otherwise the new intent becomes the
        // activity's intent.
        this.intent?.let { currentIntent ->
            intent?.let { newIntent ->
                newIntent.data?.let { currentIntent.data = it }
                newIntent.action?.let { currentIntent.action = it }
                newIntent.extras?.let { currentIntent.putExtras(it) }
                currentIntent
            }
        } ?: run {
            this.intent = intent
        }

        // The tracker is chosen again only when a selection extra is present. The items are
        // resubmitted first, so the adapter holds the current list.
        if (this.intent?.getParcelableExtra<TrackerIdHolder>("selectedLocalizableIdHolder") != null) {
            adapter.submitItems(healthCardTrackers())
            selectTracker(getSelectedTracker().serverId)
        }
    }

    override fun onOptionsItemSelected(pItem: MenuItem): Boolean {
        // In the plus flavour, Up on the dashboard start destination opens MainMapActivity with
        // ACTION_HAS_CHILD_ACTIVITY for a result. In every other case it falls through to the
        // default handling.
        return if (pItem.itemId == android.R.id.home) {
            if (AppVariantChecks.isPlusFlavour(AppVariants.HEALTHY_FAMILY)) {
                val navController = getNavController2()
                val navDestination = navController.currentDestination
                if (navDestination != null && navDestination.id == R.id.dashboardHealthCardFragment) {
                    val activity = navigator.activity
                    activity.startActivityForResult(
                        Intent(activity, pl.fenlalia.gjd.activity.MainMapActivity::class.java).apply { action = "ACTION_HAS_CHILD_ACTIVITY" },
                        Activity.RESULT_FIRST_USER
                    )
                    return true
                }
            }
            super.onOptionsItemSelected(pItem)
        } else {
            super.onOptionsItemSelected(pItem)
        }
    }

    override fun onPause() {
        // The listener is removed here and re-added in onResume.
        getNavController2().removeOnDestinationChangedListener(listenerChangeDestinationFragment)
        // Saves the selected tracker's id and name as HealthCardArgs under "healthCardArgsHolder",
        // and creates an intent if there is none.
        val selectedTracker = intent?.getParcelableExtra<TrackerIdHolder>("selectedLocalizableIdHolder")?.let {
            (localizableProvider as LocalizableDataHolder).findGpsTrackerById(it.trackerId)
        }
        if (selectedTracker != null) {
            intent?.apply {
                this.putExtra(
                    "healthCardArgsHolder",
                    HealthCardArgs(selectedTracker.trackerId, selectedTracker.name)
                )
            } ?: run {
                intent = Intent().apply {
                    putExtra(
                        "healthCardArgsHolder",
                        HealthCardArgs(selectedTracker.trackerId, selectedTracker.name)
                    )
                }
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        if (healthCardTrackers().isEmpty()) {
            finish()
        } else {
            // The list is shown only in the plus flavour and only when there are at least two
            // trackers; with a single tracker it stays hidden.
            if (AppVariantChecks.isPlusFlavour(AppVariants.HEALTHY_FAMILY) && healthCardTrackers().isNotEmpty() && healthCardTrackers().size > 1) {
                binding.itemList.show()
            } else {
                binding.itemList.hide()
            }

            getNavController2().addOnDestinationChangedListener(listenerChangeDestinationFragment)

            adapter.submitItems(healthCardTrackers())
            // Each resume selects a tracker again, so a new nav host replaces the old one every
            // time.
            selectTracker(getSelectedTracker().serverId)

            // A parental-control action goes to openParentalDashboard, location and select actions
            // choose a tracker, an add-tracker action starts AddNewDeviceActivity with the IMEI,
            // and any other result is ignored.
            when (val iR = stateSource.processCurrentIntent()) {
                is ParentalControlAction -> openParentalDashboard(iR.localizableId, iR.intent)
                is LastLocalizableLocation -> selectTracker(iR.sseLocationItem.localizableId)
                is SelectLocalizableAction -> selectTracker(iR.localizableId)
                is AddTrackerAction -> {
                    Intent(this, AddNewDeviceActivity::class.java)
                        .apply { putExtra("pl.fenlalia.gjd.IMEI", iR.imei) }
                        .also { startActivity(it) }
                }

                else -> {}
            }
        }
    }

    /**
     * Builds a new list from the provider on every call, keeping a tracker only if DEFAULT
     * availability reports supportsHealthCard and its healthCard access passes allowsFirstAccess.
     */
    fun healthCardTrackers(): ArrayList<GpsTracker> {
        return (localizableProvider as LocalizableDataHolder).getUnsharedGpsTrackers().let { list ->
            list.filterTo(ArrayList()) {
                HealthCardFunctionsAvailability.DEFAULT.fromGpsTracker(it).supportsHealthCard &&
                    it.functionAccess?.healthCard.allowsFirstAccess()
            }
        }
    }

    /**
     * Order of choice: the tracker named by the extra, if the provider finds it; otherwise the SOS
     * tracker with the largest locationTimestamp; otherwise the first tracker. For example, A
     * (SOS, 100), B (SOS, 200) and C give B. With an empty list this throws, which is why callers
     * check for emptiness first.
     */
    private fun getSelectedTracker(): GpsTracker {
        val trackerIdHolder: TrackerIdHolder? = intent?.getParcelableExtra("selectedLocalizableIdHolder")
        trackerIdHolder?.let {
            (localizableProvider as LocalizableDataHolder)
                .findGpsTrackerById(trackerIdHolder.trackerId)
                ?.let { return it }
        }

        return healthCardTrackers()
            .filter { it.alertType == AlertType.TRACKER_SOS }
            .maxByOrNull { it.locationTimestamp }
            ?: healthCardTrackers().first()
    }

    /**
     * Requires a NavHostFragment in healthCardNavHolder; if it is missing, the non-null cast
     * throws.
     */
    private fun getNavController2(): NavController {
        return (supportFragmentManager.findFragmentById(R.id.healthCardNavHolder) as NavHostFragment).navController
    }

    /**
     * Both the old row and the new row are refreshed, so the highlight moves from one to the other
     * before the new tracker's fragment is shown.
     */
    private fun selectTracker(trackerId: Long) {
        val oldLocalizable = adapter.selectedLocalizable
        val newLocalizable = (localizableProvider as LocalizableDataHolder).getGpsTrackerById(trackerId)
        adapter.selectedLocalizable = newLocalizable
        if (oldLocalizable != null) {
            adapter.refreshItem(oldLocalizable)
        }
        adapter.refreshItem(newLocalizable)
        showTrackerFragment(newLocalizable)
    }

    private fun showTrackerFragment(tracker: GpsTracker) {
        // Detaches from the controller that is about to be replaced (none before the first host). The new
        // host's controller is attached in runOnCommit, once it exists.
        (supportFragmentManager.findFragmentById(R.id.healthCardNavHolder) as NavHostFragment?)?.navController
            ?.removeOnDestinationChangedListener(listenerChangeDestinationFragment)

        // The start-destination arguments are built by hand under "trackerIdHolder", using the
        // same Parcelable-or-Serializable check as a generated args class.
        val args = DashboardHealthCardFragmentArgs(TrackerIdHolder(tracker.id))
        val bundle = Bundle()
        // TrackerIdHolder is read with getParcelableExtra, which requires a Parcelable, so this
        // branch is the one taken.
        if (Parcelable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
            bundle.putParcelable("trackerIdHolder", args.trackerIdHolder as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(TrackerIdHolder::class.java)) {
                throw UnsupportedOperationException(
                    TrackerIdHolder::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("trackerIdHolder", args.trackerIdHolder as Serializable)
        }

        val navHostFragment = NavHostFragment.create(
            R.navigation.main_dashboard_health_card_nav_graph, bundle
        )
        // Setting the host as the primary navigation fragment lets its controller handle back
        // presses through its own back stack.
        supportFragmentManager.beginTransaction()
            .runOnCommit {
                getNavController2().addOnDestinationChangedListener(listenerChangeDestinationFragment)
            }
            .replace(R.id.healthCardNavHolder, navHostFragment)
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()
    }
}
