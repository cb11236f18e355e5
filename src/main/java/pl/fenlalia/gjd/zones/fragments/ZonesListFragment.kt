/*
 * Runs a zone list screen that is one step of a multi-step flow with a shared progress bar. When
 * the view is created, it observes its own view model's events and states and the activity-scoped
 * progress bar view model's events. It then sends the current step progress, enables both bar
 * buttons and initializes the view model. Incoming view states build the recycler adapter once and
 * then feed it zone lists, and adapter clicks and switch toggles return to the view model as
 * intents. View model events open dialogs or an info screen, or close the activity, and a back
 * press from the progress bar closes the activity with an OK result.
 */
package pl.fenlalia.gjd.zones.fragments

import app.core.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.navigation.ActionOnlyNavDirections
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dialogs.showDialog
import app.events.EditZoneButtonEvent
import app.events.ZoneListFragmentOpenedEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.analytics.logger.ZoneLogger
import pl.fenlalia.gjd.databinding.FragmentZonesListBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.UpsellHelper
import pl.fenlalia.gjd.utils.injectWithActivity
import pl.fenlalia.gjd.utils.setTitle
import pl.fenlalia.gjd.utils.shareRefCount
import progressbar.BackPressedEvent
import progressbar.ContinueEvent
import progressbar.FinishEvent
import progressbar.NextPageProgressBarEvent
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.ProgressBarState
import progressbar.ProgressState
import pl.fenlalia.gjd.zones.ZoneListType
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import app.zones3.InitZonesListViewState
import app.zones3.ZoneConfirmDialog
import app.zones3.ZoneEmptyDialog
import app.zones3.ZoneErrorDialog
import app.zones3.ZoneInfoDialog
import app.zones3.ZoneLayerToggle
import app.zones3.ZoneMoveDialog
import app.zones3.ZoneNotificationChanged
import app.zones3.ZoneSelectedIntent
import app.zones3.ZoneWarningDialog
import pl.fenlalia.gjd.zones.viewmodel.ZonesListEvent
import pl.fenlalia.gjd.zones.viewmodel.ZonesListViewModel
import pl.fenlalia.gjd.zones.viewmodel.ZonesListViewState
import org.koin.android.scope.AndroidScopeComponent
import settings.isAddingTracker
import app.zones.ZoneListAdapter
import app.zones.ZoneStepBackNavigator
import app.zones.ZoneStepController

class ZonesListFragment : ConfigurableFragment(R.layout.fragment_zones_list), AndroidScopeComponent {

    private val viewBinding: FragmentZonesListBinding by FragmentViewBindingDelegate(FragmentZonesListBinding::class.java, this)
    /**
     * Set only by handleViewState, on the first InitZonesListViewState that finds the recycler
     * view without an adapter; later states reuse it.
     */
    private lateinit var adapter: ZoneListAdapter
    override val scope by fragmentScope()

    private val viewModel: ZonesListViewModel by viewModel()

    private val activityViewModel: NextPageProgressBarViewModel by activityViewModel()

    private val zoneLogger: ZoneLogger by inject()

    private val activityNavigator: UpsellHelper by injectWithActivity()

    private val avatarProvider: LocalizableAvatarProvider by inject()

    private val pageDataSource: ZoneStepController by inject()
    private val navigationHolder: ZoneStepBackNavigator by inject()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // the zone logger only forwards this event to the analytics tracker
        with(zoneLogger) { AnalyticsTracker.trackEvent(ZoneListFragmentOpenedEvent.INSTANCE) }

        // Both observers are tied to the view lifecycle, and the two handleEvent overloads are
        // chosen by the event type each LiveData carries.
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        activityViewModel.events.observe(viewLifecycleOwner, ::handleEvent)

        // The progress comes from the step controller, so the bar shows this step's position
        // before any list data arrives.
        activityViewModel.handleIntent(ProgressBarState(pageDataSource.getProgress()))
        activityViewModel.handleIntent(ProgressState(backButtonEnabled = true, nextButtonEnabled = true))
        // Observers are attached before initialize, so any state or event it produces already has
        // a receiver.
        viewModel.initialize()

