package pl.fenlalia.gjd.galveTro.view

import android.content.Intent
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
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import api.ApiHostHolder
import app.core.StringCallback
import app.core.TestKeyStore
import app.di4.UserScopes
import app.galvetro.state.BuyPackageViewModel
import app.galvetro.state.FirstReader
import app.server.ServerSetting
import com.google.gson.Gson
import menu.drawer.MainItem
import menu.drawer.MenuDrawerAdapter
import menu.drawer.OptionViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.ActivityMainMapBinding
import pl.fenlalia.gjd.mainmap.MainMapDrawer
import pl.fenlalia.gjd.packages.MyPackagesActivity
import pl.fenlalia.gjd.providers.AppDataHolder
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler

/**
 * Issue 16 jobs 1 and 4, under the manifest's Application, logged in at the server stand-in with an unpaid account
 * (its account info read as the splash reads it): the drawer's "locate my phone" item opens GalveTroActivity, which
 * shows the intro to locating the first time and the buy-package screen after; its header button opens the packages
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GalveTroActivityTest {

    private lateinit var server: StubServer

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun theDrawerItemOpensTheIntroThenTheBuyPackageScreenOfAnUnpaidAccount() {
        val opened = openedFromTheDrawer("48600101701", paid = false)

        assertEquals(HowToLocalizeMyPhoneIntroFragment::class.java, screenOf(Robolectric.buildActivity(GalveTroActivity::class.java, opened).setup().get()).javaClass)

        val activity = Robolectric.buildActivity(GalveTroActivity::class.java, opened).setup().get()
        val screen = screenOf(activity)
        assertEquals(GalveTroBuyPackageFragment::class.java, screen.javaClass)

        // The header button's own intent (no Compose UI test library is in the build)
        screen.getViewModel<BuyPackageViewModel>().handleIntent(FirstReader.INSTANCE)
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MyPackagesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** Logged in at the stand-in (the account info read as the splash reads it), the drawer's item clicked. */
    private fun openedFromTheDrawer(number: String, paid: Boolean): Intent {
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        val account = StubAccount(server, number)
        if (paid) server.markPaid(number)
        koin.get<ApiHostHolder>().apiHost = account.session
        koin.get<UserScopes>().getUserScope()
        koin.get<AppDataHolder>().loadAccountInfo().blockingGet()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = ActivityMainMapBinding.inflate(host.layoutInflater)
        host.setContentView(binding.root)
        val drawer = MainMapDrawer(host, koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get())

        drawer.populateMenu(binding, RemoteViewConfigHandler(Gson(), "MainMapActivity", StringCallback { }))
        val list = binding.mapFluxChildRecyclerView
        await { list.adapter!!.itemCount > 0 }
        val adapter = list.adapter as MenuDrawerAdapter
        val item = adapter.currentList.indexOfFirst {
            it is MainItem && it.menuMainItemData.name == host.getString(R.string.drawer_precise_locating)
        }
        list.scrollToPosition(item)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        (list.findViewHolderForAdapterPosition(item) as OptionViewHolder).binding.rootLayout.performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(GalveTroActivity::class.java.name, opened.component!!.className)
        return opened
    }

    /**
     * Issue 16 job 2 on the screen: a paid account's drawer item opens the intro, then the settings; the area
     * switch's intent shows the area-locating dialog, whose button records the agreement at the stand-in; the
     * precise switch's intent, with no permission granted, opens the permissions screen to turn precise locating on.
     */
    @Test
    fun thePaidAccountsSettingsTurnAreaLocatingOnAndAskForPreciseLocatingsPermissions() {
        val opened = openedFromTheDrawer("48600101702", paid = true)
        assertEquals(HowToLocalizeMyPhoneIntroFragment::class.java, screenOf(Robolectric.buildActivity(GalveTroActivity::class.java, opened).setup().get()).javaClass)

        val activity = Robolectric.buildActivity(GalveTroActivity::class.java, opened).setup().get()
        val screen = screenOf(activity)
        assertEquals(GalveTroSettingsFragment::class.java, screen.javaClass)

        // The switches' own intents (no Compose UI test library is in the build)
        screen.getViewModel<AreaLocatingViewModel>().processIntent(LocationSettingsEnabled)
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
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

    private fun screenOf(activity: GalveTroActivity): Fragment {
        await { activity.supportFragmentManager.findFragmentById(R.id.galveTroNavHostFragment)?.childFragmentManager?.fragments?.firstOrNull() != null }
        return activity.supportFragmentManager.findFragmentById(R.id.galveTroNavHostFragment)!!.childFragmentManager.fragments.first()
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
