package app.geofence

import android.location.Location
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.utils.SynchronousExecutor
import api.ApiHostHolder
import app.geofencing.db.GeofencingEventEntity
import org.junit.Assert.assertEquals
import pl.fenlalia.gjd.communication.frames.request.LoginRequest
import org.junit.Rule
import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.safety.geofencing.database.GeofencingDatabase
import java.util.concurrent.Executors

/**
 * Zone geofences, under the manifest's Application and galveTroModule, logged in at the server stand-in: a zone
 * entry stored in the Room database as GeofencingIntentService stores it is sent by the program's
 * GeofencingSendWorker. The member API's token is this phone's installation id, which the splash's GJD_a2 login
 * hands to the server: before that login the stand-in answers 401 and the event stays stored for a retry; after
 * it the event is accepted and deleted.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GeofencingSendWorkerTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun aStoredZoneEntryIsKeptUntilTheServerAcceptsIt() {
        val app = RuntimeEnvironment.getApplication()
        WorkManager.initialize(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        val koin = GlobalContext.get()
        val account = StubAccount(server, "48600101710")
        koin.get<ApiHostHolder>().apiHost = account.session
        val dao = GeofencingDatabase.getInstance(app).geofencingDao()
        val at = Location("gps").apply { latitude = 52.23; longitude = 21.01; accuracy = 12f }
        // Room refuses queries on the main thread; the service and the workers run on their own.
        val result = Executors.newSingleThreadExecutor().submit<ListenableWorker.Result> {
            dao.insert(GeofencingEventEntity(7L, "HOME", System.currentTimeMillis(), 0, at))
            assertEquals(7L, dao.getOldestEvent()!!.zoneId)
            koin.get<GeofencingSendWorker>().doWork()
        }.get()

        assertEquals(ListenableWorker.Result.retry(), result)
        assertEquals(7L, Executors.newSingleThreadExecutor().submit<GeofencingEventEntity?> { dao.getOldestEvent() }.get()!!.zoneId)

        // The splash's login with the SSO session (AbstractSplashActivity), which sends this phone's installation id
        account.send(LoginRequest(null, null, account.session))
        val sent = Executors.newSingleThreadExecutor().submit<Pair<ListenableWorker.Result, GeofencingEventEntity?>> {
            koin.get<GeofencingSendWorker>().doWork() to dao.getOldestEvent()
        }.get()
        assertEquals(ListenableWorker.Result.success() to null, sent)
    }
}
