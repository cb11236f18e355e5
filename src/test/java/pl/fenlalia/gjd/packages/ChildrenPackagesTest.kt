package pl.fenlalia.gjd.packages

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.tracker.beans.AccessLevel

/**
 * Packages, under the manifest's Application: the main map drawer's packages item opens the packages screen on
 * the children's packages (this variant's start), which lists the packages on offer (the remote configuration's) and
 * the account's own from GJD_mp; a package ordered through its purchase dialog (only once its payment obligation is
 * ticked) goes out as GJD_pa, which the server stand-in refuses unpaid: the screen says so and the account keeps its
 * level.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChildrenPackagesTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun aPackageOrderedFromTheDrawersPackagesIsRefusedUnpaid() {
        val packages = MainMapStart.drawerScreen(stub.server, "48600100990", R.string.drawer_packages, mapOf("OperatorPackageActivity_subscriptionsList_json" to
            """{"orderButtonText":"Order","subscriptions":[{"id":"FAMILY","name":"Family package","level":"PREMIUM",
                "options":[{"text":"Locate every child","available":true}]}]}"""))
        val offers = packages.findViewById<RecyclerView>(R.id.myPackagesList)!!
        MainMapStart.await(packages) { offers.childCount == 1 }
        // GJD_mp's answer: no package of the account's own yet
        MainMapStart.await(packages) { packages.findViewById<View>(R.id.myPackagesText)!!.visibility == View.VISIBLE }
        val row = offers.getChildAt(0)
        assertEquals("Family package", row.findViewById<TextView>(R.id.valueText)!!.text.toString())

        row.findViewById<Button>(R.id.itemActionButton)!!.performClick()
        val purchase = ShadowDialog.getLatestDialog()
        // Unticked, the payment obligation stops the order with its message
        purchase.findViewById<Button>(R.id.mainButton)!!.performClick()
        assertEquals(packages.getString(R.string.activity_packages_toast_check_box_unchecked), ShadowToast.getTextOfLatestToast())
        assertSame(purchase, ShadowDialog.getLatestDialog())
        purchase.findViewById<CheckBox>(R.id.checkBox)!!.performClick()
        purchase.findViewById<Button>(R.id.mainButton)!!.performClick()

        // The request's progress dialog comes first, then the answer's
        val refused = packages.getString(R.string.no_connection_to_server_message)
        MainMapStart.await(packages) { ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text.toString() == refused }
        assertEquals(AccessLevel.FREEMIUM, GJDApplication.instance.dataHolder.accessChecker)
    }
}
