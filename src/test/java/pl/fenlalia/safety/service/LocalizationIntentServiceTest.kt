package pl.fenlalia.safety.service

import android.location.Location
import com.google.android.gms.location.LocationServices
import app.api2.MemberApi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.galveTro.repository.GalveTroRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * The login starts precise-locating monitoring, which registers this phone's location updates; with
 * the phone activated for locating, a new location of the phone reaches the server as the phone member's location.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LocalizationIntentServiceTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun aNewLocationOfThePhoneReachesTheServer() {
        val account = StubAccount(stub.server, "48600101800")
        StubTracker(stub.server, account, "350000000000801")
        val map = MainMapStart.loggedIn(account)
        // This phone activated for locating, as turning precise locating on sends it
        GlobalContext.get().get<GalveTroRepository>().api.createSelf().blockingAwait()
        val app = RuntimeEnvironment.getApplication()

        LocationServices.getFusedLocationProviderClient(app).setMockLocation(Location("gps").apply {
            latitude = 52.2297; longitude = 21.0122; accuracy = 8f; time = System.currentTimeMillis()
        })
        val started = shadowOf(app).nextStartedService
        assertEquals(LocalizationIntentService::class.java.name, started.component!!.className)
        Robolectric.buildService(LocalizationIntentService::class.java, started).create().startCommand(0, 1)

        val members = GlobalContext.get().get<MemberApi>()
        fun phone() = members.getMembers().blockingGet().first { it.properties.smartphone }
        MainMapStart.await(map) { phone().location != null }
        assertEquals(52.2297, phone().location!!.lat, 1e-6)
    }
}
