/*
 * Runs the add-new-device flow: a navigation graph gets the IMEI read from the launching intent,
 * and a composed progress bar is driven by a shared NextPageProgressBarViewModel. Each back press
 * is first reported to that view model and then pops the navigation stack, and the activity
 * finishes once nothing is left to pop. A ContinueEvent from the view model goes through this same
 * back-press path.
 */
package pl.fenlalia.gjd.addNewDevice

import android.os.Bundle
import androidx.activity.addCallback
import app.device.ActivityBindingProperty
import app.device.AddNewDeviceBundleDelegateProvider
import app.device.NavigationHolder
import progressbar.BackPressedEvent2
import progressbar.ContinueEvent
import org.koin.android.scope.AndroidScopeComponent
import app.tracker.ui.ChooseDeviceTypeFragmentArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity
import pl.fenlalia.gjd.databinding.ActivityAddNewDeviceBinding
import pl.fenlalia.gjd.ui.theme.appTheme
import pl.fenlalia.gjd.widget.nextPageProgressBar.NextPageProgressBar
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel

class AddNewDeviceActivity : BaseActivity(R.layout.activity_add_new_device), AndroidScopeComponent {
    override val scope: Scope by activityScope()
    private val viewModel: NextPageProgressBarViewModel by viewModel()
    private val binding: ActivityAddNewDeviceBinding by ActivityBindingProperty(this)
    private val navigator: NavigationHolder by inject()
    private val imei: String? by AddNewDeviceBundleDelegateProvider("pl.fenlalia.gjd.IMEI", null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            events.observe(this@AddNewDeviceActivity) { event ->
                when (event) {
                    // onBackPressed dispatches to the callback added below, so Continue also
                    // reports BackPressedEvent2 and navigates up; other events are ignored.
                    ContinueEvent -> onBackPressed()
                    else          -> null
                }
            }
        }

        binding.setNewDevice.setContent {
            appTheme {
                NextPageProgressBar(viewModel)
            }
        }

        onBackPressedDispatcher.addCallback(this) {
            // Reported before navigating, so the progress bar is told even when the activity then
            // finishes.
            viewModel.handleIntent(BackPressedEvent2)
            // navigateUp returns false at the graph's start destination, which is when the
            // activity closes.
            if (!navigator.navController.navigateUp()) {
                finish()
            }
        }

        val navArgument = Bundle()
        // The IMEI, possibly null, reaches the start destination under the "trackerImei" argument.
        navArgument.putString("trackerImei", ChooseDeviceTypeFragmentArgs(imei).trackerImei)
        navigator.navController.setGraph(R.navigation.add_new_device_bottom_navigation, navArgument)
    }
}
