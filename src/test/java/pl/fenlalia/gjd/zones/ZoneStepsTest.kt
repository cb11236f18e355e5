package pl.fenlalia.gjd.zones

import android.content.Intent
import android.os.Looper
import api.ApiHostHolder
import app.core.TestKeyStore
import app.server.ServerSetting
import app.velbezo.VelbeZoController
import app.zone.api.ZoneApi
import app.zones.ZoneBundleFactory
import app.zones3.NavigateToZoneListSignal
import app.zones3.NavigateToZoneNotificationFragmentEvent
import app.zones3.SaveZoneIntent
import app.zones3.SaveZoneIntent2
import app.zones3.ZoneLayerCommand
import app.zones3.ZoneLocationData
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.providers.ZonesDataHolder
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.zones.viewmodel.SetZoneLocationViewModel
import pl.fenlalia.gjd.zones.viewmodel.SetZoneRadiusViewModel
import pl.fenlalia.gjd.zones.viewmodel.ZoneNotificationsViewModel
import pl.fenlalia.tracker.beans.ConnectedObject
import pl.fenlalia.tracker.beans.Zone

/**
 * Issue 10 job 1 under the manifest's Application (addZoneModule from the app's module lists): the zones screen
 * opened as the drawer opens it; the location, radius and notification steps save a new zone on the server stand-in.
 * The steps' fragments are still in src/pending, so the test drives the view models they hold.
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
    }

    @Test
    fun theStepsSaveANewZoneNotifyingTheWatch() {
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        val account = StubAccount(server, "48600101010")
        val watch = StubTracker(server, account, "350000000001010")
        // What the login leaves: the session, the account's watch and zones
        koin.get<ApiHostHolder>().apiHost = account.session
        koin.get<LocalizableRepository>().synchronizeAllLocalizables().blockingAwait()
        koin.get<ZonesDataHolder>().loadZonesList().blockingGet()

        val intent = Intent(RuntimeEnvironment.getApplication(), ZonesActivity::class.java)
            .putExtras(koin.get<ZoneBundleFactory>().createAddZoneBundle(null, "drawer"))
        val activity = Robolectric.buildActivity(ZonesActivity::class.java, intent).setup().get()
        idle()

        val location = activity.scope.get<SetZoneLocationViewModel>()
        location.publish(SaveZoneIntent2(ZoneLocationData("School", LatLng(52.23, 21.01), Zone.ZoneCategory.SCHOOL)))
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
