package pl.fenlalia.safety.gpsMonitoring

import android.app.NotificationManager
import android.location.LocationManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import app.base3.BaseApplication
import app.core.TestKeyStore
import java.util.concurrent.Executors
import localization.GpsMonitoringScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import scopes.AppModules

/** Issue 16 job 5: with GPS off and no screen watching the status, the GPS monitoring job warns in a notification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PreciseLocatingStatusWorkerTest.App::class)
class PreciseLocatingStatusWorkerTest {

    class App : BaseApplication() {
        override fun getKoinModules() = super.getKoinModules() + AppModules.baseModules + AppModules.dataModules +
            AppModules.domainModules + AppModules.repositoryModules + AppModules.presentationModules + AppModules.featureModules
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun gpsOffWithNoScreenWatchingPostsTheWarning() {
        TestKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        val executor = Executors.newSingleThreadExecutor()
        // Each test its own WorkManager (initialize() keeps the first one of the JVM)
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setExecutor(executor).setTaskExecutor(executor).build()))
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)

        GlobalContext.get().get<GpsMonitoringScheduler>().scheduleGpsMonitoring()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 30_000
        while (notifications.getNotification(118999881) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val warning = notifications.getNotification(118999881)
        assertNotNull("no GPS-off warning posted", warning)
        assertEquals("PRECISE_LOCATION_DISABLED_CHANNEL", warning.channelId)
        assertEquals("Location is turned off", shadowOf(warning).contentTitle)
    }
}
