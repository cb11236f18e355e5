package pl.fenlalia.gjd.providers

import android.app.Application
import app.api2.PgpsApi
import app.server.ServerSetting
import app.zone.api.ZoneApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import pl.fenlalia.tracker.beans.ConnectedObject
import pl.fenlalia.tracker.beans.ConnectedObject.EventType
import pl.fenlalia.tracker.beans.Zone

/** Issue 10 job 2: a saved zone is listed from the server, and switching its notifications is saved in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZonesDataHolderTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aSavedZoneIsListedAndItsNotificationSwitchIsSaved() {
        val watch = StubTracker(server, StubAccount(server, "48600100510"), "350000000000051")
        val repository = ZonesApiRepository(watch.api(PgpsApi::class.java), watch.api(ZoneApi::class.java))
        val holder = ZonesDataHolder(repository)
        val notify = ConnectedObject(watch.id, "Watch", EventType.NONE, ConnectedObject.ObjectType.PERSONAL_TRACKER)
        repository.createZone(Zone("School", 52.23, 21.01, 300, listOf(notify))).blockingAwait()

        val zone = holder.loadZonesList().blockingGet().single()
        assertEquals(listOf("School", 300, watch.id), listOf(zone.name, zone.radius, zone.connectedObjects.single().objectId))
        assertEquals(listOf(zone), holder.zones)

        zone.connectedObjects.single().eventType = EventType.AREA_IN_OUT_LOC
        repository.updateZone(zone).blockingAwait()
        holder.updateZone(zone)
        assertEquals(EventType.AREA_IN_OUT_LOC, holder.loadZonesList().blockingGet().single().connectedObjects.single().eventType)
    }
}
