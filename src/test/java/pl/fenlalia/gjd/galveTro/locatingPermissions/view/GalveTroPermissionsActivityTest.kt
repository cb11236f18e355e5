package pl.fenlalia.gjd.galveTro.locatingPermissions.view

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import api.ApiHostHolder
import app.findphone.permissions.PermissionRequested
import app.findphone.permissions.PermissionType
import app.findphone.permissions.PermissionsLoaded
import app.findphone.permissions.ShowAllPermissionsGrantedIntent
import app.galvetro.model.PermissionsInfo
import galvetro.PermissionsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.galveTro.navigation.StartDestination
import pl.fenlalia.gjd.galveTro.view.GalveTroActivity
import pl.fenlalia.gjd.galveTro.view.GalveTroSettingsFragment
import pl.fenlalia.gjd.galveTro.view.GalveTroStart
import pl.fenlalia.gjd.galveTro.viewmodel.GalveTroSettingsViewModel
import app.galvetro.state2.ShowPermissionsViewIntent
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule

/**
 * The locating permissions, from the program's start (launcher, login at the server stand-in with a paid account, main map): the
 * drawer's "locate my phone" opens the intro, then the settings, whose "Permissions" row opens the permissions screen;
 * it shows none of the three permissions granted; the location row's "allow" shows its info dialog, whose button asks
 * the phone for coarse and fine location; once granted, the screen shows location granted when it comes back, its row
 * ticked.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GalveTroPermissionsActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun theLocationRowAsksForLocationAndShowsItGranted() {
        val opened = GalveTroStart.openedFromTheDrawer(stub.server, "48600101702", paid = true)
        // The intro the first time, the settings after
        GalveTroStart.screenOf(Robolectric.buildActivity(GalveTroActivity::class.java, opened).setup().get())
        val galveTro = Robolectric.buildActivity(GalveTroActivity::class.java, opened).setup().get()
        val settings = GalveTroStart.screenOf(galveTro) as GalveTroSettingsFragment
        // The "Permissions" row's intent (no Compose UI test library is in the build)
        settings.getViewModel<GalveTroSettingsViewModel>().processIntent(ShowPermissionsViewIntent.instance)
        await { shadowOf(galveTro).peekNextStartedActivity() != null }
        val intent = shadowOf(galveTro).nextStartedActivity
        assertEquals(GalveTroPermissionsActivity::class.java.name, intent.component!!.className)
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(GalveTroPermissionsActivity::class.java, intent).setup()
        val activity = controller.get()
        await { activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.fragments?.firstOrNull() != null }
        val screen = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.first() as GalveTroPermissionsFragment
        val viewModel = screen.getViewModel<GalveTroPermissionsViewModel>()
        await { viewModel.viewState.value is PermissionsLoaded }
        assertEquals(PermissionsInfo(false, false, false), (viewModel.viewState.value as PermissionsLoaded).permissionsInfo)

        // The location row's "allow" (no Compose UI test library is in the build)
        viewModel.onIntent(PermissionRequested(PermissionType.LOCATION))
        await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.next) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.next)!!.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), request.requestedPermissions.toList())

        // The user allows what the phone's dialog shows: the phone asks only for permissions the manifest declares
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.toSet()
        val allowed = request.requestedPermissions.filter { it in declared }
        shadowOf(app).grantPermissions(*allowed.toTypedArray())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(2) { if (request.requestedPermissions[it] in allowed) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
        controller.pause().resume()
        await { (viewModel.viewState.value as PermissionsLoaded).permissionsInfo.locationPermission }
        assertEquals(PermissionsInfo(true, false, false), (viewModel.viewState.value as PermissionsLoaded).permissionsInfo)
        // Its row shows it granted (a ticked box) where the other two still offer "allow"
        fun allows() = ((screen.requireView() as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .count { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == activity.getString(R.string.allow_button) }
        await { allows() == 2 }
    }

    /** Opened to turn precise locating on (the main map's warning), all permissions granted lead on to the settings. */
    @Test
    fun allGrantedInPreciseLocatingModeOpensTheSettings() {
        val app = RuntimeEnvironment.getApplication()
        GlobalContext.get().get<ApiHostHolder>().apiHost = StubAccount(stub.server, "48600101703").session
        val intent = GlobalContext.get().get<PermissionsHelper>().getAccuratePermissionPageIntent()
        val activity = Robolectric.buildActivity(GalveTroPermissionsActivity::class.java, intent).setup().get()
        await { activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)?.childFragmentManager?.fragments?.firstOrNull() != null }
        val screen = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.first() as GalveTroPermissionsFragment

        screen.getViewModel<GalveTroPermissionsViewModel>().onIntent(ShowAllPermissionsGrantedIntent.INSTANCE)
        await { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(GalveTroActivity::class.java.name, opened.component!!.className)
        assertEquals(StartDestination.SETTINGS, opened.getSerializableExtra("galveTroDestinationArgs"))
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}
