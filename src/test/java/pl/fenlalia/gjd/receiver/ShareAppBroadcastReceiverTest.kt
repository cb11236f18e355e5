package pl.fenlalia.gjd.receiver

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// GJDApplication is not in the build yet
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareAppBroadcastReceiverTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun chosenShareTargetIsLoggedUnderTheScreenThatShared() {
        val app = RuntimeEnvironment.getApplication()
        startKoin { androidContext(app) }

        // What the system chooser sends back to the callback that the share screen gave it
        app.sendBroadcast(
            Intent(app, ShareAppBroadcastReceiver::class.java)
                .addCategory("SendAppActivity")
                .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("org.example.chat", "org.example.chat.ShareActivity"))
        )
        shadowOf(Looper.getMainLooper()).idle()

        val event = FirebaseAnalytics.getInstance(app).loggedEvents.first { it.key == "share_with_app" }
        assertEquals("SendAppActivity", event.value.getString("category"))
        assertEquals("org.example.chat.ShareActivity", event.value.getString("label"))
    }
}
