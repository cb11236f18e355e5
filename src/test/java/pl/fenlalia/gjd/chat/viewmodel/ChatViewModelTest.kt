package pl.fenlalia.gjd.chat.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Looper
import app.api2.PgpsApi
import app.events2.SendVoiceMessageIntent
import app.events2.VoiceMessageSentEvent
import app.server.ServerSetting
import network.api.NetworkRequester
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import repository.ChatRepository
import settings.CacheWrapper

/** Issue 15 job 2: a recorded voice message is uploaded for the watch and the chat is told it was sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatViewModelTest {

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
    fun voiceMessageIsUploadedForTheWatch() {
        val account = StubAccount(server, "48600101430")
        val watch = StubTracker(server, account, "350000000000430")
        val chat = ChatViewModel(ChatRepository(watch.api(PgpsApi::class.java)), CacheWrapper(NetworkRequester()).apply { cache = account.session })

        chat.sendVoiceMessage(SendVoiceMessageIntent(TrackerId(watch.id), 7L, Uri.parse("file:///voice/7.amr"), "#!AMR\n".byteInputStream()))
        repeat(200) {
            if (chat.state.value != null) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(VoiceMessageSentEvent(null), chat.state.value)
        assertEquals(listOf("voice-message ${watch.id} 7"), server.commands().filter { it.startsWith("voice-message") })
    }
}
