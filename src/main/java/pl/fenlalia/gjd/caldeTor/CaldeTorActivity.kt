/*
 * Runs a navigation graph whose start destination receives the intent extras. When the bundled
 * args carry an AddingTrackerState, it also shows a Compose progress bar driven by a view model.
 * onCreate creates the Koin activity scope and then sets the graph. Only for that state does it
 * then set the content, seed the view model with the state's init data and default steps, and
 * enable the back button. Every back press is reported to the view model before the activity
 * finishes.
 */
package pl.fenlalia.gjd.caldeTor

import android.os.Bundle
import androidx.activity.addCallback
import androidx.navigation.fragment.NavHostFragment
import app.caldetor.ActivityBindingLazy
import app.caldetor.DefaultWifiSettings
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity
import pl.fenlalia.gjd.databinding.ActivityCaldeTorBinding
import pl.fenlalia.gjd.ui.theme.appTheme
import pl.fenlalia.gjd.widget.nextPageProgressBar.NextPageProgressBar
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import progressbar.BackPressedEvent2
import progressbar.ProgressState
import org.koin.android.scope.AndroidScopeComponent
import app.zones.BundleDelegateProvider

class CaldeTorActivity : BaseActivity(R.layout.activity_add_home_wifi), AndroidScopeComponent {

    override val scope: Scope by activityScope()
    private val binding: ActivityCaldeTorBinding? by ActivityBindingLazy(this)
    private val viewModel: NextPageProgressBarViewModel by viewModel()
    /**
     * With a null default, missing args make the check below false, so the progress bar is not set
     * up.
     */
    private val caldeTorArgs: CaldeTorArgs? by BundleDelegateProvider<CaldeTorArgs>(
        name = "caldeTorArgsHolder",
        default = null
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity's Koin scope is made now (as Koin's ScopeActivity does), so its fragments' scopes link to it
        checkNotNull(scope)
        // Must follow super.onCreate so the nav host exists (its view, which findNavController reads, comes later).
        // The activity's extras become the start destination's arguments.
        (supportFragmentManager.findFragmentById(R.id.add_home_wifi_nav_host_frag) as NavHostFragment).navController
            .setGraph(R.navigation.add_home_wifi_nav_graph, intent.extras)
        // A delegated property is read anew on each access, so this check gives no smart cast and
        // the state is cast again below.
        if (caldeTorArgs?.controlData is VelbeZoState.AddingTrackerState) {
            binding!!.setHomeWifi.apply {
                setContent {
                    appTheme {
                        NextPageProgressBar(viewModel)
                    }
                }
            }
            val state = caldeTorArgs?.controlData as VelbeZoState.AddingTrackerState
            viewModel.apply {
                applyInitData(state.nextPageProgressBarInitData, DefaultWifiSettings.defaultSteps)
                handleIntent(ProgressState(backButtonEnabled = true))
            }
        }

        // Registered with this activity as owner, so it is removed on destroy; it replaces default
        // back handling, hence the explicit finish.
        onBackPressedDispatcher.addCallback(this) {
            viewModel.handleIntent(BackPressedEvent2)
            finish()
        }
    }
}
