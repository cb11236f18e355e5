/*
 * Shows the payment screens for one tracker. The tracker id read from the launching intent
 * parameterizes the injected view model, and that view model's result event picks the start screen
 * of the navigation graph. The graph is set only when that event arrives, with the device as its
 * "device" argument. When a device is deleted, the activity returns its id to the caller and
 * closes.
 */
package pl.fenlalia.gjd.addNewDevice

import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import app.device.AddTrackerPaymentsBundleDelegateProvider
import app.device.NavigateToNextScreenEvent
import app.receivers.DeviceIdReceiver
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.BaseActivity
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder

class AddTrackerPaymentsActivity : BaseActivity(R.layout.activity_actions), DeviceIdReceiver {
    private val trackerIdHolder: TrackerIdHolder by AddTrackerPaymentsBundleDelegateProvider("selectedLocalizableIdHolder", null)
    /**
     * Koin's inject is lazy, so the intent extra is read on first use in onCreate.
     */
    private val viewModel: AddTrackerPaymentViewModel by inject { parametersOf(trackerIdHolder.trackerId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.result.observe(this) { event ->
            when (event) {
                is NavigateToNextScreenEvent -> {
                    val navController = findNavController(R.id.add_tracker_payments_fragment)
                    val graph = navController.navInflater.inflate(R.navigation.add_tracker_payments_bottom_navigation).apply {
                        // Replaces the graph's default start with the screen chosen from the
                        // device's payment label.
                        setStartDestination(event.fragmentId)
                    }
                    val navArgument = Bundle()
                    navArgument.putParcelable("device", event.device)
                    navController.setGraph(graph, navArgument)
                }
                else                         -> null
            }
        }
    }

    override fun onDeviceDeleted(deleteDeviceId: Long) {
        val intent = Intent()
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.DEVICE_ID", deleteDeviceId)
        // The caller reads the deleted id under the DEVICE_ID extra key.
        setResult(-46, intent)
        finish()
    }
}
