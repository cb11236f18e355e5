package pl.fenlalia.gjd.activity

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/** The agreements screen: the main map's pending-agreement dialog opens it, its answers go to the server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AgreementsActivityTest {

    @get:Rule val stub = StubServerRule()

    /** "Show" on the main map's offer opens the agreements; the agreement checked and confirmed is saved (GJD_sa). */
    @Test
    fun theOfferedAgreementIsShownCheckedAndSavedFromTheMainMap() {
        val account = StubAccount(stub.server, "48600100840")
        StubTracker(stub.server, account, "350000000000140")
        stub.server.offerAgreement(account.msisdn, 7, "Terms of service")
        val map = MainMapStart.loggedIn(account)
        val screen = openAgreements(map)

        screen.agreementHolders.single().binding.checkBox.performClick()
        screen.binding.confirmButton.performClick()

        assertTrue(screen.isFinishing)
        assertEquals(-38, shadowOf(screen).resultCode)
        shadowOf(map).receiveResult(shadowOf(map).nextStartedActivityForResult.intent, -38, shadowOf(screen).resultIntent)
        MainMapStart.await(map) { "7" in stub.server.agreements(account.msisdn) }
        assertEquals("1", stub.server.agreements(account.msisdn)["7"])
    }

    /** A required agreement left unchecked keeps the screen open with no result; unchecking it again shows its error. */
    @Test
    fun aRequiredAgreementLeftUncheckedKeepsTheScreenOpen() {
        val account = StubAccount(stub.server, "48600100841")
        StubTracker(stub.server, account, "350000000000141")
        stub.server.offerAgreement(account.msisdn, 8, "Privacy policy")
        val map = MainMapStart.loggedIn(account)
        val screen = openAgreements(map)
        val box = screen.agreementHolders.single().binding.checkBox
        assertNotNull(box.error)

        screen.binding.confirmButton.performClick()
        assertFalse(screen.isFinishing)

        box.performClick()
        assertEquals(null, box.error)
        assertTrue(screen.binding.acceptCheckBox.isChecked)
        box.performClick()
        assertEquals(screen.getString(R.string.legal_agreement_error), box.error.toString())
        assertFalse(screen.binding.acceptCheckBox.isChecked)
    }

    /** "Accept all" checks every agreement; the details link shows the list and hides itself. */
    @Test
    fun acceptAllChecksEveryAgreementAndTheDetailsShowTheList() {
        val account = StubAccount(stub.server, "48600100842")
        StubTracker(stub.server, account, "350000000000142")
        stub.server.offerAgreement(account.msisdn, 9, "Terms of service")
        stub.server.offerAgreement(account.msisdn, 10, "Privacy policy")
        val map = MainMapStart.loggedIn(account)
        val screen = openAgreements(map)
        assertEquals(View.GONE, screen.binding.scrollView.visibility)

        screen.binding.acceptCheckBox.performClick()
        assertTrue(screen.agreementHolders.all { it.binding.checkBox.isChecked })
        screen.binding.statusText.performClick()
        assertEquals(View.VISIBLE, screen.binding.scrollView.visibility)
        assertEquals(View.GONE, screen.binding.statusText.visibility)
    }

    private fun openAgreements(map: MainMapActivity): AgreementsActivity {
        fun offer() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().singleOrNull {
            it.isShowing && it.getButton(DialogInterface.BUTTON_NEGATIVE)?.text?.toString() == map.getString(R.string.agreements_pending_show)
        }
        MainMapStart.await(map) { offer() != null }
        offer()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        MainMapStart.await(map) { shadowOf(map).peekNextStartedActivityForResult() != null }
        val opened = shadowOf(map).peekNextStartedActivityForResult()
        assertEquals(31, opened.requestCode)
        assertEquals(AgreementsActivity::class.java.name, opened.intent.component!!.className)
        return Robolectric.buildActivity(AgreementsActivity::class.java, opened.intent).setup().get()
    }
}
