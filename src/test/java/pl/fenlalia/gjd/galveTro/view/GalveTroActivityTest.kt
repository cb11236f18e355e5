package pl.fenlalia.gjd.galveTro.view

import android.content.pm.PackageManager
import android.location.Location
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.galvetro.state2.AttemptToDisablePreciseLocatingIntent
import app.galvetro.state2.AttemptToEnablePreciseLocatingIntent
import pl.fenlalia.gjd.galveTro.viewmodel.PreciseLocatingViewModel
import app.api2.MemberApi
import app.findphone.permissions.PermissionRequested
import app.findphone.permissions.PermissionType
import com.google.android.gms.location.LocationServices
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.galveTro.locatingPermissions.view.GalveTroPermissionsFragment
import pl.fenlalia.gjd.galveTro.locatingPermissions.view.GalveTroPermissionsViewModel
import pl.fenlalia.gjd.galveTro.repository.GalveTroRepository
import pl.fenlalia.safety.service.LocalizationIntentService
import app.galvetro.state2.LocationSettingsEnabled
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.widget.Button
import android.widget.TextView
import pl.fenlalia.gjd.galveTro.locatingPermissions.view.GalveTroPermissionsActivity
import pl.fenlalia.gjd.galveTro.viewmodel.AreaLocatingViewModel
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
     * precise switch's intent, with no permission granted, opens the permissions screen to turn precise locating on. The
     * user allows location, background location and battery use as the screen asks; the screen goes back to the
     * settings with the grant, which turn precise locating on at the stand-in, show its switch on, and send this
     * phone's location fixes to the stand-in; turning precise locating off, confirmed with "Turn off", turns it off there.
     */
    @Test
    fun thePaidAccountsSettingsTurnAreaThenPreciseLocatingOnAfterItsPermissions() {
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

        // The permissions screen, started for its answer; each row's "allow" (no Compose UI test library is in the build)
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(GalveTroPermissionsActivity::class.java, next)
        shadowOf(controller.get()).setCallingActivity(activity.componentName)
        val permissions = controller.setup().get()
        MainMapStart.await(permissions) { permissions.supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.fragments?.firstOrNull() != null }
        val rows = (permissions.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.first() as GalveTroPermissionsFragment).getViewModel<GalveTroPermissionsViewModel>()
        for (type in listOf(PermissionType.LOCATION, PermissionType.BACKGROUND_LOCATION, PermissionType.BATTERY_OPTIMIZATION)) {
            val shown = ShadowDialog.getLatestDialog()
            rows.onIntent(PermissionRequested(type))
            MainMapStart.await(permissions) { ShadowDialog.getLatestDialog().let { it !== shown && it?.findViewById<View>(R.id.next) != null } }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.next)!!.performClick()
            if (type == PermissionType.BATTERY_OPTIMIZATION) {
                // The phone's own screen, where the user lets the app run unrestricted
                assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, shadowOf(permissions).nextStartedActivity.action)
                shadowOf(app).grantPermissions(type)
                shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
            } else {
                // The user allows what the phone asks
                val request = shadowOf(permissions).lastRequestedPermission
                shadowOf(app).grantPermissions(*request.requestedPermissions)
                permissions.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            }
        }
        controller.pause().resume()
        MainMapStart.await(permissions) { permissions.isFinishing }
        shadowOf(activity).receiveResult(next, shadowOf(permissions).resultCode, shadowOf(permissions).resultIntent)

        val galveTro = GlobalContext.get().get<GalveTroRepository>()
        MainMapStart.await(activity) { galveTro.getMyPhoneLocationData().blockingGet().isPreciseLocationActive }
        // Both switches shown on: area and precise locating
        MainMapStart.await(activity) {
            ((screen.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .count { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On } == 2
        }

        LocationServices.getFusedLocationProviderClient(app).setMockLocation(Location("gps").apply {
            latitude = 52.2297; longitude = 21.0122; accuracy = 8f; time = System.currentTimeMillis()
        })
        val started = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == LocalizationIntentService::class.java.name }
        Robolectric.buildService(LocalizationIntentService::class.java, started).create().startCommand(0, 1)
        fun phone() = GlobalContext.get().get<MemberApi>().getMembers().blockingGet().first { it.properties.smartphone }
        MainMapStart.await(activity) { phone().location != null }
        assertEquals(52.2297, phone().location!!.lat, 1e-6)

        // The precise switch's turning off asks first; its "Turn off" turns precise locating off at the stand-in
        screen.getViewModel<PreciseLocatingViewModel>().handleIntent(AttemptToDisablePreciseLocatingIntent.instance)
        MainMapStart.await(activity) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.titleText)?.text?.toString() == activity.getString(R.string.preciseLocatingDeactivatePreciseLocatingTitle) }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.dialog_confirm_decision_button)!!.performClick()
        MainMapStart.await(activity) { !galveTro.getMyPhoneLocationData().blockingGet().isPreciseLocationActive }
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
