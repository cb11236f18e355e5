package pl.fenlalia.gjd.packages

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Issue 9 job 6, under the manifest's Application: the server's message given with the login asks to activate a
 * subscription without naming a single one, so the main map opens the subscription picker at once; the picker asks
 * GJD_su for the subscriptions on offer and, with none (the billing stand-in offers none), closes with -45.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SelectSubscriptionTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun theServersActivateMessageOpensThePickerWhichFindsNothingOnOffer() {
        val account = StubAccount(stub.server, "48600100997")
        StubTracker(stub.server, account, "350000000000997")
        stub.server.setMessageSet(account.msisdn, "Choose your package", arrayOf("Choose", 4, "FAMILY;SENIOR"), arrayOf("Later", 0, ""))
        val map = MainMapStart.loggedIn(account)

        val picker = shadowOf(map).nextStartedActivityForResult
        assertEquals(SelectSubscriptionActivity::class.java.name, picker.intent.component!!.className)
        assertEquals(1, picker.requestCode)
        val select = Robolectric.buildActivity(SelectSubscriptionActivity::class.java, picker.intent).setup().get()
        MainMapStart.await(select) { select.isFinishing }
        // Only GJD_su's answer, with nothing on offer, closes the picker with -45
        assertEquals(-45, shadowOf(select).resultCode)
    }
}
