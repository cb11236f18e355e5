package pl.fenlalia.gjd.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/** The operator's promotions that the main map shows, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainMapPromotionTest {

    @get:Rule val stub = StubServerRule()

    /**
     * The server pushes a promotion that the remote config holds: the map shows its message, gifts and buttons.
     * Accepting asks for the package (the account stays unpaid), acknowledges the event and shows the result.
     */
    @Test
    fun aPushedPromotionIsShownAndAcceptingItActivatesItsPackage() {
        val account = StubAccount(stub.server, "48600109901")
        StubTracker(stub.server, account, "350000000009901")
        val map = MainMapStart.loggedIn(account)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("OperatorPromotion_remoteConfig_dialog" to PROMOTIONS))

        MainMapStart.await(map) { stub.server.pushPromotion(account.msisdn, "spring", "USER_INTERACTION", "event-1") }
        MainMapStart.await(map) { shown(R.id.dialog_operator_promotion_recyclerView) }
        val offer = ShadowDialog.getLatestDialog()
        // The dialog's own message, a child of its root (each gift's row, now laid out, has a messageText too)
        val message = (offer.findViewById<View>(R.id.button2)!!.parent as ViewGroup).children.first { it.id == R.id.messageText } as TextView
        assertEquals("Two months of calls free", message.text.toString())
        assertEquals(1, offer.findViewById<RecyclerView>(R.id.dialog_operator_promotion_recyclerView)!!.adapter!!.itemCount)
        assertEquals("Not now", offer.findViewById<TextView>(R.id.button2)!!.text.toString())
        val accept = offer.findViewById<TextView>(R.id.dialog_confirm_decision_button)!!
        assertEquals("Take it", accept.text.toString())
        assertFalse(stub.server.commands().contains("confirm-event event-1"))

        accept.performClick()
        MainMapStart.await(map) { shown(R.id.titleText) }
        val result = ShadowDialog.getLatestDialog()
        assertFalse(offer.isShowing)
        // The result binding's title is the layout's messageText, its description the layout's titleText
        assertEquals("Activated", result.findViewById<TextView>(R.id.messageText)!!.text.toString())
        assertEquals("Your calls are free", result.findViewById<TextView>(R.id.titleText)!!.text.toString())
        assertTrue(stub.server.commands().contains("confirm-event event-1"))
        assertEquals(View.VISIBLE, result.findViewById<View>(R.id.dialog_confirm_decision_button)!!.visibility)
    }

    /**
     * The remote config's acknowledge mode wins over the event's: SHOWN acknowledges as the dialog opens, though
     * the event asked for the user's answer. Declining closes the dialog.
     */
    @Test
    fun theConfigsShownModeAcknowledgesOnShowingAndDecliningClosesTheDialog() {
        val account = StubAccount(stub.server, "48600109902")
        StubTracker(stub.server, account, "350000000009902")
        val map = MainMapStart.loggedIn(account)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("OperatorPromotion_remoteConfig_dialog" to
            PROMOTIONS.replace("\"packageCode\"", "\"acknowledgeMode\":\"SHOWN\",\"packageCode\"")))

        MainMapStart.await(map) { stub.server.pushPromotion(account.msisdn, "spring", "USER_INTERACTION", "event-2") }
        MainMapStart.await(map) { shown(R.id.dialog_operator_promotion_recyclerView) && "confirm-event event-2" in stub.server.commands() }
        val offer = ShadowDialog.getLatestDialog()

        offer.findViewById<View>(R.id.button2)!!.performClick()
        assertFalse(offer.isShowing)
    }

    /** The latest dialog is showing and holds that view. */
    private fun shown(view: Int) = ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(view) != null } == true

    private companion object {
        const val PROMOTIONS = """{"promotions":{"spring":{"packageCode":"CALLS-2M","message":"Two months of calls free",
            "acceptButtonText":"Take it","rejectButtonText":"Not now","benefits":[{"text":"Free calls","icon":"CALLS"}],
            "succeedDialog":{"title":"Activated","description":"Your calls are free","buttonText":"OK"},
            "failedDialog":{"title":"Not activated","description":"Try again later","buttonText":"OK"}}}}"""
    }
}
