package pl.fenlalia.gjd.zones

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.google.android.material.switchmaterial.SwitchMaterial
import androidx.recyclerview.widget.RecyclerView
import app.api2.PgpsApi
import pl.fenlalia.gjd.di.HttpClientType
import app.velbezo.VelbeZoController
import app.zone.api.ZoneApi
import app.zones.ZoneBundleFactory
import app.zones.ZoneStepBackNavigator
import app.zones.ZoneStepController
import app.zones3.ZoneDataViewModel
import holders.ZonesProvider
import localizable.LocalizableProvider
import com.google.gson.Gson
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
import pl.fenlalia.gjd.widget.nextPageProgressBar.NextPageProgressBarInitData
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import pl.fenlalia.gjd.zones.viewmodel.ZonesListViewModel
import pl.fenlalia.tracker.beans.Zone
import app.server.ServerSetting

/**
 * The zones screen: the account's zones, saved on the server stand-in, are listed; while a watch
 * is added, its switch on a zone saves the zone notifying it.
 * The list's definitions are built here, without the app's module lists (ZoneStepsTest runs on them).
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

    private lateinit var watch: StubTracker
    private lateinit var repository: ZonesApiRepository

    /** A watch on a stand-in account with one zone, "School", that notifies nobody; the list's definitions in Koin. */
    private fun accountWithAZone() {
        watch = StubTracker(server, StubAccount(server, "48600100530"), "350000000000531")
        repository = ZonesApiRepository(watch.api(PgpsApi::class.java), watch.api(ZoneApi::class.java))
        repository.createZone(Zone("School", 52.23, 21.01, 300, emptyList())).blockingAwait()
        val localizables = watch.localizables()
        // The main map loads the account's zones before it opens this screen.
        val holder = ZonesDataHolder(repository).apply { loadZonesList().blockingGet() }
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(imageModules, module {
                single(named(HttpClientType.PLAIN_CLIENT)) { OkHttpClient() }
                single(named(HttpClientType.AUTHORIZED_CLIENT)) { OkHttpClient() }
                single { Gson() }
                single { repository }
                single { holder } bind ZonesProvider::class
                single<LocalizableProvider> { localizables }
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
    }

    private fun openZones(extras: Bundle): RecyclerView {
        val intent = Intent(RuntimeEnvironment.getApplication(), ZonesActivity::class.java).putExtras(extras)
        val activity = Robolectric.buildActivity(ZonesActivity::class.java, intent).setup().get()
        idle()
        return activity.findViewById<RecyclerView>(R.id.recyclerView)!!.apply { measure(0, 0); layout(0, 0, 1000, 2000) }
    }

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    @Test
    fun theAccountsZonesAreListed() {
        accountWithAZone()
        val list = openZones(ZoneBundleFactory.createEmptyBundle())
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("School", list.getChildAt(0).findViewById<TextView>(R.id.descriptionText)!!.text.toString())
    }

    @Test
    fun addingAWatchItsSwitchOnAZoneSavesItInTheZone() {
        accountWithAZone()
        // The app names a watch by its signed id (negative), as ConnectedObject.signedObjectId does
        val adding = VelbeZoState.AddingTrackerState(homeWifiTrackerId = -watch.id, nextPageProgressBarInitData = NextPageProgressBarInitData())
        val list = openZones(bundleOf("addNewZoneArgsHolder" to AddNewZoneArgs("test", null, adding)))
        val switch = list.getChildAt(0).findViewById<SwitchMaterial>(R.id.notificationSwitch)!!
        assertEquals(false, switch.isChecked)
        switch.performClick()
        idle()
        val saved = repository.getAllZones().blockingGet().single()
        assertEquals(listOf(watch.id), saved.connectedObjects.map { it.objectId })
    }
}
