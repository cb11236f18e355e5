package pl.fenlalia.gjd.repository

import app.api.models.ChildAPIModel
import app.api.models.MemberProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.fenlalia.gjd.communication.frames.data.AgreeStatus

/** The repository's mapping of a member to a Child, and when that child can be localized. */
class SynchronizeChildrenTest {

    private fun member(agree: AgreeStatus, appActive: Boolean, shared: Boolean = false) = ChildAPIModel(
        7, "Ola", "ola@example.com", null, "48600100300", null,
        MemberProperties(false, false, false, true, appActive, true, false, shared),
        agree, null, null
    )

    @Test
    fun parentOnlyAgreementLocalizesOnlyOnceTheChildsAppIsActive() {
        val waiting = ChildMapper(member(AgreeStatus.ONLY_FOR_PARENT, appActive = false))
        val active = ChildMapper(member(AgreeStatus.ONLY_FOR_PARENT, appActive = true))

        assertEquals(1, waiting.status)
        assertFalse(waiting.canBeLocalized())
        assertTrue(active.canBeLocalized())
        assertTrue(ChildMapper(member(AgreeStatus.FULL_AGREE, appActive = false)).canBeLocalized())
        assertFalse(ChildMapper(member(AgreeStatus.ONLY_FOR_SERVICE, appActive = true)).canBeLocalized())
        assertFalse(ChildMapper(member(AgreeStatus.FULL_AGREE, appActive = true, shared = true)).canBeLocalized())
    }
}
