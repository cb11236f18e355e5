package pl.fenlalia.gjd.activity

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.communication.frames.request.HealthCardRequest
import pl.fenlalia.gjd.communication.frames.response.HealthCardResponse
import pl.fenlalia.gjd.enums.CrudActionType
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.FrameServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.`HealthCard$BloodType` as BloodType
import pl.fenlalia.tracker.beans.HealthCardData

/** Issue 12 job 1: the older health card's patient form is saved with GJDPT_hccrud and read back as HealthCardActivity reads it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthCardFramesTest {

    @get:Rule
    val stub = FrameServerRule()
    private val server get() = stub.server

    @Test
    fun savedPatientFormIsReadBack() {
        val account = StubAccount(server, "48600100900")
        val watch = StubTracker(server, account, "350000000000071")
        assertNull((account.send(HealthCardRequest(CrudActionType.READ, -watch.id)) as HealthCardResponse).healthCard)

        account.send(HealthCardRequest(-watch.id, HealthCardData(-watch.id, "Ola", 1262304000000L,
            BloodType.values().first(), 31.5f, 135, "asthma", "pollen", "inhaler", "none")))
        val card = (account.send(HealthCardRequest(CrudActionType.READ, -watch.id)) as HealthCardResponse).healthCard!!
        assertEquals(listOf<Any?>("Ola", 1262304000000L, BloodType.values().first(), 31.5f, 135),
            listOf(card.name, card.dateOfBirth, card.bloodType, card.weight, card.height))
        assertEquals(listOf("asthma", "pollen", "inhaler", "none"), listOf(card.illnesses, card.allergies, card.medicines, card.notes))
    }
}
