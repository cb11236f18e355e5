package pl.fenlalia.gjd.mainmap.widget

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.tracker.beans.Child

/**
 * The main map's warnings, from the program's start: an account whose own phone is activated for locating
 * logs in with none of the locating permissions granted; the main map shows the phone, and its info card shows the
 * grant-permissions warning.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainMapWarningControllerTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun theOwnPhoneWithoutPermissionsShowsTheGrantPermissionsWarning() {
        val account = StubAccount(stub.server, "48600101820")
        // This phone activated for locating, as turning precise locating on sends it
        account.activateThisPhone()

        val map = MainMapStart.loggedIn(account)

        val card = map.bottomSheetWidget.viewBinding.markerInfoWidget.viewBinding
        val warning = card.firstComposeView
        MainMapStart.await(map) { (map.selectedLocalizable as? Child)?.isMyPhone() == true && warning.hasComposition }
        assertTrue(warning.visibility == View.VISIBLE)
    }
}
