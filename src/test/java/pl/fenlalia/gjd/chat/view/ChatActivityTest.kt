package pl.fenlalia.gjd.chat.view

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.chat.activity.ChatActionModeCallback
import app.chat.activity.ChatGestureListener
import app.core.TestKeyStore
import app.server.ServerSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.ChatMessage
import pl.fenlalia.tracker.beans.GpsTracker

/**
 * The chat from the program's start (launcher, login, main map) against the server stand-in, the
 * chat opened by the chat button on the main map's bar of the paid watch: it loads the watch's messages (GJDPT_gsvml), asks the watch for a photo
 * (GJDPT_it) and deletes the selected messages (GJDPT_dsvm).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatActivityTest {

    private lateinit var server: StubServer
    private lateinit var watch: StubTracker
    private lateinit var chat: ChatActivity

    @Before
    fun setUp() {
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
        RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600101520")
        watch = StubTracker(server, account, "350000001015200")
        server.markPaid(account.msisdn)
        watch.input("device", """{"imei":"350000001015200","functionalities":["CHAT"]}""")
        watch.input("tracker/${watch.id}", """{"currentStatus":{"online":true,"poweredOn":true,"configurationStatus":1,"configurationPercentage":100}}""")
        watch.input("tracker/${watch.id}/message", """{"text":"https://media.example/1.amr","mediaType":"VOICE_MESSAGE"}""")
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { (map.selectedLocalizable as? GpsTracker)?.serverId == watch.id }
        // The chat button on the main map's bar, shown for a watch with CHAT
        val button = map.mainMapMenu.views.chatButton
        MainMapStart.await(map) { map.mainMapMenu.views.chatView.isShown && button.isShown && button.isEnabled }
        button.performClick()
        val intent = generateSequence { shadowOf(map).nextStartedActivity }.first { it.component?.className == ChatActivity::class.java.name }
        chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        waitFor { chat.adapter != null }
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /** Frames go out on an I/O thread; their answers come back on the main looper. */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun messages() = chat.adapter!!.items.filterIsInstance<ChatMessage>()

    @Test
    fun theChatShowsTheWatchsMessages() {
        assertEquals(listOf(ChatMessage.MediaType.VOICE_MESSAGE), messages().map { it.mediaType })
    }

    /** Pages of older messages, as the list's scroll asks for them, come in front until the oldest is shown. */
    @Test
    fun pagingBackReachesTheOldestMessage() {
        repeat(20) { watch.input("tracker/${watch.id}/message", """{"text":"https://media.example/${it + 2}.amr","mediaType":"VOICE_MESSAGE"}""") }
        chat.loadMessages(true, false)
        waitFor { chat.adapter != null && messages().size == 15 }
        chat.loadMessages(false, false)
        waitFor { messages().size == 21 }

        assertEquals((1..21).map { "https://media.example/$it.amr" }, messages().map { it.text })
    }

    /** The photo the watch takes as asked comes into the chat as its message. */
    @Test
    fun theCameraItemAsksTheWatchForAPhoto() {
        chat.onOptionsItemSelected(RoboMenuItem(R.id.menu_camera))
        waitFor { server.commands().isNotEmpty() }

        assertEquals(listOf("GJDPT_it ${watch.id}"), server.commands())
        watch.input("tracker/${watch.id}/photo", """{"url":"https://photos.example/1.jpg"}""")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        waitFor { messages().size == 2 }
        assertEquals(ChatMessage.MediaType.IMAGE to "https://photos.example/1.jpg", messages().last().let { it.mediaType to it.text })
    }

    @Test
    fun selectedMessagesAreDeleted() {
        val callback = ChatActionModeCallback(ChatGestureListener(chat))
        chat.actionMode = chat.startActionMode(callback)
        ChatActivity.toggleItemSelection(chat, chat.adapter!!.items.indexOf(messages().single()))

        // Cancel keeps them: loaded again, the server still has the message
        callback.onActionItemClicked(chat.actionMode, RoboMenuItem(R.id.action_delete_messages))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        chat.loadMessages(true, false)
        waitFor { chat.adapter != null }
        assertEquals(1, messages().size)
        ChatActivity.toggleItemSelection(chat, chat.adapter!!.items.indexOf(messages().single()))

        callback.onActionItemClicked(chat.actionMode, RoboMenuItem(R.id.action_delete_messages))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { messages().isEmpty() }
        assertEquals(emptyList<ChatMessage>(), messages())

        // Loaded again from the start, the server has it no more
        chat.loadMessages(true, false)
        waitFor { chat.adapter != null }
        assertEquals(emptyList<ChatMessage>(), messages())
    }
}