        setTitle(R.string.toolbar_title_location)

        viewBinding.button.setOnClickListener {
            // Moves the flow to step 3 through the step navigator, whatever the current view state
            // is.
            navigationHolder.navigateToStep(3)
        }
    }

    // the numbers are navigation action ids
    private fun handleEvent(event: ZonesListEvent) {
        when (event) {
            ZoneWarningDialog.INSTANCE -> navigationHolder.navController.navigate(ActionOnlyNavDirections(R.id.to_zone_warning_dialog))
            ZoneConfirmDialog.INSTANCE -> navigationHolder.navController.navigate(ActionOnlyNavDirections(R.id.to_zone_confirm_dialog))
            ZoneInfoDialog.INSTANCE -> navigationHolder.navController.navigate(ActionOnlyNavDirections(R.id.to_zone_info_dialog))
            // An empty list only shows the no-zones message in a dialog, and the screen stays
            // open.
            ZoneEmptyDialog.INSTANCE -> showDialog(
                requireActivity(),
                null,
                getString(R.string.no_zones_app_message),
                true,
            )

            // An error closes the whole activity, and no result is set here, unlike the back-press
            // path.
            ZoneErrorDialog.INSTANCE -> requireActivity().finish()
            is ZoneMoveDialog -> activityNavigator.openInfoScreen(
                requireActivity(),
                event.infoScreenId,
            )
        }
    }

    /**
     * Only a back press acts on this screen; the other progress bar events are received but
     * ignored.
     */
    private fun handleEvent(event: NextPageProgressBarEvent) {
        when (event) {
            is BackPressedEvent -> {
                requireActivity().apply {
                    // This extra tells the activity's caller that the add-zone process finished,
                    // sent together with RESULT_OK.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("pl.fenlalia.gjd.IntentExtras.ADD_ZONE_PROCESS_FINISHED", true)
                    })
                    finish()
                }
            }
            FinishEvent -> Unit
            ContinueEvent -> Unit
        }
    }

    private fun handleViewState(state: ZonesListViewState) {
        when (state) {
            // A layer toggle state needs no UI change in this fragment.
            ZoneLayerToggle.INSTANCE -> Unit
            is InitZonesListViewState -> {
                val list = state.zonesList
                val controlState = state.velbeZoState
                // The button gets the add label only while a tracker is being added; otherwise it
                // keeps the text from the layout.
                if (controlState.isAddingTracker()) {
                    viewBinding.button.setText(R.string.zones_list_fab_add)
                }
                // This guard keeps the adapter and its two subscriptions from being rebuilt on
                // every state. As a result, the first state fixes the list type. For example, if
                // the first state is AddingTrackerState, rows keep their switches even if later
                // states differ.
                if (viewBinding.recyclerView.adapter == null) {
                    val adapterType = if (controlState is VelbeZoState.AddingTrackerState) {
                        ZoneListType.ZONE_WITH_SWITCH
                    } else {
                        ZoneListType.ZONE_INFO
                    }
                    adapter = ZoneListAdapter(adapterType, avatarProvider)
                    // The subscription ends at the view's ON_DESTROY. A recreated view starts with
                    // no adapter, so a new adapter and new subscriptions are built for it.
                    adapter.clickSubject
                        .shareRefCount()
                        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                        .subscribe {
                            with(zoneLogger) { AnalyticsTracker.trackEvent(EditZoneButtonEvent.INSTANCE) }
                            viewModel.handleIntent(ZoneSelectedIntent(it.zone))
                        }

                    adapter.switchSubject
                        .shareRefCount()
                        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)))
                        .subscribe {
                            // Forwards the toggled zone and its new enabled flag to the view
                            // model.
                            viewModel.handleIntent(ZoneNotificationChanged(it.zone, it.isEnabled))
                        }

                    viewBinding.recyclerView.adapter = adapter
                }
                // Runs for every InitZonesListViewState, including the one that just created the
                // adapter, so the first list is shown at once.
                adapter.submitList(list)
            }
        }
    }
}
