package pl.fenlalia.gjd.smartAssistant

import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.Rule
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse
import pl.fenlalia.gjd.stubserver.StubAccount

/**
 * The smart assistant from the program's start (launcher, login, main map) against the server stand-in: the
 * child's menu opens the smart assistant for the selected child, which shows the remote-config advice for a child whose
 * location isn't accurate and has no app, and acting on it asks the child for a check-in (GJD_ra), which closes the
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LocalizationInfoActivityTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication()
    }

    @Test
    fun theAdviceAsksTheChildForACheckIn() {
        val account = StubAccount(server, "48600101530")
        val childId = (account.send(ChildEditRequest("Ola", "Nowak", null)) as ChildEditResponse).childId!!
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable is Child }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("SmartAssistant_v2_remoteConfig" to
            """{"children":{"notAccurate_noApp":{"title":"No accurate location","primaryButtonText":"Ask for a check-in","primaryButtonAction":"STATUS"}}}"""))

        // The child's menu item "upgrade localization", as the menu's popup hands it to the map
        map.handleMenuItem(R.id.menu_device_upgrade_localization)
        val intent = shadowOf(map).nextStartedActivityForResult.intent
        assertEquals(LocalizationInfoActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(LocalizationInfoActivity::class.java, intent).setup().get()
        // The remote config was activated at login, before the screen opened: the screen draws its advice from it
        assertEquals("No accurate location", activity.findViewById<TextView>(R.id.headText)!!.text.toString())

        val button = activity.findViewById<Button>(R.id.buttonA)!!
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val deadline = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("GJD_ra $childId 2"), server.commands().filter { it.startsWith("GJD_ra") })
        assertTrue(activity.isFinishing)
    }
}
