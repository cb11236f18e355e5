package pl.fenlalia.gjd.notificationsettings.ui

import android.content.Intent
import android.os.Looper
import app.notifications2.CurrentUserNotificationSettings
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Notification settings, under the manifest's Application, logged in against the server stand-in: a push whose payload names
 * the notification settings goes through the messaging service (NewFeatureInfoPushHandler hands its data on) to the
 * resumed main map, which opens them; the e-mail alerts switched on there are saved at the server;
 * the sound switch is kept on this phone.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NotificationSettingsActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun thePushOpensTheSettingsAndASwitchedAlertIsSaved() {
        val account = StubAccount(stub.server, "48600101740")
        val watch = StubTracker(stub.server, account, "350000000001740")
        val screen = MainMapStart.loggedIn(account)

        FirebaseMessaging.getInstance().send(RemoteMessage.Builder("app").addData("new_feature_info_title", "Alerts")
            .addData("payload", """{"screen":"SETTINGS_NOTIFICATIONS"}""").build())
        var opened: Intent? = null
        repeat(50) { if (opened == null) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); opened = shadowOf(screen).nextStartedActivity } }
        assertEquals(NotificationSettingsActivity::class.java.name, opened!!.component!!.className)

        val settings = Robolectric.buildActivity(NotificationSettingsActivity::class.java, opened).setup().get()
        repeat(50) { if (settings.viewModel.viewState.value !is CurrentUserNotificationSettings) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        settings.binding.permissionSwitchPinned.performClick()
        repeat(50) { if (!watch.read("api/notification-settings").contains("\"emailGlobal\":true")) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals(true, watch.read("api/notification-settings").contains("\"emailGlobal\":true"))

        // The sound switch is stored on this phone: opened again, the settings show it on
        settings.binding.objectSwitch.performClick()
        val again = Robolectric.buildActivity(NotificationSettingsActivity::class.java, opened).setup().get()
        repeat(50) { if (again.viewModel.viewState.value !is CurrentUserNotificationSettings) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(true, again.binding.objectSwitch.isChecked)
    }
}
