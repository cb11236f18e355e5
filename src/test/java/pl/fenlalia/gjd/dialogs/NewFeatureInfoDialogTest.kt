package pl.fenlalia.gjd.dialogs

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.core.EventSubjectHolder
import app.core.TestKeyStore
import app.server.ServerSetting
import app.session.SessionChanger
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
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MonitorInfoActivity
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Issue 17 job 1, under the manifest's Application: the intent that NewFeatureInfoPushHandler makes of a new-feature
 * push reaches the resumed screen's PushIntentHandler, which opens the new-feature dialog with the push's title.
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
        GlobalContext.get().get<LocalizableRepository>().synchronizeAllLocalizables().blockingAwait()
        Robolectric.buildActivity(MonitorInfoActivity::class.java,
            Intent(app, MonitorInfoActivity::class.java).putExtra("pl.fenlalia.gjd.IntentExtras.ID", -watch.id)).setup()

        GlobalContext.get().get<EventSubjectHolder>().subject.onNext(Intent("pl.fenlalia.gjd.NEW_FEATURE_INFO")
            .putExtra("new_feature_info_title", "Step counter").putExtra("description1", "Now on the map"))
        // The intent is taken on an I/O thread and handled on the main looper
        repeat(50) { if (ShadowDialog.getLatestDialog() == null) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(true, dialog.isShowing)
        assertEquals("Step counter", dialog.findViewById<TextView>(R.id.messageText)!!.text.toString())
    }
}
