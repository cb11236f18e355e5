/*
 * Handles a packages response for an upsell fragment: it finds the device matching the fragment's
 * tracker and opens the payments screen for it, expecting a result with request code 14.
 */
package app.navigation7

import android.content.Intent
import network.api.ResponseHandler
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.communication.frames.response.MyPackagesResponse
import pl.fenlalia.gjd.healthCard.dashboard.view.PaymentsActivity
import pl.fenlalia.gjd.payments.AfterConfigurationUpsellFragment
import kotlin.math.absoluteValue

class PaymentActivityLauncher(private val fragment: AfterConfigurationUpsellFragment): ResponseHandler() {
    override fun onResponse(response: AbstractResponse) {
        // Any response given to this handler must be a MyPackagesResponse, or this cast throws
        // ClassCastException.
        response as MyPackagesResponse

        with(fragment) {
            // The absolute value is used, so tracker ids -5 and 5 find the same device; if none
            // matches, the handler returns without doing anything.
            val device = response.findDeviceById(gpsTracker.id.absoluteValue)
                ?: return

            with(requireActivity()) {
                val intent = Intent(fragment.requireContext(), PaymentsActivity::class.java).apply {
                    putExtra("pl.fenlalia.gjd.IntentExtras.DEVICE", device)
                }
                // The innermost receiver is the activity, so the result for code 14 arrives in the
                // activity's onActivityResult.
                startActivityForResult(intent, 14)
            }
        }
    }

}
