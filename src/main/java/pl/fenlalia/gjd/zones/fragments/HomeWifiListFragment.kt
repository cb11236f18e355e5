/*
 * Shows the Wi-Fi networks scanned for a zone as Compose content and reacts to two LiveData
 * streams from a Koin-scoped view model. onViewCreated attaches both observers and then calls
 * initialize(). View states carrying the list rebuild the Compose content, and an idle sync event
 * navigates to the zones list. The refresh menu item publishes an empty map state back to the view
 * model. When the feature provider reports the Wi-Fi scan tracker, a button opens another activity
 * with the current zone and its state.
 */
package pl.fenlalia.gjd.zones.fragments

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.google.accompanist.appcompattheme.AppCompatTheme
import org.koin.android.scope.AndroidScopeComponent
import app.ui.extensions.show
import localizable.LocalizableProvider
import app.zones.ZoneStepBackNavigator
import app.velbezo.VelbeZoController
import com.google.android.gms.maps.model.LatLngBounds
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentHomeWifiListBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.setTitle
import pl.fenlalia.gjd.zones.ui.SpectateHomeWifiListView
import pl.fenlalia.gjd.zones.viewmodel.HomeWifiListViewModel
import app.zones3.EmptyMapState
import app.zones3.InitHomeWifiListViewState
import app.zones3.MapAction
import app.zones3.ResetMapAction
import app.zones3.ZoneSyncIdle
import app.zones3.ZoneSyncState
import app.caldetor.CaldeTorBundles
import app.zones.FunctionObserver
import app.zones2.FunctionObserverTwo
import pl.fenlalia.gjd.caldeTor.CaldeTorActivity

class HomeWifiListFragment : ConfigurableFragment(R.layout.fragment_home_wifi_list), AndroidScopeComponent {

    private val viewModel: HomeWifiListViewModel by viewModel()

    /**
     * Koin scope tied to this fragment's lifecycle, required by AndroidScopeComponent; the
     * injected dependencies resolve through it.
     */
    override val scope: Scope by fragmentScope()

    private val navigator: ZoneStepBackNavigator by inject()

    private val featureProvider: LocalizableProvider by inject()

    private val zoneDataRepository: VelbeZoController by inject()

    /**
     * viewBinding reads through this delegate, so it is used only from view callbacks such as
     * onViewCreated and the observers.
     */
    private val viewBindingDelegate: FragmentViewBindingDelegate<FragmentHomeWifiListBinding> =
        FragmentViewBindingDelegate(FragmentHomeWifiListBinding::class.java, this)
    private val viewBinding by viewBindingDelegate

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Of this menu's items, only event_list_refresh is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_event_history_filter, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The refresh item consumes the event by returning true after publishing EmptyMapState;
        // any other item goes to super.
        val result = if (item.itemId == R.id.event_list_refresh) {
            viewModel.publish(EmptyMapState.INSTANCE)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
        return result
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.viewState.observe(viewLifecycleOwner, FunctionObserver(::handleViewState))

        // Each published value is cast to ZoneSyncState before handleEvents sees it.
        viewModel.publishState.observe(viewLifecycleOwner, FunctionObserverTwo { handleEvents(it as ZoneSyncState) })
        viewModel.initialize()

        setTitle(R.string.title_select_wifi)
        // The options menu is enabled and then invalidated, so onCreateOptionsMenu runs and the
        // refresh item appears.
        setHasOptionsMenu(true)
        requireActivity().invalidateOptionsMenu()

        // The button becomes visible only when this check passes; the provider is cast to
        // LocalizableDataHolder to make it.
        if ((featureProvider as LocalizableDataHolder).hasLocalizableWifiScanTracker()) {
            // The watch scans the zone's networks again
            viewBinding.wifiListButton.setOnClickListener {
                // The zone is read at click time, so the bundle carries the repository's current
                // zone and state.
                val zone = zoneDataRepository.zone
                // The bounds use the zone centre as both south-west and north-east corners, giving
                // a box of zero area.
                startActivity(Intent(requireContext(), CaldeTorActivity::class.java)
                    .putExtras(CaldeTorBundles.createBundle(zone, zoneDataRepository.state, LatLngBounds(zone.centerLatLng, zone.centerLatLng))))
            }
            viewBinding.wifiListButton.show()
        }
    }

    /**
     * Only InitHomeWifiListViewState changes the screen; ResetMapAction and every other action are
     * ignored.
     */
    private fun handleViewState(state: MapAction) {
        when (state) {
            ResetMapAction.INSTANCE -> Unit
            is InitHomeWifiListViewState -> initHomeWifiList(state)
            else -> Unit
        }
    }

    private fun initHomeWifiList(state: InitHomeWifiListViewState) {
        // Each new init state replaces the previous composition with a list built from its items
        // and selection listener.
        viewBinding.wifiListComposeView.setContent {
            AppCompatTheme {
                SpectateHomeWifiListView(state.scannedWifiListItem, state.selectedListItemsListener)
            }
        }
    }

    private fun handleEvents(event: ZoneSyncState) {
        when (event) {
            // An idle sync navigates with the to_zones_list action; other sync states are ignored.
            ZoneSyncIdle.INSTANCE -> navigator.navController.navigate(ActionOnlyNavDirections(R.id.to_zones_list))
            else -> Unit
        }
    }
}
