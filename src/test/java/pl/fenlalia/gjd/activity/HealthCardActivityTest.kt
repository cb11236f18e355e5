package pl.fenlalia.gjd.activity

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.request.HealthCardRequest
import pl.fenlalia.gjd.communication.frames.response.HealthCardResponse
import pl.fenlalia.gjd.enums.CrudActionType
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.stubserver.StubServerRule

/** The older health card from the start: the watch's menu opens the older health card; an empty form filled in is kept at the server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HealthCardActivityTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun thePatientFormFilledInIsKept() {
        val (account, watch) = DashboardStart.watch(stub.server, "48600105300", "350000000005301", "HEALTH_CARD")
        stub.server.markPaid("48600105300")
        watch.input("tracker/${watch.id}", """{"currentStatus":{"online":true,"configurationStatus":1,"configurationPercentage":100}}""")
        val map = MainMapStart.loggedIn(account)
        val item = map.navigationView.menu.findItem(R.id.menu_tracker_health_card)
        MainMapStart.await(map) { map.selectedLocalizable != null && item.isVisible && item.isEnabled }

        map.navigationView.menu.performIdentifierAction(R.id.menu_tracker_health_card, 0)
        val card = Robolectric.buildActivity(HealthCardActivity::class.java, shadowOf(map).nextStartedActivityForResult.intent)
            .setup().get()
        MainMapStart.await(card) { card.binding.emptyCard.root.visibility == View.VISIBLE }
        card.binding.emptyCard.editEmptyCardBtn.performClick()
        with(card.binding.filledCard) {
            name.setText("Ola")
            height.setText("135")
            illnesses.setText("asthma")
            updateBtn.performClick()
        }

        MainMapStart.await(card) { (account.send(HealthCardRequest(CrudActionType.READ, -watch.id)) as HealthCardResponse).healthCard != null }
        val kept = (account.send(HealthCardRequest(CrudActionType.READ, -watch.id)) as HealthCardResponse).healthCard!!
        assertEquals(listOf<Any?>("Ola", 135, "asthma"), listOf(kept.name, kept.height, kept.illnesses))
    }
}
