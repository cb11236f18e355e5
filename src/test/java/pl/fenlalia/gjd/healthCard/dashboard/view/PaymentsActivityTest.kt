package pl.fenlalia.gjd.healthCard.dashboard.view

import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.Rule
import android.content.Intent
import android.os.Looper
import androidx.navigation.findNavController
import network.api.NetworkRequester
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.communication.frames.request.MyPackagesRequest
import pl.fenlalia.gjd.communication.frames.response.MyPackagesResponse
import pl.fenlalia.gjd.payments.WebPaymentActivity
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Payments, under the manifest's Application: the payments screen of a device from GJD_mp, opened with the
 * device as PaymentActivityLauncher opens it. Billing answers unpaid, so it shows the inactive page, whose button
 * opens the web checkout for that device. Opened with a tracker's id holder, it shows the operator's package, whose
 * activation the billing stand-in refuses.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentsActivityTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication()
    }

    @Test
    fun anUnpaidDeviceOpensTheInactivePageAndItsCheckout() {
        val account = StubAccount(server, "48600100961")
        val watch = StubTracker(server, account, "350000000000161")
        account.sessionInTheApp()
        GlobalContext.get().get<LocalizableRepository>().synchronizeAllLocalizables().blockingAwait()
        val device = (NetworkRequester.sendRequest(MyPackagesRequest()).response as MyPackagesResponse).findDeviceById(watch.id)!!

        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentsActivity::class.java)
            .putExtra("pl.fenlalia.gjd.IntentExtras.DEVICE", device)
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java, intent).setup().get()

        assertEquals(R.id.payment_label_inactive, activity.findNavController(R.id.navigationHost).currentDestination!!.id)
        activity.findViewById<android.view.View>(R.id.footer_view)!!.performClick()
        val checkout = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WebPaymentActivity::class.java.name, checkout.intent.component!!.className)
        assertEquals(watch.id, checkout.intent.getLongExtra("pl.fenlalia.gjd.IntentExtras.DEVICE_ID", 0))
    }

    /** The operator's package for a tracker (its id holder) is activated with GJD_pa, which billing refuses. */
    @Test
    fun theOperatorPaymentIsRefusedWhileUnpaid() {
        val account = StubAccount(server, "48600100962")
        val watch = StubTracker(server, account, "350000000000162")
        account.sessionInTheApp()
        GlobalContext.get().get<LocalizableRepository>().synchronizeAllLocalizables().blockingAwait()

        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentsActivity::class.java)
            .putExtra("selectedLocalizableIdHolder", TrackerIdHolder(watch.id))
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java, intent).setup().get()
        assertEquals(R.id.paymentFragment2, activity.findNavController(R.id.navigationHost).currentDestination!!.id)

        activity.findViewById<android.view.View>(R.id.payBtn)!!.performClick()
        // The frame goes out on an I/O thread; its answer comes back on the main looper
        var dialog: android.app.Dialog? = null
        repeat(50) { if (dialog == null) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); dialog = ShadowDialog.getLatestDialog() } }
        val message = dialog!!.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()
        assertTrue(message, message.contains("Payment not completed"))
    }
}
