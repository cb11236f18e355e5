package pl.fenlalia.gjd.zones

import android.content.Intent
import android.os.Looper
import api.ApiHostHolder
import app.core.TestKeyStore
import app.server.ServerSetting
import app.velbezo.VelbeZoController
import app.zone.api.ZoneApi
import app.zones.ZoneBundleFactory
import app.zones.ZoneStepBackNavigator
import app.zones3.InitHomeWifiListViewState
import app.zones3.NavigateToZoneListSignal
import app.zones3.NavigateToZoneNotificationFragmentEvent
import app.zones3.SaveZoneIntent
import app.zones3.SaveZoneLocationIntent
import app.zones3.ZoneLayerCommand
import app.zones3.ZoneLocationData
import com.google.android.gms.maps.model.LatLng
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
import pl.fenlalia.gjd.providers.ZonesDataHolder
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.zones.api.ZoneHomeWifiModel
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import pl.fenlalia.gjd.zones.fragments.HomeWifiListFragment
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import pl.fenlalia.gjd.zones.viewmodel.HomeWifiListViewModel
import pl.fenlalia.gjd.zones.viewmodel.SetZoneLocationViewModel
import pl.fenlalia.gjd.zones.viewmodel.SetZoneRadiusViewModel
import pl.fenlalia.gjd.zones.viewmodel.ZoneNotificationsViewModel
import pl.fenlalia.tracker.beans.ConnectedObject
import pl.fenlalia.tracker.beans.Zone

/**
 * New zones and home Wi-Fi, under the manifest's Application (addZoneModule from the app's module lists), the zones screen
 * opened as the drawer opens it. The location, radius and notification steps save a new zone on the server
 * stand-in (their fragments are still in src/pending, so the test drives the view models they hold). The home
 * Wi-Fi list of a zone being edited saves the networks picked in it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ZoneStepsTest {

    private val server = StubServer().start()

    @Before
    fun setUp() {
        TestKeyStore.install()
        ServerSetting.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        RxJavaPlugins.reset()
    }

    private val koin get() = GlobalContext.get()
    private lateinit var watch: StubTracker

    /** What the login leaves: the session, the account's watch and zones; then the zones screen as the drawer opens it. */
    private fun openZones(msisdn: String, vararg zones: Zone): ZonesActivity {
        RuntimeEnvironment.getApplication()
        val account = StubAccount(server, msisdn)
        watch = StubTracker(server, account, "3500000" + msisdn.takeLast(8))
        koin.get<ApiHostHolder>().apiHost = account.session
        zones.forEach { koin.get<ZonesApiRepository>().createZone(it).blockingAwait() }
        koin.get<LocalizableRepository>().synchronizeAllLocalizables().blockingAwait()
        koin.get<ZonesDataHolder>().loadZonesList().blockingGet()

        val intent = Intent(RuntimeEnvironment.getApplication(), ZonesActivity::class.java)
            .putExtras(koin.get<ZoneBundleFactory>().createAddZoneBundle(null, "drawer"))
        // The zones list's access check answers while the screen opens, before the test moves on
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        return Robolectric.buildActivity(ZonesActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun theStepsSaveANewZoneNotifyingTheWatch() {
        val activity = openZones("48600101010")

        val location = activity.scope.get<SetZoneLocationViewModel>()
        location.publish(SaveZoneLocationIntent(ZoneLocationData("School", LatLng(52.23, 21.01), Zone.ZoneCategory.SCHOOL)))
        await { location.resultLiveData.value == ZoneLayerCommand.INSTANCE }

        val radius = activity.scope.get<SetZoneRadiusViewModel>()
        radius.handleIntent(SaveZoneIntent(300))
        await { radius.viewStateLiveData.value == NavigateToZoneNotificationFragmentEvent.INSTANCE }

        val notifications = activity.scope.get<ZoneNotificationsViewModel>()
        val watchItem = koin.get<LocalizableRepository>().gpsTrackers.single()
        notifications.handleIntent(app.zones3.SaveZoneDataIntent(listOf(ConnectedObject(watchItem, ConnectedObject.EventType.AREA_IN_OUT_LOC))))
        await { notifications.resultLiveData.value == NavigateToZoneListSignal.INSTANCE }

        val saved = watch.api(ZoneApi::class.java).getZones().blockingGet().single()
        assertEquals("School" to 300, saved.name to saved.radius)
        assertEquals(listOf(watch.id), saved.events!!.map { it.objectId })
        assertEquals(listOf("School"), koin.get<ZonesDataHolder>().zones.map { it.name })
        assertEquals("School", activity.scope.get<VelbeZoController>().zone.name)
    }

    @Test
    fun theHomeNetworksPickedInTheListAreSavedInTheZone() {
        val home = Zone("Home", 52.2, 21.0, 200, emptyList()).apply {
            wifiNetworks = listOf(ZoneHomeWifiModel("aa:aa:aa:aa:aa:01", "Home-5G"), ZoneHomeWifiModel("aa:aa:aa:aa:aa:02", "Neighbour"))
        }
        val activity = openZones("48600101011", home)
        // A tap on the zone in the list makes it the zone edited; the steps in between are still in src/pending
        val zone = koin.get<ZonesDataHolder>().zones.single()
        activity.scope.get<VelbeZoController>().setStateModel(VelbeZoState.EditingZoneState(makeActionWithZone = true, zone = zone))
        activity.scope.get<ZoneStepBackNavigator>().navController.navigate(R.id.homeWifiListFragment)
        idle()

        val list = activity.supportFragmentManager.findFragmentById(R.id.zones_nav_host)!!.childFragmentManager.fragments
            .filterIsInstance<HomeWifiListFragment>().single()
        val state = list.getViewModel<HomeWifiListViewModel>().viewState.value as InitHomeWifiListViewState
        assertEquals(listOf("Home-5G", "Neighbour"), state.scannedWifiListItem.map { it.networkItem.ssid })
        // What the list view hands over when "Neighbour" is unticked; then the menu's save
        state.selectedListItemsListener(state.scannedWifiListItem.filter { it.networkItem.ssid == "Home-5G" }.toMutableList())
        shadowOf(activity).clickMenuItem(R.id.event_list_refresh)
        await { watch.api(ZoneApi::class.java).getZones().blockingGet().single().wifiNetworks!!.size == 1 }

        assertEquals(listOf("Home-5G"), watch.api(ZoneApi::class.java).getZones().blockingGet().single().wifiNetworks!!.map { it.ssid })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            Thread.sleep(25)
            idle()
        }
        throw AssertionError("timed out")
    }
}
