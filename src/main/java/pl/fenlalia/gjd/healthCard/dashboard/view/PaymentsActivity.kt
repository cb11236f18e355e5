/*
 * Hosts the payments navigation graph for a device or tracker passed in the extras and finishes at
 * once if neither is present. The device takes precedence in choosing the start destination and
 * its arguments. Results come back either through returnDeviceId, which closes with code -46 and
 * the device id, or through request 14, where the tracker's cached status is set to 1 before the
 * result is passed on.
 */
package pl.fenlalia.gjd.healthCard.dashboard.view

import activity.CommunicationActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import delegates.bundleDelegate
import receivers.DeviceIdReceiver
import localizable.LocalizableProvider
import org.koin.android.ext.android.inject
import app.navigation7.PaymentLabels
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.beans.packages.Device
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.databinding.ActivityPaymentsBinding
import pl.fenlalia.gjd.providers.LocalizableDataHolder

class PaymentsActivity : CommunicationActivity(), DeviceIdReceiver {

    /**
     * NONE suffices because the binding is only read in onCreate, on the main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPaymentsBinding.inflate(layoutInflater)
    }

    /**
     * Read from the extras under these keys, and either may be null.
     */
    private val trackerIdHolder: TrackerIdHolder? by bundleDelegate("selectedLocalizableIdHolder")
    private val device: Device? by bundleDelegate("pl.fenlalia.gjd.IntentExtras.DEVICE")

    override fun returnDeviceId(deviceId: Long) {
        val intent = Intent().apply {
            putExtra("pl.fenlalia.gjd.IntentExtras.DEVICE_ID", deviceId)
        }
        // -46 is the same code onActivityResult accepts alongside RESULT_OK for request 14.
        setResult(-46, intent)
        finish()
    }

    private val trackerProvider: LocalizableProvider by inject()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code, or any other result for request 14, goes to the base class.
        if (requestCode == 14 && (resultCode == Activity.RESULT_OK || resultCode == -46)) {
            (device?.deviceId ?: trackerIdHolder?.trackerId)?.let {
                (trackerProvider as LocalizableDataHolder).findGpsTrackerById(it)?.apply {
                    // The device id wins over the holder's tracker id; if neither exists or no
                    // tracker matches, nothing is changed.
                    trackerStatus = 1
                }
            }
            // The child's data is passed on as is when present; otherwise a new intent carries the
            // id, which may itself be null.
            val resultIntent = data ?: Intent().apply {
                putExtra(
                        "pl.fenlalia.gjd.IntentExtras.DEVICE_ID",
                        device?.deviceId ?: trackerIdHolder?.trackerId
                )
            }
            // The result code is forwarded unchanged, so callers see either RESULT_OK or -46.
            setResult(resultCode, resultIntent)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        val navigationHost: NavController = findNavController(R.id.navigationHost)
        with(navigationHost.navInflater.inflate(R.navigation.payments_graph)) {
            // The start destination depends on the device through PaymentLabels, and return skips
            // the finish call below.
            device?.also { device ->
                setStartDestination(PaymentLabels.getPaymentLabelId(device))
                navigationHost.setGraph(this, Bundle().apply {
                    putParcelable("device", device)
                })
                return
            }
            // Used only when no device was passed, and it always starts at paymentFragment2 with
            // the tracker id.
            trackerIdHolder?.also { trackerIdHolder ->
                setStartDestination(R.id.paymentFragment2)
                navigationHost.setGraph(this, Bundle().apply {
                    putLong("trackerId", trackerIdHolder.trackerId)
                })
                return
            }
        }
        // Reached only when both extras are missing.
        finish()
    }
}
