package pl.fenlalia.gjd.zones.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import app.map.MapViewLifecycleObserver
import app.zones.ZoneStepBackNavigator
import app.zones2.ItemClickListener
import app.zones2.ZoneCategoryTextWatcher
import app.zones2.ZoneLocationDelegate
import app.zones3.AddTrackerModeInitializedViewState
import app.zones3.AddZoneModeInitializedViewState2
import app.zones3.EditZoneModeInitializedViewState2
import app.zones3.InitializeLocationNameEvent
import app.zones3.InitializeLocationNameIntent
import app.zones3.MoveCameraToStartPositionEvent
import app.zones3.SaveZoneLocationIntent
import app.zones3.UpdateLocalDataAndGoToWifiSettingsIntent
import app.ui.extensions.show
import app.zones3.ShowZoneDuplicatedEvent
import app.zones3.UpdateLocationNameEvent
import app.zones3.ZoneCenterCommand
import app.zones3.ZoneClearCommand
import app.zones3.ZoneCommand
import app.zones3.ZoneEffect
import app.zones3.ZoneLayerCommand
import app.zones3.ZoneLocationData
import app.zones3.ZoneRefreshCommand
import app.zones3.ZoneRequestStart
import app.zones3.ZoneRequestStop
import app.zones3.ZoneSaveCommand
import app.zones3.ZoneSelectCommand
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.analytics.logger.ZoneLogger
import pl.fenlalia.gjd.databinding.SetZoneLocationFragmentBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.setTitle
import pl.fenlalia.gjd.zones.ZonesActivity
import pl.fenlalia.gjd.zones.viewmodel.SetZoneLocationViewModel
import pl.fenlalia.tracker.beans.Zone

/**
 * The zone's place: its name (the category follows the name), the map's centre and the address found there.
 * Confirm saves it and moves on to the radius; an existing zone can be deleted from the menu.
 */
class SetZoneLocationFragment : ConfigurableFragment(R.layout.set_zone_location_fragment), AndroidScopeComponent {

    override val scope: Scope by fragmentScope()
    val binding: SetZoneLocationFragmentBinding by FragmentViewBindingDelegate(SetZoneLocationFragmentBinding::class.java, this)
    val viewModel: SetZoneLocationViewModel by viewModel()
    val zoneLogger: ZoneLogger by inject()
    private val navigator: ZoneStepBackNavigator by inject()
    lateinit var map: GoogleMap
    var zoneSaved = false
    var currentLocation: LatLng? by ZoneLocationDelegate(null, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.resultLiveData.observe(viewLifecycleOwner, ::handleCommand)
        setTitle(R.string.toolbar_title_location)
        setHasOptionsMenu(true)

        binding.zoomLevelsSpinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item,
            Zone.ZoneCategory.values().map { getString(it.categoryNameResId) })
        binding.searchAddressView.onItemClickListener = ItemClickListener(this)
        binding.btnConfirm.setOnClickListener { saveZone() }
        // A saved zone's home Wi-Fi: its networks, or the page that offers them when it has none
        binding.spanCityButton.setOnClickListener { if (::map.isInitialized) viewModel.publish(UpdateLocalDataAndGoToWifiSettingsIntent(locationData())) }
        MapViewLifecycleObserver(binding.mapView, viewLifecycleOwner.lifecycle)
        binding.mapView.getMapAsync {
            map = it
            // The address follows the map's centre once the camera stops
            map.setOnCameraIdleListener { currentLocation = map.cameraPosition.target }
            viewModel.initialize()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (zoneSaved) inflater.inflate(R.menu.menu_zone_location, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.remove) return super.onOptionsItemSelected(item)
        viewModel.publish(ZoneRequestStop.INSTANCE)
        return true
    }

    private fun handleViewState(state: ZoneEffect) {
        when (state) {
            is AddZoneModeInitializedViewState2 -> showZone(state.zone)
            is AddTrackerModeInitializedViewState -> showZone(state.zone)
            is EditZoneModeInitializedViewState2 -> {
                zoneSaved = true
                requireActivity().invalidateOptionsMenu()
                binding.spanCityButton.show()
                showZone(state.zone)
            }
        }
    }

    private fun showZone(zone: Zone) {
        binding.searchAddressView.setText(zone.name)
        binding.searchAddressView.addTextChangedListener(ZoneCategoryTextWatcher(this, zone))
        zone.category?.let { binding.zoomLevelsSpinner.setSelection(it.ordinal) }
        if (zone.centerLat != 0.0 || zone.centerLon != 0.0) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(zone.centerLatLng, 15f))
            viewModel.publish(InitializeLocationNameIntent(zone.centerLatLng))
        } else {
            // A new zone starts over the family's devices
            viewModel.publish(ZoneRequestStart.INSTANCE)
        }
    }

    private fun saveZone() {
        if (!::map.isInitialized) return
        viewModel.publish(SaveZoneLocationIntent(locationData()))
    }

    private fun locationData(): ZoneLocationData {
        val category = Zone.ZoneCategory.values()[binding.zoomLevelsSpinner.selectedItemPosition]
        return ZoneLocationData(binding.searchAddressView.text.toString().trim(), map.cameraPosition.target, category)
    }

    private fun handleCommand(command: ZoneCommand) {
        when (command) {
            is MoveCameraToStartPositionEvent -> map.moveCamera(CameraUpdateFactory.newLatLngBounds(command.LatLngBounds, 0))
            is InitializeLocationNameEvent -> binding.searchAddressEditText.setText(command.name)
            is UpdateLocationNameEvent -> binding.searchAddressEditText.setText(command.name)
            is ShowZoneDuplicatedEvent -> binding.searchAddressView.error = getString(R.string.zone_name_duplicated, command.zoneName)
            ZoneSelectCommand.INSTANCE -> binding.searchAddressEditText.text = null
            ZoneLayerCommand.INSTANCE -> navigator.navController.navigate(R.id.setZoneRadiusFragment)
            ZoneRefreshCommand.INSTANCE -> navigator.navController.navigate(R.id.homeWifiBenefitsFragment)
            ZoneSaveCommand.INSTANCE -> navigator.navController.navigate(R.id.homeWifiListFragment)
            ZoneCenterCommand.INSTANCE -> backTo(R.id.zonesListFragment)
            ZoneClearCommand.INSTANCE -> backTo(R.id.addFirstZoneFragment)
        }
    }

    /** Back to an earlier step of this graph, or the graph started over at it. */
    private fun backTo(destination: Int) {
        if (!navigator.navController.popBackStack(destination, false)) (requireActivity() as ZonesActivity).navigate(destination)
    }
}
