package pl.fenlalia.gjd.activity

import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.adapter.ContactViewHolder
import pl.fenlalia.gjd.communication.frames.request.ShareLocationsRequest
import pl.fenlalia.gjd.communication.frames.response.ShareLocationsResponse
import pl.fenlalia.gjd.mainmap.MainMapDrawer
import pl.fenlalia.gjd.mainmap.ShareLocationMenuItemAction
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.tracker.beans.ShareLocationBean

/**
 * Location sharing from the start, logged in through the app: "who sees my location" lists the account's members from
 * GJD_gcsl, each row at its own height, and a member's switch shares this phone's location with it on the server
 * stand-in (GJD_scsl). The drawer lists its item only in the ZWD variant (this build is PLUS), so the test runs the
 * item's own action on the main map.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShareLocationActivityTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun aMembersSwitchSharesThisPhonesLocation() {
        val account = StubAccount(stub.server, "48600101010")
        account.send(ChildEditRequest("Ola", "Nowak", null))
        account.send(ChildEditRequest("Ala", "Kowalska", null))
        val map = MainMapStart.loggedIn(account)

        // What the drawer's "share location" item does
        ShareLocationMenuItemAction(GlobalContext.get().get<MainMapDrawer> { parametersOf(map) }).invoke()
        val activity = Robolectric.buildActivity(ShareLocationActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        val list = activity.binding.recyclerView
        waitFor { list.adapter?.itemCount == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        val row = (list.findViewHolderForAdapterPosition(0) as ContactViewHolder).binding
        assertEquals("Ola", row.firstTextView.text.toString())
        assertEquals("Ala", (list.findViewHolderForAdapterPosition(1) as ContactViewHolder).binding.firstTextView.text.toString())

        row.switchView.performClick()
        waitFor { sharing(account) == true }
        assertEquals(true, sharing(account))
    }

    private fun sharing(account: StubAccount): Boolean? =
        ((account.send(ShareLocationsRequest()) as ShareLocationsResponse).shareLocations.first() as ShareLocationBean).isSharing

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
