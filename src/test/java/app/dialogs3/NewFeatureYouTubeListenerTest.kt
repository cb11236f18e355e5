package app.dialogs3

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * The new-feature video: a push with a video opens the dialog over the main map; when the player reports
 * the end of the video, the end image and the see-again button take the player's place; "see again" plays it again.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewFeatureYouTubeListenerTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun theEndOfTheVideoShowsTheEndImageAndSeeAgainWhichPlaysItAgain() {
        val account = StubAccount(stub.server, "48600100712")
        StubTracker(stub.server, account, "358000000000712")
        val map = MainMapStart.loggedIn(account)
        // Android creates the manifest's providers at the start; Robolectric when first asked
        map.contentResolver.acquireContentProviderClient("pl.fenlalia.gjd.com.squareup.picasso")

        FirebaseMessaging.getInstance().send(RemoteMessage.Builder("app")
            .addData("new_feature_info_title", "Step counter").addData("video_id", "stepCounter1")
            .addData("image_url_end", "https://example.org/end.png").addData("show_play_again_button", "true").build())
        MainMapStart.await(map) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()

        // The connection the player waits for, then the player page's calls
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        shadowOf(Looper.getMainLooper()).idle()
        val player = dialog.findViewById<ViewGroup>(R.id.youTubePlayerView)!!
        val bridge = shadowOf(webViewIn(player)).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        bridge.sendStateChange("ENDED")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.newFeatureImage3)!!.visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.seeAgain)!!.visibility)
        assertEquals(View.GONE, player.visibility)

        dialog.findViewById<View>(R.id.seeAgain)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE),
            listOf(R.id.youTubePlayerView, R.id.newFeatureImage3, R.id.seeAgain).map { dialog.findViewById<View>(it)!!.visibility })
        assertEquals("javascript:playVideo()", shadowOf(webViewIn(player)).lastLoadedUrl)
    }

    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }
}
