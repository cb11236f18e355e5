package pl.fenlalia.gjd.videocalls.viewmodel

import android.app.Application
import android.os.Looper
import api.ApiHostHolder
import app.api.VideoCallsApi
import app.core.AppPreferences
import app.core.AppVariantChecks
import app.core.TestKeyStore
import app.core.VariantFeatures
import app.notifications3.NetworkErrorHandler
import app.server.ServerSetting
import app.sse.SseEventFactory
import app.sse.SseEventParser
import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.api.stream.RCRTCVideoView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import eventsource.SseEventSourceProvider
import holders.AppComponent
import io.rong.imlib.RongIMClient
import network.api.VideoCallsHolder
import okhttp3.OkHttpClient
import okhttp3.sse.EventSources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.network.sse.SseClient
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.videocalls.VideoCallsManager
import videocall.StartVideoCallIntent
import videocall.ViewStateRenderer

/** Issue 15 job 5: calling a watch fetches the call token from the server and connects the call client with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoCallsViewModelTest {

    private lateinit var server: StubServer
    @Before
    fun setUp() {
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun startingACallConnectsWithTheServersCallToken() {
        val watch = StubTracker(server, StubAccount(server, "48600100700"), "350000000000051")
        TestKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        val errorHandler = NetworkErrorHandler(app, VariantFeatures(AppVariantChecks, object : AppComponent {}, AppPreferences(app)))
        val holder = VideoCallsHolder(watch.api(VideoCallsApi::class.java))
        val manager = VideoCallsManager(app, holder, RCRTCEngine.getInstance(), FirebaseRemoteConfig.getInstance(), errorHandler)
        val sse = SseClient(SseEventSourceProvider(EventSources.createFactory(OkHttpClient())),
            SseEventFactory(SseEventParser(Gson())), ApiHostHolder())
        val screen = VideoCallsViewModel(manager, holder, ViewStateRenderer(), sse)
        val before = RongIMClient.getConnectTokens().size

        screen.publish(StartVideoCallIntent(watch.id, RCRTCVideoView(app), RCRTCVideoView(app)))
        repeat(100) {
            if (RongIMClient.getConnectTokens().size > before) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val token = holder.videoCallsApi.videoCallToken.blockingGet().token
        assertEquals(listOf(token), RongIMClient.getConnectTokens().drop(before))
    }
}
