package pl.fenlalia.gjd.galveTro.view

import app.galvetro.state2.AttemptToEnablePreciseLocatingIntent
import app.galvetro.state2.LocationSettingsEnabled
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.widget.Button
import android.widget.TextView
import pl.fenlalia.gjd.galveTro.locatingPermissions.view.GalveTroPermissionsActivity
import pl.fenlalia.gjd.galveTro.viewmodel.AreaLocatingViewModel
import pl.fenlalia.gjd.galveTro.viewmodel.PreciseLocatingViewModel
import android.os.Looper
import app.galvetro.state.BuyPackageViewModel
import app.galvetro.state.FirstReader
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.packages.MyPackagesActivity
import pl.fenlalia.gjd.stubserver.StubServerRule

/**
 * Locating my phone, from the program's start (launcher, onboarding, login at the server stand-in, main map): the
 * main map's drawer item "locate my phone" opens GalveTroActivity, which shows the intro to locating the first time
 * and, for an unpaid account, the buy-package screen after; its header button opens the packages screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GalveTroActivityTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theDrawerItemOpensTheIntroThenTheBuyPackageScreenOfAnUnpaidAccount() {
        val opened = GalveTroStart.openedFromTheDrawer(server, "48600101701", paid = false)

        assertEquals(HowToLocalizeMyPhoneIntroFragment::class.java, GalveTroStart.screenOf(Robolectric.buildActivity(GalveTroActivity::class.java, opened).setup().get()).javaClass)

        val activity = Robolectric.buildActivity(GalveTroActivity::class.java, opened).setup().get()
        val screen = GalveTroStart.screenOf(activity)
        assertEquals(GalveTroBuyPackageFragment::class.java, screen.javaClass)

        // The header button's own intent (no Compose UI test library is in the build)
        screen.getViewModel<BuyPackageViewModel>().handleIntent(FirstReader.INSTANCE)
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MyPackagesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Locating settings, from the program's start: a paid account's drawer item opens the intro, then the settings; the area
     * switch's intent shows the area-locating dialog, whose button records the agreement at the stand-in; the
     * precise switch's intent, with no permission granted, opens the permissions screen to turn precise locating on.
     */
    @Test
    fun thePaidAccountsSettingsTurnAreaLocatingOnAndAskForPreciseLocatingsPermissions() {
        val opened = GalveTroStart.openedFromTheDrawer(server, "48600101702", paid = true)
        assertEquals(HowToLocalizeMyPhoneIntroFragment::class.java, GalveTroStart.screenOf(Robolectric.buildActivity(GalveTroActivity::class.java, opened).setup().get()).javaClass)

        val activity = Robolectric.buildActivity(GalveTroActivity::class.java, opened).setup().get()
        val screen = GalveTroStart.screenOf(activity)
        assertEquals(GalveTroSettingsFragment::class.java, screen.javaClass)

        // The switches' own intents (no Compose UI test library is in the build)
        screen.getViewModel<AreaLocatingViewModel>().processIntent(LocationSettingsEnabled)
        await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.titleText) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.areaLocatingInfoTitle), dialog.findViewById<TextView>(R.id.titleText)!!.text.toString())
        dialog.findViewById<Button>(R.id.dialog_confirm_decision_button)!!.performClick()
        await { server.commands().lastOrNull() == "area-agreement grant 48600101702" }
        assertEquals("area-agreement grant 48600101702", server.commands().last())

        screen.getViewModel<PreciseLocatingViewModel>().handleIntent(AttemptToEnablePreciseLocatingIntent.instance)
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GalveTroPermissionsActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("shouldActivatePreciseLocating", false))
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
