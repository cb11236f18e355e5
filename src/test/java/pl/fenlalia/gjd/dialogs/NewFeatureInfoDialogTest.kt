package pl.fenlalia.gjd.dialogs

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.core.TestKeyStore
import app.server.ServerSetting
import app.session.SessionChanger
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MonitorInfoActivity
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Issue 17 job 1, under the manifest's Application: a new-feature push to the logged-in app goes through the messaging
 * service to NewFeatureInfoPushHandler, whose intent reaches the resumed screen's PushIntentHandler, which opens the
 * new-feature dialog with the push's title.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NewFeatureInfoDialogTest {

    private val server = StubServer().start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun newFeaturePushShowsTheDialogWithItsTitle() {
        TestKeyStore.install()
        ServerSetting.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600100710")
        val watch = StubTracker(server, account, "358000000000074")
        GlobalContext.get().get<SessionChanger>().changeSession(account.session).blockingAwait()
        GlobalContext.get().get<api.ApiHostHolder>().apiHost = account.session
        // The session key as the login's account data gives it
        GJDApplication.instance.dataHolder.httpSessionKey = account.session
        GlobalContext.get().get<LocalizableRepository>().synchronizeAllLocalizables().blockingAwait()
        Robolectric.buildActivity(MonitorInfoActivity::class.java,
            Intent(app, MonitorInfoActivity::class.java).putExtra("pl.fenlalia.gjd.IntentExtras.ID", -watch.id)).setup()

        FirebaseMessaging.getInstance().send(RemoteMessage.Builder("app")
            .addData("new_feature_info_title", "Step counter").addData("description1", "Now on the map").build())
        // The intent is taken on an I/O thread and handled on the main looper
        repeat(50) { if (ShadowDialog.getLatestDialog() == null) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(true, dialog.isShowing)
        assertEquals("Step counter", dialog.findViewById<TextView>(R.id.messageText)!!.text.toString())
    }
}
