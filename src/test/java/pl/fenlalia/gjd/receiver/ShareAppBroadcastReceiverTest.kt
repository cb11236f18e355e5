package pl.fenlalia.gjd.receiver

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule

/** The share-target callback of the drawer's "recommend the app", as the system's chooser calls it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShareAppBroadcastReceiverTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun chosenShareTargetIsLoggedUnderTheScreenThatShared() {
        val map = MainMapStart.loggedIn(StubAccount(stub.server, "48600100842"))
        MainMapStart.openDrawerItem(map, map.getString(R.string.drawer_recommend_app))
        shadowOf(Looper.getMainLooper()).idle()

        // The system's chooser reports the app the user chose through the callback it was given
        val chooser = shadowOf(map).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val callback = chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER", IntentSender::class.java)!!
        callback.sendIntent(map, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("org.example.chat", "org.example.chat.ShareActivity")), null, null)
        shadowOf(Looper.getMainLooper()).idle()

        val event = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.first { it.key == "share_with_app" }
        assertEquals("MainMapActivity", event.value.getString("category"))
        assertEquals("org.example.chat.ShareActivity", event.value.getString("label"))
    }
}
