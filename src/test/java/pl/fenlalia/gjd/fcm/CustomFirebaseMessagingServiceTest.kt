package pl.fenlalia.gjd.fcm

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.activity.MainMapStart
import com.google.android.gms.tasks.Tasks
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule

/** A push reaches the messaging service in the manifest, which hands it to the handlers firebaseMessagingModule binds. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CustomFirebaseMessagingServiceTest {

    @get:Rule val stub = StubServerRule()

    private lateinit var map: MainMapActivity

    /** Pushes reach the logged-in program, on its main map. */
    @Before
    fun setUp() {
        map = MainMapStart.loggedIn(StubAccount(stub.server, "48600100843"))
    }

    /** After the login this phone's push token is registered with the server (GJD_fcm). */
    @Test
    fun theLoginRegistersThisPhonesPushToken() {
        MainMapStart.await(map) { stub.server.fcmToken("48600100843") != null }
        assertEquals(Tasks.await(FirebaseMessaging.getInstance().token), stub.server.fcmToken("48600100843"))
    }

    /**
     * A receiver registered at run time: the parental push goes out as the app's local broadcast, which the
     * resumed main map's parental-control receiver shows as a dialog; its button opens the child's dashboard.
     */
    @Test
    fun parentalPushIsShownByTheMainMapsReceiverAndOpensTheDashboard() {
        FirebaseMessaging.getInstance().send(
            RemoteMessage.Builder("app").addData("ACTION", "PARENTAL_CHILD_DEVICE_CONFIGURATION_STARTED")
                .addData("childId", "7").addData("title", "Configuration started").addData("message", "On the child's phone").build()
        )
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Configuration started", dialog.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(map).nextStartedActivityForResult.intent
        assertEquals(ParentalControlDashboardActivity::class.java.name, opened.component!!.className)
        assertEquals(7L, opened.getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", 0L))
    }

    /** An incoming video call shows the call notification, which opens the waiting-call screen. */
    @Test
    fun incomingCallPushShowsTheNotificationThatOpensTheCallScreen() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseMessaging.getInstance().send(
            RemoteMessage.Builder("app").addData("ACTION", "VIDEO_CALL_INCOMING").addData("body",
                """{"rongCloudConfig":{"token":"t","appKey":"k"},"callInfo":{"groupId":"g","tracker":{"id":5,"name":"Ala","msisdn":"48600100900"}}}"""
            ).build()
        )

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(101)
        assertEquals("pl.fenlalia.gjd.activity.AwaitingVideoCallActivity",
            shadowOf(notification.contentIntent).savedIntent.component!!.className)
    }

    /** The minutes-threshold push shows the push's title and text; the notification opens the main map on the watch it names. */
    @Test
    fun minutesPushShowsItsNotificationThatOpensTheMapOnTheWatch() {
        val app = RuntimeEnvironment.getApplication()
        FirebaseMessaging.getInstance().send(
            RemoteMessage.Builder("app").addData("ACTION", "MINUTE_THRESHOLD_EXCEEDED").addData("trackerId", "5")
                .addData("gcm.n.title", "Call minutes").addData("gcm.n.body", "5 minutes left").build()
        )

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(listOf("Call minutes", "5 minutes left"),
            listOf(shadowOf(notification).contentTitle, shadowOf(notification).contentText).map { it.toString() })
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("pl.fenlalia.gjd.activity.MainMapActivity", intent.component!!.className)
        assertEquals(5L, intent.getLongExtra("pl.fenlalia.androidutils.MINUTES_TRACKER_ID", 0))
    }
}
