package pl.fenlalia.gjd.addNewDevice

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart

/**
 * The SIM card pages, under the manifest's Application: an operator's watch reaches the select-SIM
 * page (AddNewDeviceActivityTest), whose next keeps the watch's SIM card; a model with no tutorial video goes on to
 * the SIM card info pages, the last of which leads to the page that asks to turn the watch on. A class of its own: the info page's video player leaves the next test's Compose pages
 * undrawn in the same process.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddTrackerSimCardPagesTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication()
    }

    @Test
    fun anOperatorWatchsOwnSimGoesToTheSimCardPages() {
        val wizard = operatorWatchToSelectSim(server, 5)
        // Next keeps the watch's SIM card; a model with no tutorial video goes to the SIM card info pages
        assertEquals(R.id.addTrackerOwnSimCardInfo1Fragment, next(wizard))
        // With no remote configuration the page shows its own words and picture
        assertEquals(true, showsWordsAndPicture(wizard))
        assertEquals(R.id.addTrackerOwnSimCardInfo2Fragment, next(wizard))
        // The last SIM card info page shows its words and the watch's picture, here, as that can't be had, the
        // placeholder once Picasso gives up on it; its next asks to turn the watch on
        assertEquals(R.id.addTrackerOwnSimCardInfo3Fragment, next(wizard))
        MainMapStart.await(wizard) { showsWordsAndPicture(wizard) }
        assertEquals(R.id.addTrackerTurnOnDeviceFragment, next(wizard))
    }
}
