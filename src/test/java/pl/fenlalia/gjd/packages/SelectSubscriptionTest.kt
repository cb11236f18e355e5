package pl.fenlalia.gjd.packages

import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Activating a package, under the manifest's Application: the server's message given with the login asks to activate a
 * subscription naming several, so the main map opens the subscription picker at once; the picker asks GJD_su, lists
 * the groups of the subscriptions on offer, then the chosen group's subscriptions; the one picked, with the terms
 * accepted, is activated by GJD_pa, which the stand-in refuses unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SelectSubscriptionTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun theServersActivateMessageOpensThePickerWhoseChoiceIsRefusedUnpaid() {
        val account = StubAccount(stub.server, "48600100997")
        StubTracker(stub.server, account, "350000000000997")
        stub.server.offerPackage("Family monthly", 1, "19.99", "PLN")
        stub.server.offerPackage("100 messages", 0, "9.99", "PLN")
        stub.server.offerPackage("Family yearly", 1, "199.99", "PLN")
        stub.server.setMessageSet(account.msisdn, "Choose your package", arrayOf("Choose", 4, "Family monthly;Family yearly"), arrayOf("Later", 0, ""))
        val map = MainMapStart.loggedIn(account)

        val picker = shadowOf(map).nextStartedActivityForResult
        assertEquals(SelectSubscriptionActivity::class.java.name, picker.intent.component!!.className)
        assertEquals(1, picker.requestCode)
        val select = Robolectric.buildActivity(SelectSubscriptionActivity::class.java, picker.intent).setup().get()
        val list = select.binding.recyclerView
        // GJD_su's answer: the groups (by payment type), the first one chosen
        MainMapStart.await(select) { list.adapter?.itemCount == 2 }
        assertEquals(select.groupsAdapter, list.adapter)
        select.binding.button.performClick()

        // The cyclic group's two subscriptions; the second one picked
        assertEquals(select.subscriptionsAdapter, list.adapter)
        MainMapStart.await(select) { list.findViewHolderForAdapterPosition(1) != null }
        val yearly = list.findViewHolderForAdapterPosition(1) as SubscriptionItemViewHolder
        assertEquals("Family yearly", yearly.binding.thirdTextView.text.toString())
        assertEquals("199.99 PLN", yearly.binding.secondTextView.text.toString())
        yearly.binding.root.performClick()
        MainMapStart.await(select) { (list.findViewHolderForAdapterPosition(1) as? SubscriptionItemViewHolder)?.binding?.radioButton?.isChecked == true }
        select.binding.button.performClick()

        val terms = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        terms.findViewById<CheckBox>(R.id.regulations_checkbox)!!.isChecked = true
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The request's progress dialog comes first, then the server's refusal
        MainMapStart.await(select) { ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text.toString() == "Payment not completed" }
    }
}
