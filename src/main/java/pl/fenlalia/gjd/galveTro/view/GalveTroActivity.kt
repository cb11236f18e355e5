/*
 * Hosts the locating screens and picks the first one from a StartDestination carried in the
 * launching intent. For SETTINGS, the view model works out the locating status, and the state it
 * publishes is turned into a nav graph start destination. For the intro, the graph is set
 * directly. Every branch inflates the same find_my_phone_navigation graph and only changes its
 * start destination and arguments. The state observer is registered before the status request is
 * made.
 */
package pl.fenlalia.gjd.galveTro.view

import android.os.Bundle
import app.galvetro.state2.GalveTroAccessDeniedState
import app.galvetro.state2.GalveTroAccessGrantedState
import app.galvetro.state2.LocatingIntroState
import app.galvetro.state2.LocatingViewState
import app.galvetro.state2.LocatingSettingsViewModel
import app.galvetro.state2.NavigateToNextScreenIntent
import app.galvetro.state2.RequestGalveTroSettingsIntent
import app.navigation2.NavigationHolder
import org.koin.android.scope.AndroidScopeComponent
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity
import pl.fenlalia.gjd.galveTro.navigation.StartDestination
class GalveTroActivity : BaseActivity(R.layout.activity_find_my_phone), AndroidScopeComponent {
    override val scope: Scope by activityScope()
    private val viewModel: LocatingSettingsViewModel by viewModel()
    /**
     * The extra must be present and hold a StartDestination; otherwise the cast fails on first
     * access, which happens in onCreate.
     */
    private val startDestination: StartDestination by lazy { intent.getSerializableExtra("galveTroDestinationArgs") as StartDestination }
    private val navigator: NavigationHolder by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound to the activity lifecycle, so states are delivered only while it is started and
        // are dropped after it is destroyed.
        viewModel.state.observe(this) { handleEvent(it) }
        when (startDestination) {
            StartDestination.SETTINGS -> {
                // Settings are opened through the view model's intent handling
                val intent: Any = RequestGalveTroSettingsIntent.instance
                // The value is always the settings intent, and both branches make the same call
                // anyway.
                when (intent) {
                    is RequestGalveTroSettingsIntent -> viewModel.handleLocatingStatus()
                    is NavigateToNextScreenIntent -> viewModel.handleLocatingStatus()
                }
            }

            // This path sets no start arguments, unlike the LocatingIntroState path, which reaches
            // the same fragment with showIntroBeforeSettings set to true.
            StartDestination.HOW_TO_LOCALIZE_MY_PHONE_INTRO -> {
                navigator.navController.apply {
                    val inflater = navInflater
                    val graph = inflater.inflate(R.navigation.find_my_phone_navigation)
                    graph.setStartDestination(R.id.calibrationIntroFragment)
                    setGraph(graph, null)
                }
            }
        }
    }

    /**
     * Each state replaces the controller's whole graph and back stack. A later state therefore
     * resets navigation instead of pushing a new screen.
     */
    private fun handleEvent(event: LocatingViewState) {
        when (event) {
            GalveTroAccessDeniedState -> {
                navigator.navController.apply {
                    val inflater = navInflater
                    val graph = inflater.inflate(R.navigation.find_my_phone_navigation)
                    graph.setStartDestination(R.id.BuyPackagePlaceHolderFragment)
                    setGraph(graph, null)
                }
            }

            GalveTroAccessGrantedState -> {
                navigator.navController.apply {
                    val inflater = navInflater
                    val graph = inflater.inflate(R.navigation.find_my_phone_navigation)
                    graph.setStartDestination(R.id.medicalInfoFragment)
                    setGraph(graph, null)
                }
            }

            // The intro gets a flag so it knows settings are meant to follow it.
            LocatingIntroState -> {
                val startArgs = Bundle().apply {
                    putBoolean("showIntroBeforeSettings", true)
                }
                navigator.navController.apply {
                    val inflater = navInflater
                    val graph = inflater.inflate(R.navigation.find_my_phone_navigation)
                    graph.setStartDestination(R.id.calibrationIntroFragment)
                    setGraph(graph, startArgs)
                }
            }
        }
    }
}
