package pl.fenlalia.gjd.activity

import pl.fenlalia.gjd.stubserver.StubServerRule
import android.widget.TextView
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.addNewDevice.AddNewDeviceActivity
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount

/**
 * Adding a device, under the manifest's Application: the add screen the main map's menu opens asks GJD_cf whether a
 * child may be added; paid, an account with no one on it yet gets the add-child info screen first. Each button reads as
 * what it opens: the info screen's title, the watch wizard's. (Unpaid, adding a
 * child opens the upsell: MarketingActivityTest; adding a device opens the wizard: AddNewDeviceActivityTest.)
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddToServiceActivityTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication()
    }

    @Test
    fun paidAddChildOnAnEmptyAccountOpensTheInfoScreen() {
        val activity = openAddScreen("48600100972")

        val child = activity.findViewById<TextView>(R.id.btnLinkSmartWatch)!!
        child.performClick()
        assertEquals(AddChildInfoActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        // Each button says what it opens: this one in the info screen's own title, the other in the wizard's (its code page's)
        val device = activity.findViewById<TextView>(R.id.btnLinkTrackingDevice)!!
        device.performClick()
        assertEquals(AddNewDeviceActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        assertEquals(listOf(activity.getString(R.string.add_child_title), activity.getString(R.string.add_smart_watch)), listOf(child.text.toString(), device.text.toString()))
    }

    /** The experiment variant the add screen was opened with goes on to the add-child info screen. */
    @Test
    fun paidAddChildPassesTheExperimentVariantOn() {
        val activity = openAddScreen("48600100973")
        activity.intent.putExtra("experiment_variant_location", "B")

        activity.findViewById<TextView>(R.id.btnLinkSmartWatch)!!.performClick()
        assertEquals("B", shadowOf(activity).nextStartedActivityForResult.intent.getStringExtra("experiment_variant_location"))
    }

    /** The screen opened from the main map drawer's add item (AddLocalizableMenuItemAction), once its GJD_cf answer is in. */
    private fun openAddScreen(msisdn: String): AddToServiceActivity {
        val account = StubAccount(server, msisdn)
        server.markPaid(msisdn)
        account.sessionInTheApp()
        GlobalContext.get().get<LocalizableRepository>().synchronizeAllLocalizables().blockingAwait()

        return addScreenFromTheDrawer()
    }
}
