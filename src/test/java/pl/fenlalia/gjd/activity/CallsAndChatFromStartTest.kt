package pl.fenlalia.gjd.activity

import android.Manifest
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import cn.rongcloud.rtc.api.RCRTCEngine
import cn.rongcloud.rtc.base.RCRTCMediaType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.plugins.RxJavaPlugins
import io.rong.imlib.RongIMClient
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.chat.view.ChatActivity
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.videocalls.VideoCallActivity
import pl.fenlalia.tracker.beans.ChatMessage
import pl.fenlalia.tracker.beans.GpsTracker

/**
 * Calls and chat from the program's start (launcher, login, main map) against the server stand-in, with
 * the account's paid watch selected: a voice message held on the chat's button reaches the server, the call item's
 * selection starts a video call that connects with the server's call token, and the force-call overlay asks the
 * server to make the watch call.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallsAndChatFromStartTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server
    private lateinit var watch: StubTracker

    /** Held for over a second on the chat opened from the device menu, the recording is uploaded for the watch. */
    @Test
    fun aVoiceMessageHeldOnTheChatsButtonIsUploaded() {
        val map = mainMap("48600101560")
        map.mainMapMenu.views.moreButton.performClick()
        map.navigationView.menu.performIdentifierAction(R.id.menu_tracker_chat, 0)
        val intent = generateSequence { shadowOf(map).nextStartedActivity }.first { it.component?.className == ChatActivity::class.java.name }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        MainMapStart.await(chat) { chat.adapter != null }

        val button = chat.binding.actionButton
        button.dispatchTouchEvent(MotionEvent.obtain(0L, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // What the microphone gives: the recorder stand-in writes no sound of its own
        File(chat.getExternalFilesDir(Environment.DIRECTORY_PODCASTS), "voice_message.amr").writeText("#!AMR\n")
        Thread.sleep(1100)
        button.dispatchTouchEvent(MotionEvent.obtain(0L, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
        val sent = { chat.adapter!!.items.filterIsInstance<ChatMessage>() }
        MainMapStart.await(chat) { sent().isNotEmpty() }
        // The recording's timer is gone with its panel
        assertFalse(chat.binding.titleText.isShown)

        // The message shows in the chat under the id the server gave it, and so again when the chat loads anew
        val id = sent().first().messageId
        assertEquals(listOf("voice-message ${watch.id} $id"), server.commands().filter { it.startsWith("voice-message") })
        chat.loadMessages(true, false)
        MainMapStart.await(chat) { chat.adapter != null }
        assertEquals(listOf(id to ChatMessage.MediaType.VOICE_MESSAGE), sent().map { it.messageId to it.mediaType })
    }

    /**
     * The call item offers the call selection; its video call opens the call screen, which connects and
     * joins the call's room; when the watch is in, the microphone mutes, and hanging up ends the call on the server.
     */
    @Test
    fun theCallSelectionsVideoCallConnectsWithTheServersToken() {
        val map = mainMap("48600101561", "VIDEO_CALL")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.hardware.telephony", true)
        map.handleMenuItem(R.id.menu_localizable_call)
        map.callSelectionView!!.findViewById<View>(R.id.callSelectionVideoButtonLayout)!!.performClick()
        val call = shadowOf(map).nextStartedActivityForResult.intent
        assertEquals(VideoCallActivity::class.java.name, call.component!!.className)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val before = RongIMClient.getConnectTokens().size

        val screen = Robolectric.buildActivity(VideoCallActivity::class.java, call).setup().get()
        MainMapStart.await(screen) { RongIMClient.getConnectTokens().size > before }

        val token = watch.api(app.api.VideoCallsApi::class.java).videoCallToken.blockingGet().token
        assertEquals(listOf(token), RongIMClient.getConnectTokens().drop(before))
        MainMapStart.await(screen) { RCRTCEngine.getInstance().room != null && screen.viewBinding.secondImage.isShown }
        val room = RCRTCEngine.getInstance().room!!
        room.remoteUserJoined("watch")
        screen.viewBinding.thirdImage.performClick()
        assertEquals(listOf(true), room.localUser.streams.filter { it.mediaType == RCRTCMediaType.AUDIO }.map { it.isMute })
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        screen.viewBinding.secondImage.performClick()
        MainMapStart.await(screen) { screen.isFinishing && server.commands().any { it.startsWith("video-call-cancel") } }
        Thread.sleep(500)
        RxJavaPlugins.setErrorHandler(null)

        assertEquals(listOf("video-call-cancel ${watch.id}"), server.commands().filter { it.startsWith("video-call-cancel") })
        assertEquals(listOf<Throwable>(), errors)
    }

    /** A video call that nobody answers ends at the connection timeout, on the main thread. */
    @Test
    fun anUnansweredCallEndsAtTheTimeoutOnTheMainThread() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("VideoCallsManger_videoCallConnectionTimeout" to 1))
        val map = mainMap("48600101564", "VIDEO_CALL")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.hardware.telephony", true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        map.handleMenuItem(R.id.menu_localizable_call)
        map.callSelectionView!!.findViewById<View>(R.id.callSelectionVideoButtonLayout)!!.performClick()
        val screen = Robolectric.buildActivity(VideoCallActivity::class.java, shadowOf(map).nextStartedActivityForResult.intent).setup().get()
        MainMapStart.await(screen) { screen.viewModel.manager.room != null }

        Thread.sleep(1500)
        assertTrue(screen.viewModel.manager.callActive)
        MainMapStart.await(screen) { screen.isFinishing && server.commands().any { it.startsWith("video-call-cancel") } }
    }

    /** A watch that can't video-call gets the force-call overlay, whose call button asks the server. */
    @Test
    fun theForceCallOverlayAsksTheServerToMakeTheWatchCall() {
        val map = mainMap("48600101562", "FORCE_CALL")
        map.handleMenuItem(R.id.menu_localizable_call)
        map.ixriLioView!!.binding.relativeLayout3.performClick()
        MainMapStart.await(map) { server.commands().any { it.startsWith("force-call") } }

        assertEquals(listOf("force-call ${watch.id}"), server.commands().filter { it.startsWith("force-call") })
    }

    /**
     * The server refuses the call selection's video call to a watch with no active subscription
     * (402), to one that is offline (412) and to one already in a call (409); the call screen then ends without joining
     * a room or leaving a call on the server.
     */
    @Test
    fun theServerRefusesACallThatTheWatchsStateDoesNotAllow() {
        val map = mainMap("48600101563", "VIDEO_CALL", paid = false)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature("android.hardware.telephony", true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val refused = {
            map.handleMenuItem(R.id.menu_localizable_call)
            map.callSelectionView!!.findViewById<View>(R.id.callSelectionVideoButtonLayout)!!.performClick()
            val joins = RCRTCEngine.getInstance().requests.count { it.startsWith("joinRoom") }
            val screen = Robolectric.buildActivity(VideoCallActivity::class.java, shadowOf(map).nextStartedActivityForResult.intent).setup().get()
            MainMapStart.await(screen) { screen.isFinishing }
            assertEquals(joins, RCRTCEngine.getInstance().requests.count { it.startsWith("joinRoom") })
        }
        refused()
        server.markPaid("48600101563")
        watch.input("tracker/${watch.id}", """{"currentStatus":{"online":false,"poweredOn":true}}""")
        refused()
        watch.input("tracker/${watch.id}", """{"currentStatus":{"online":true,"poweredOn":true}}""")
        // Another phone of the family is calling the watch
        val other = watch.api(app.api.VideoCallsApi::class.java).getCallDetails(watch.id).blockingGet().groupId
        refused()

        assertEquals(listOf("video-call ${watch.id} $other"), server.commands().filter { it.startsWith("video-call") })
    }

    private fun mainMap(msisdn: String, vararg functions: String, paid: Boolean = true): MainMapActivity {
        val account = StubAccount(server, msisdn)
        val imei = "3500000" + msisdn.takeLast(8)
        watch = StubTracker(server, account, imei).apply {
            input("device", """{"imei":"$imei","functionalities":[${functions.joinToString(",") { "\"$it\"" }}]}""")
            input("tracker/$id", """{"currentStatus":{"online":true,"poweredOn":true,"configurationStatus":1,"configurationPercentage":100}}""")
        }
        if (paid) server.markPaid(account.msisdn)
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { (map.selectedLocalizable as? GpsTracker)?.serverId == watch.id }
        return map
    }
}
