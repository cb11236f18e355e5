package pl.fenlalia.gjd.receiver

import android.content.Intent
import android.os.Looper
import app.core.Restorable
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule

/** The sibling app's login hand-over, as the manifest's receiver gets it in the logged-in program. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoggedInBroadcastReceiverTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun theSiblingAppsInstallationIdIsTakenOnButTheAppsOwnBroadcastIsNot() {
        val app = RuntimeEnvironment.getApplication()
        // The program's own login also sends this broadcast, under its own package
        MainMapStart.loggedIn(StubAccount(stub.server, "48600101760"))
        fun loggedIn(sender: String, installationId: String) {
            app.sendBroadcast(Intent("pl.fenlalia.gjd.ACTION_LOGGED_IN").setPackage(app.packageName)
                .putExtra("pl.fenlalia.gjd.IntentExtras.SENDER_PACKAGE", sender).putExtra("LOG_IN_WITH_INSTALLATION_ID", installationId))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val installation = KoinJavaComponent.get<Restorable>(Restorable::class.java)

        loggedIn("pl.fenlalia.sibling", "installation-7")
        assertEquals("installation-7", installation.installationId)

        loggedIn(app.packageName, "installation-8")
        assertEquals("installation-7", installation.installationId)
    }
}
