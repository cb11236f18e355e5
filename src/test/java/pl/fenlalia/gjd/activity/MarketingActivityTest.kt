package pl.fenlalia.gjd.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.tracker.beans.AccessLevel

/**
 * The upsell screen, under the manifest's Application: adding a child on an unpaid account (GJD_cf refused) opens the
 * upsell screen, which takes its features from the remote configuration under the add screen's prefix; its buy
 * button opens the operator packages, whose package, ordered, goes out as GJD_pa and is refused unpaid (the order's
 * result shown, the account's level kept); back on the upsell without a package, the bait variant is shown. With no
 * package on offer the packages screen hands back -45, and the add screen goes on to the contacts list.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MarketingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun anUnpaidChildAdditionOpensTheUpsellWhosePackageIsRefusedUnpaid() {
        val marketing = upsellFromTheAddScreen("48600100995", mapOf(
            "MarketingActivity_child_remoteConfig_view" to """{"params":{"features":["Locate every child","Zones"]}}""",
            "MarketingActivity_child_bait_remoteConfig_view" to """{"params":{"features":["First month free"]}}""",
            "OperatorPackageActivity_subscriptionsList_json" to
                """{"title":"Family","checkBoxText":"I accept the regulations","subscriptions":[{"id":"FAMILY","name":"Family package","level":"PREMIUM","activationType":"SMS",
                    "options":[{"text":"Locate every child","available":true}]}]}"""))
        val features = marketing.findViewById<RecyclerView>(R.id.recycler)!!
        MainMapStart.await(marketing) { features.adapter?.itemCount == 2 }

        marketing.findViewById<View>(R.id.button8)!!.performClick()
        val order = shadowOf(marketing).nextStartedActivityForResult
        assertEquals(40, order.requestCode)
        assertEquals("child", order.intent.getStringExtra("pl.fenlalia.gjd.IntentExtras.REMOTE_CONFIG_PREFIX"))
        val packages = Robolectric.buildActivity(OperatorPackageActivity::class.java, order.intent).setup().get()
        assertEquals("Family", packages.title.toString())
        packages.findViewById<View>(R.id.checkBox)!!.performClick()
        packages.findViewById<View>(R.id.actionButton)!!.performClick()

        // GJD_pa refused: the order's result over the screen, the account's level kept
        val refused = packages.getString(R.string.S_PACKAGE_ACTIVATION_FAILED)
        MainMapStart.await(packages) { packages.findViewById<TextView>(R.id.titleText)?.text?.toString() == refused }
        assertEquals(AccessLevel.FREEMIUM, GJDApplication.instance.dataHolder.accessChecker)
        assertEquals(View.GONE, packages.findViewById<View>(R.id.actionButton)!!.visibility)
        // Tapped away, the order may be tried again
        (packages.findViewById<View>(R.id.titleText)!!.parent as View).performClick()
        assertEquals(View.VISIBLE, packages.findViewById<View>(R.id.actionButton)!!.visibility)

        packages.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(packages).resultCode)
        shadowOf(marketing).receiveResult(order.intent, Activity.RESULT_CANCELED, shadowOf(packages).resultIntent)
        MainMapStart.await(marketing) { features.adapter?.itemCount == 1 }
        assertEquals(false, marketing.isFinishing)
    }

    @Test
    fun anUpsellTurnedOffInTheRemoteConfigurationGoesStraightToThePackages() {
        val marketing = upsellFromTheAddScreen("48600100996", mapOf(
            "MarketingActivity_child_remoteConfig_view" to """{"params":{"show":"false"}}"""))

        MainMapStart.await(marketing) { shadowOf(marketing).peekNextStartedActivityForResult() != null }
        assertEquals(OperatorPackageActivity::class.java.name, shadowOf(marketing).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun withNoPackageOnOfferTheUpsellHandsBackAndTheContactsListOpensAfterAll() {
        val marketing = upsellFromTheAddScreen("48600100998", mapOf(
            "MarketingActivity_child_remoteConfig_view" to ""))
        marketing.findViewById<View>(R.id.button8)!!.performClick()
        val order = shadowOf(marketing).nextStartedActivityForResult
        // The built-in list (no remote one) holds no package: -45, passed on by the upsell
        val packages = Robolectric.buildActivity(OperatorPackageActivity::class.java, order.intent).setup().get()
        assertEquals(true, packages.isFinishing)
        assertEquals(-45, shadowOf(packages).resultCode)
        shadowOf(marketing).receiveResult(order.intent, -45, shadowOf(packages).resultIntent)
        assertEquals(true, marketing.isFinishing)
        assertEquals(-45, shadowOf(marketing).resultCode)

        shadowOf(add).receiveResult(marketing.intent, -45, shadowOf(marketing).resultIntent)
        assertEquals(ContactsListActivity::class.java.name, shadowOf(add).nextStartedActivityForResult.intent.component!!.className)
    }

    private lateinit var add: AddToServiceActivity

    /** The upsell that the main map drawer's add screen opens for a child on an unpaid account, with the given remote configuration. */
    private fun upsellFromTheAddScreen(msisdn: String, config: Map<String, String>): MarketingActivity {
        add = MainMapStart.drawerScreen(stub.server, msisdn, R.string.drawer_add_device, config) as AddToServiceActivity
        add.findViewById<View>(R.id.btnLinkSmartWatch)!!.performClick()
        val upsell = shadowOf(add).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(MarketingActivity::class.java, upsell).setup().get()
    }
}
