/*
 * Starts the zones flow for a tracker being added and turns its outcome into the end of the
 * add-device flow. When the view is created and the navigation state says a tracker is being
 * added, ZoneBundleFactory builds the zone arguments from that state and ZonesActivity is launched
 * through the registered launcher. A successful return finishes the host activity with the
 * tracker's id. The zonesLaunched flag is kept across recreation through the saved instance state,
 * so the zones screen is started at most once per fragment, while the layout itself always comes
 * from ConfigurableFragment.
 */
package pl.fenlalia.gjd.addNewDevice.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import app.device.NavigationHolder
import settings.isAddingTracker
import org.koin.android.scope.AndroidScopeComponent
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import pl.fenlalia.gjd.zones.ZonesActivity
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import app.tracker.ui.AddTrackerZoneFragmentArgs
import app.zones.ZoneBundleFactory

class AddTrackerZoneFragment : ConfigurableFragment(), AndroidScopeComponent {
    /**
     * Fragment-bound Koin scope, exposed through scope so AndroidScopeComponent resolves
     * dependencies against it.
     */
    private val koinScope: Scope by fragmentScope()
    private val viewModel: NextPageProgressBarViewModel by sharedViewModel()
    private val navArgs: AddTrackerZoneFragmentArgs by navArgs()
    private val injectedHelper by inject<ZoneBundleFactory>()
    private val injectedService by inject<NavigationHolder>()
    override val scope: Scope get() = koinScope
    /**
     * Becomes true once ZonesActivity has been launched; it is checked before launching and
     * written to the saved state so a recreated fragment does not open the screen again.
     */
    private var zonesLaunched = false

    /**
     * Registered as a property so it happens before the fragment is created, as the Activity
     * Result API requires. Zone steps that end (RESULT_OK) end the wizard too, with the tracker's id,
     * as the localization settings' last page does.
     */
    private val zonesLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) requireActivity().run {
                setResult(-29, Intent().putExtra("pl.fenlalia.gjd.IntentExtras.ID", navArgs.velbeZoState.homeWifiTrackerId))
                finish()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When a tracker is being added, open the zones screen straight away
        if (savedInstanceState?.getBoolean("zonesLaunched") == true) zonesLaunched = true
        if(!zonesLaunched && navArgs.velbeZoState.isAddingTracker()) {
            val intent = Intent(activity, ZonesActivity::class.java).apply {
                val addNewZoneArgs =
                    injectedHelper.createAddNewZoneArgs(addingTrackerState = navArgs.velbeZoState as VelbeZoState.AddingTrackerState)
                putExtras(bundleOf("addNewZoneArgsHolder" to addNewZoneArgs))
            }
            zonesLauncher.launch(intent)
            zonesLaunched = true
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same key that onCreateView reads back.
        outState.putBoolean("zonesLaunched", zonesLaunched)
    }
}
