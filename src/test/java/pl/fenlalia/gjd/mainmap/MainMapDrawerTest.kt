package pl.fenlalia.gjd.mainmap

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import api.ApiHostHolder
import app.core.StringCallback
import app.core.TestKeyStore
import app.di4.UserScopes
import app.server.ServerSetting
import app.zones.ZoneBundleFactory
import com.google.gson.Gson
import menu.drawer.MainItem
import menu.drawer.MenuDrawerAdapter
import menu.drawer.OptionViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.databinding.ActivityMainMapBinding
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import pl.fenlalia.gjd.zones.ZonesActivity

/**
 * Issue 8 job 6 (the drawer), under the manifest's Application and logged in: the drawer lists its items in the main
 * map's layout, and its zones item opens the zones screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainMapDrawerTest {

    private lateinit var server: StubServer

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun theZonesItemOpensTheZonesScreen() {
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        koin.get<ApiHostHolder>().apiHost = StubAccount(server, "48600101472").session
        koin.get<UserScopes>().getUserScope()
        // What addZoneModule (still in src/pending) binds
        loadKoinModules(module { single { ZoneBundleFactory(get()) } })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = ActivityMainMapBinding.inflate(host.layoutInflater)
        host.setContentView(binding.root)
        val drawer = MainMapDrawer(host, koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get(), koin.get())

        drawer.populateMenu(binding, RemoteViewConfigHandler(Gson(), "MainMapActivity", StringCallback { }))
        val list = binding.mapFluxChildRecyclerView
        // The adapter diffs the submitted list off the main thread
        val deadline = System.currentTimeMillis() + 30_000
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val adapter = list.adapter as MenuDrawerAdapter
        val zones = adapter.currentList.indexOfFirst { it is MainItem && it.menuMainItemData.name == "Add a place" }
        list.scrollToPosition(zones)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        (list.findViewHolderForAdapterPosition(zones) as OptionViewHolder).binding.rootLayout.performClick()

        assertEquals(ZonesActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
