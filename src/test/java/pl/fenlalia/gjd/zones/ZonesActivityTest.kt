package pl.fenlalia.gjd.zones

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.api2.PgpsApi
import app.network.HttpClientType
import app.velbezo.VelbeZoController
import app.zone.api.ZoneApi
import app.zones.ZoneBundleFactory
import app.zones.ZoneStepBackNavigator
import app.zones.ZoneStepController
import app.zones3.ZoneDataViewModel
import holders.ZonesProvider
import localizable.LocalizableProvider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.analytics.logger.ZoneLogger
import pl.fenlalia.gjd.di.imageModules
import pl.fenlalia.gjd.providers.ZonesDataHolder
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import pl.fenlalia.gjd.zones.viewmodel.ZonesListViewModel
import pl.fenlalia.tracker.beans.ConnectedObject
import pl.fenlalia.tracker.beans.Zone
import app.server.ServerSetting

/**
 * Issue 10 job 2 in the zones screen: the account's zones, saved on the server stand-in, are listed.
 * addZoneModule is still in src/pending, so its definitions for the list are built here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZonesActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theAccountsZonesAreListed() {
        val watch = StubTracker(server, StubAccount(server, "48600100530"), "350000000000531")
        val repository = ZonesApiRepository(watch.api(PgpsApi::class.java), watch.api(ZoneApi::class.java))
        val notify = ConnectedObject(watch.id, "Watch", ConnectedObject.EventType.AREA_IN_OUT_LOC, ConnectedObject.ObjectType.PERSONAL_TRACKER)
        repository.createZone(Zone("School", 52.23, 21.01, 300, listOf(notify))).blockingAwait()
        val holder = ZonesDataHolder(repository)
        holder.loadZonesList().blockingGet()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(imageModules, module {
                single(named(HttpClientType.PLAIN_CLIENT)) { OkHttpClient() }
                single(named(HttpClientType.AUTHORIZED_CLIENT)) { OkHttpClient() }
                single { repository }
                single { holder } bind ZonesProvider::class
                single<LocalizableProvider> { watch.localizables() }
                single { ZoneLogger() }
                single { ZoneStepController() }
                viewModel { NextPageProgressBarViewModel() }
                scope<ZonesActivity> {
                    scoped { ZoneStepBackNavigator(get<ZonesActivity>().findNavController(R.id.zones_nav_host), get()) }
                    scoped { VelbeZoController(get()) }
                    viewModelOf(::ZonesListViewModel)
                    viewModelOf(::ZoneDataViewModel)
                }
            })
        }

        val intent = Intent(RuntimeEnvironment.getApplication(), ZonesActivity::class.java)
            .putExtras(ZoneBundleFactory.createEmptyBundle())
        val activity = Robolectric.buildActivity(ZonesActivity::class.java, intent).setup().get()
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("School", list.getChildAt(0).findViewById<TextView>(R.id.descriptionText).text.toString())
    }
}
