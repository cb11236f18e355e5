package pl.fenlalia.gjd.healthCard.dashboard.view

import android.content.Intent
import android.view.View
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.payments.WebPaymentActivity
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.tracker.beans.GpsTracker

/**
 * Unpaid health measurements from the start: a watch whose subscription is not paid keeps its health measurements off on the main
 * map; a paid function of its menu offers the upsell, whose button opens the watch's payment screen (PaymentsActivity)
 * on its inactive page, and that page's button the checkout for the watch. Billing answers unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentsFromStartTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun anUnpaidWatchsUpsellOpensItsPaymentPage() {
        val (account, watch) = DashboardStart.watch(stub.server, "48600105050", "350000000005051", "PULSE_MEASUREMENT", "CONTACTS")
        watch.input("tracker/${watch.id}", """{"currentStatus":{"trackerId":${watch.id},"online":true,"poweredOn":true,
            "configurationStatus":1,"configurationPercentage":100}}""")
        val map = MainMapStart.loggedIn(account)
        val contacts = map.navigationView.menu.findItem(R.id.menu_tracker_contacts)
        MainMapStart.await(map) { (map.selectedLocalizable as? GpsTracker)?.serverId == watch.id && contacts.isVisible }
        assertFalse(map.mainMapMenu.views.pulseView.isEnabled)

        map.navigationView.menu.performIdentifierAction(R.id.menu_tracker_contacts, 0)
        MainMapStart.await(map) { map.findViewById<View>(R.id.configureButton)?.isShown == true }
        map.findViewById<View>(R.id.configureButton)!!.performClick()
        var payment: Intent? = null
        MainMapStart.await(map) {
            payment = generateSequence { shadowOf(map).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == PaymentsActivity::class.java.name }
            payment != null
        }

        val payments = Robolectric.buildActivity(PaymentsActivity::class.java, payment).setup().get()
        assertEquals(R.id.payment_label_inactive, payments.findNavController(R.id.navigationHost).currentDestination!!.id)
        payments.findViewById<View>(R.id.footer_view)!!.performClick()
        val checkout = shadowOf(payments).nextStartedActivityForResult.intent
        assertEquals(WebPaymentActivity::class.java.name, checkout.component!!.className)
        assertEquals(watch.id, checkout.getLongExtra("pl.fenlalia.gjd.IntentExtras.DEVICE_ID", 0))
    }
}
