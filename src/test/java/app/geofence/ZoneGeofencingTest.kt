package app.geofence

import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationServices
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.safety.geofencing.GeofencingIntentService

/**
 * Zone geofences from the start: the splash's start of precise locating queues the setup of this phone's geofences,
 * which a minute on registers the account's zone (GET /area); the phone walking into it fires the geofence, whose
 * service stores the entry and sends it to the server stand-in (POST /event).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ZoneGeofencingTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun walkingIntoAZoneSendsItsEntry() {
        val app = RuntimeEnvironment.getApplication()
        val account = StubAccount(stub.server, "48600101740")
        OkHttpClient().newCall(Request.Builder().url("${stub.server.baseUrl()}/api/zone")
            .header("Authorization", "Bearer ${account.session}")
            .put("""{"name":"Home","lat":52.2300,"lon":21.0100,"radius":200}""".toRequestBody()).build()).execute().close()
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // The phone is on a working network (the setup waits for one; WorkManager asks for a validated one)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        val map = MainMapStart.loggedIn(account)

        // The setup is queued for a minute on; WorkManager counts that minute on the wall clock
        val geofences = LocationServices.getGeofencingClient(app)
        val deadline = System.currentTimeMillis() + 80_000
        while (geofences.registeredGeofences.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals(1, geofences.registeredGeofences.size)

        LocationServices.getFusedLocationProviderClient(app)
            .setMockLocation(Location("gps").apply { latitude = 52.2301; longitude = 21.0101; accuracy = 10f })
        // The geofence's pending intent starts the service (started services are only recorded here)
        val fired = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == GeofencingIntentService::class.java.name }
        Robolectric.buildService(GeofencingIntentService::class.java, fired).create().startCommand(0, 1)
        MainMapStart.await(map) { stub.server.areaEvents(account.msisdn).isNotEmpty() }

        val entry = stub.server.areaEvents(account.msisdn).single()
        assertEquals("ENTER", entry.get("eventType").asString)
        // The geofence is named by the zone's id (LOCON-GEOFENCING_<id>_<type>)
        assertEquals(geofences.registeredGeofences.single().requestId.split("_")[1].toLong(), entry.get("areaId").asLong)
        assertEquals(52.2301, entry.getAsJsonObject("location").get("lat").asDouble, 1e-9)
    }
}
