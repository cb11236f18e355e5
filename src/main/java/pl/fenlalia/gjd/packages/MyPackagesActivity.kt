/*
 * Hosts the packages screens in one navigation host and picks the start destination from the
 * launch arguments or a feature flag. onCreate observes the view model's tracker before
 * initViewModel posts a navigation event, and handleEvent turns that event into a graph inflated
 * with the chosen start destination. The activity also hands a device id back to its caller as a
 * result. On a matching child result it marks the tracker with that id as status 1 and sends a
 * MyPackagesRequest.
 */
package pl.fenlalia.gjd.packages

import activity.BaseActivity2
import receivers.DeviceIdReceiver
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import navigation2.GoToChildrenPackagesEvent
import navigation2.GoToTrackerPackagesEvent
import navigation2.NavigateDefaultEvent
import navigation2.NavigationEvent
import navigation2.PackagesViewModel
import localizable.LocalizableProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.request.MyPackagesRequest
import pl.fenlalia.gjd.databinding.ActivityFragmentNavBinding
import pl.fenlalia.gjd.packages.domain.MyPackagesArgs
import pl.fenlalia.gjd.packages.domain.MyPackagesStartDestination
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.utils.SubscriptionInfoViewManager

class MyPackagesActivity : BaseActivity2(), DeviceIdReceiver {

    companion object {
        /**
         * Only this request code is handled in onActivityResult; any other goes to super.
         */
        const val PACKAGE_GET_ID_CODE = 14
        /**
         * A custom result code, set by returnDeviceId and accepted alongside RESULT_OK in
         * onActivityResult.
         */
        const val PACKAGE_END_CODE = -46
        const val DEVICE_ID_KEY = "pl.fenlalia.gjd.IntentExtras.DEVICE_ID"
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFragmentNavBinding.inflate(layoutInflater) }

    private val viewModel: PackagesViewModel by viewModel()

    // Read from the launching intent's extras, null when absent or of another type
    private val myPackagesArgs: MyPackagesArgs? by lazy {
        val extras = intent?.extras ?: Bundle()
        extras.get("myPackagesArgsHolder") as? MyPackagesArgs
    }
    val navController by lazy { findNavController(R.id.nav_host) }

    val utils: SubscriptionInfoViewManager by inject()
    private val trackerProvider: LocalizableProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val eventChannel = viewModel.tracker

        // The observer is registered before initViewModel posts, so the first navigation event has
        // a receiver bound to this activity's lifecycle.
        eventChannel.observe(this, ::handleEvent)
        initViewModel()
    }

    private fun initViewModel() {
        // Missing args and a null destination both fall to the else branch.
        when (val destination = myPackagesArgs?.destination) {
            is MyPackagesStartDestination.ChildrenPackages -> {
                val args = ChildrenPackagesFragmentArgs(destination.subscriptionId)
                val bundle = Bundle()
                // The subscription id goes under the "subscriptionId" key and becomes the graph's
                // arguments through setGraph.
                bundle.putString("subscriptionId", args.subscriptionId)
                viewModel.tracker.postValue(GoToChildrenPackagesEvent(bundle))
            }

            is MyPackagesStartDestination.TrackersPackages -> {
                val args = TrackersPackagesFragmentArgs(destination.subscriptionId)
                val bundle = Bundle()
                bundle.putString("subscriptionId", args.subscriptionId)
                viewModel.tracker.postValue(GoToTrackerPackagesEvent(bundle))
            }

            else                                           -> {
                // With no requested destination, the children-packages flag chooses between the
                // children graph and the default event.
                if (viewModel.appFunctionsUtils.childrenPackagesEnabled) {
                    viewModel.tracker.postValue(GoToChildrenPackagesEvent())
                } else {
                    viewModel.tracker.postValue(NavigateDefaultEvent)
                }
            }
        }
    }

    private fun handleEvent(event: NavigationEvent) {
        when (event) {
            is GoToChildrenPackagesEvent -> openGraph(R.id.children_packages_graph, event.bundle)
            is GoToTrackerPackagesEvent  -> openGraph(R.id.packages_for_tracker_graph, event.bundle)
            // The default case uses the launching intent's extras as graph arguments.
            NavigateDefaultEvent         -> openGraph(R.id.nav_host, intent.extras)
        }
    }

    fun openGraph(destinationId: Int, extras: Bundle?) {
        // The same navigation resource is inflated each time, and only its start destination
        // changes; setGraph replaces any current graph.
        val nav = navController.navInflater.inflate(R.navigation.trackers_packages_nav).apply {
            setStartDestination(destinationId)
        }
        navController.setGraph(nav, extras)
    }

    override fun returnDeviceId(deviceId: Long) {
        val data = Intent()
        data.putExtra(DEVICE_ID_KEY, deviceId)
        // The id is returned under DEVICE_ID_KEY with PACKAGE_END_CODE, not RESULT_OK.
        setResult(PACKAGE_END_CODE, data)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PACKAGE_GET_ID_CODE && (resultCode == Activity.RESULT_OK || resultCode == PACKAGE_END_CODE)) {
            // A null data intent ends handling here without calling super.
            data?.let {
                // A missing extra yields 0, which is still used for the lookup and the request.
                val deviceId = it.getLongExtra(DEVICE_ID_KEY, 0L)
                (trackerProvider as LocalizableDataHolder).findGpsTrackerById(deviceId)?.apply {
                    trackerStatus = 1
                }
                // The request is sent whether or not a tracker was found, with a callback holding
                // the id and this activity.
                sendRequest(MyPackagesRequest(), DeviceNavigationCallback(deviceId, this), true)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
