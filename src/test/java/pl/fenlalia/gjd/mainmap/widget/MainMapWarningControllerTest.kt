package pl.fenlalia.gjd.mainmap.widget

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
import android.os.PowerManager
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.api2.MemberApi
import app.core.KoinServiceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.galveTro.locatingPermissions.view.GalveTroPermissionsActivity
import pl.fenlalia.gjd.galveTro.view.GalveTroActivity
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.tracker.beans.Child

/**
 * The main map's warnings, from the program's start: an account whose own phone is activated for locating
 * logs in with none of the locating permissions granted; the main map shows the phone, and its info card shows the
 * grant-permissions warning. With the permissions granted and precise locating off, the card shows the precise-locating
 * warning, whose action opens the permissions screen; all being granted, it goes on to the locating settings, which
 * turn precise locating on at the stand-in.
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

    @Test
    fun thePreciseLocatingWarningOpensThePermissionsScreenWhichTurnsPreciseLocatingOn() {
        val account = StubAccount(stub.server, "48600101821")
        account.activateThisPhone()
        stub.server.markPaid(account.msisdn)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION, REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)

        val map = MainMapStart.loggedIn(account)
        val warning = map.bottomSheetWidget.viewBinding.markerInfoWidget.viewBinding.firstComposeView
        val text = map.getString(R.string.main_map_single_line_warning_handle_activate_precise_loc_warning)
        fun row() = (warning.getChildAt(0) as? RootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)
            ?.firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
        MainMapStart.await(map) { (map.selectedLocalizable as? Child)?.isMyPhone() == true && row() != null }
        // Area locating on and precise locating off at the stand-in, as the settings' switches send them; the intro seen
        val api = GlobalContext.get().get<MemberApi>()
        api.grantAgreements().blockingGet()
        api.deleteSelf().blockingAwait()
        GlobalContext.get().get<KoinServiceProvider>().locationService.shouldShowGalveTroIntro = false

        // The warning's own click (no Compose UI test library is in the build), the earlier starts taken off the list
        generateSequence { shadowOf(app).nextStartedActivity }.toList()
        row()!!.config[SemanticsActions.OnClick].action!!()
        MainMapStart.await(map) { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(GalveTroPermissionsActivity::class.java.name, opened.component!!.className)
        // All granted: the permissions screen goes on to the locating settings, which turn precise locating on
        val permissions = Robolectric.buildActivity(GalveTroPermissionsActivity::class.java, opened).setup().get()
        MainMapStart.await(permissions) { shadowOf(app).peekNextStartedActivity() != null }
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(GalveTroActivity::class.java.name, settings.component!!.className)
        val galveTro = Robolectric.buildActivity(GalveTroActivity::class.java, settings).setup().get()
        MainMapStart.await(galveTro) { api.getAgreements().blockingGet().isPreciseLocationActive }
    }
}
