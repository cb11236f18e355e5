package app.geofence

import android.location.Location
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.impl.utils.SynchronousExecutor
import api.ApiHostHolder
import app.geofencing.db.GeofencingEventEntity
import org.junit.Assert.assertEquals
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
 * Issue 10 job 4, under the manifest's Application and galveTroModule, logged in at the server stand-in: a zone
 * entry stored in the Room database as GeofencingIntentService stores it is sent by the program's
 * GeofencingSendWorker; the stand-in answers this phone's member call 401 (no member session), so the run ends in
 * a retry, the app's unauthorized handling runs and the event stays stored for the next attempt.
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
        koin.get<ApiHostHolder>().apiHost = StubAccount(server, "48600101710").session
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
    }
}
