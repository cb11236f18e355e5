package pl.fenlalia.gjd.activity

import android.Manifest
import android.app.NotificationManager
import android.os.Looper
import api.ApiHostHolder
import app.core.TestKeyStore
import app.server.ServerSetting
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import io.rong.imlib.RongIMClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.videocalls.VideoCallActivity

/**
 * Incoming video calls, under the manifest's Application: a watch's incoming video call shows the call notification;
 * its accept action opens the call screen, which connects with the push's call token, and its reject action refuses
 * the call on the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AwaitingVideoCallActivityTest {

    private lateinit var server: StubServer
    private lateinit var watch: StubTracker

    @Before
    fun setUp() {
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
        val account = StubAccount(server, "48600101510")
        watch = StubTracker(server, account, "350000001015100")
        RuntimeEnvironment.getApplication()
        GlobalContext.get().get<ApiHostHolder>().apiHost = account.session
        FirebaseMessaging.getInstance().send(
            RemoteMessage.Builder("app").addData("ACTION", "VIDEO_CALL_INCOMING").addData("body",
                """{"rongCloudConfig":{"token":"incoming-token","appKey":"k"},"callInfo":{"groupId":"g1","tracker":{"id":${watch.id},"name":"Ala","msisdn":"48600100900"}}}"""
            ).build()
        )
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /** The notification's action [index] (0 reject, 1 accept), as the system starts it. */
    private fun answer(index: Int): AwaitingVideoCallActivity {
        val app = RuntimeEnvironment.getApplication()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(101)
        val intent = shadowOf(notification.actions[index].actionIntent).savedIntent
        return Robolectric.buildActivity(AwaitingVideoCallActivity::class.java, intent).setup().get()
    }

    @Test
    fun acceptingOpensTheCallWhichConnectsWithTheCallsToken() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val awaiting = answer(1)
        val call = shadowOf(awaiting).nextStartedActivityForResult.intent
        assertEquals(VideoCallActivity::class.java.name, call.component!!.className)
        val before = RongIMClient.getConnectTokens().size

        Robolectric.buildActivity(VideoCallActivity::class.java, call).setup()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("incoming-token"), RongIMClient.getConnectTokens().drop(before))
    }

    @Test
    fun rejectingRefusesTheCallOnTheServer() {
        val awaiting = answer(0)
        val deadline = System.currentTimeMillis() + 30_000
        while (!awaiting.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("video-call-refuse ${watch.id}"), server.commands().filter { it.startsWith("video-call") })
    }
}
