package pl.fenlalia.safety.receivers

import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Precise-locating monitoring, from the program's start: after the login has turned precise-locating monitoring on, a reboot
 * (the system's BOOT_COMPLETED to the manifest's receiver) schedules the GPS monitoring job again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LocalizationBootCompletedReceiverTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun theRebootSchedulesTheGpsMonitoringAgain() {
        val account = StubAccount(stub.server, "48600101811")
        StubTracker(stub.server, account, "350000000000811")
        val map = MainMapStart.loggedIn(account)
        val app = RuntimeEnvironment.getApplication()
        val work = WorkManager.getInstance(app)
        fun monitoring() = work.getWorkInfosForUniqueWork("pl.fenlalia.localization.gps_monitoring_job").get().map { it.state }
        // What a reboot leaves: no job running
        work.cancelUniqueWork("pl.fenlalia.localization.gps_monitoring_job").result.get()
        MainMapStart.await(map) { monitoring().none { !it.isFinished } }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))

        MainMapStart.await(map) { monitoring().any { !it.isFinished } }
        // Scheduled again: waiting for its run, or already running it
        assertTrue(monitoring().first { !it.isFinished } in listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING))
    }
}
