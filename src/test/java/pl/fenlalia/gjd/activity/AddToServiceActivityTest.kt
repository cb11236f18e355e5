package pl.fenlalia.gjd.activity

import app.core.TestKeyStore
import app.server.ServerSetting
import app.session.SessionChanger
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
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer

/**
 * Issue 9 job 1, under the manifest's Application: the add screen the main map's menu opens asks GJD_cf whether a
 * child may be added; paid, an account with no one on it yet gets the add-child info screen first. (Unpaid, adding a
 * child opens the upsell: MarketingActivityTest; adding a device opens the wizard: AddNewDeviceActivityTest.)
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddToServiceActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
        RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        if (::server.isInitialized) {
            server.stop()
            stopKoin()
        }
    }

    @Test
    fun paidAddChildOnAnEmptyAccountOpensTheInfoScreen() {
        val activity = openAddScreen("48600100972")

        activity.findViewById<android.view.View>(R.id.btnLinkSmartWatch)!!.performClick()
        assertEquals(AddChildInfoActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    /** The screen opened from the main map drawer's add item (AddLocalizableMenuItemAction), once its GJD_cf answer is in. */
    private fun openAddScreen(msisdn: String): AddToServiceActivity {
        val account = StubAccount(server, msisdn)
        server.markPaid(msisdn)
        GlobalContext.get().get<SessionChanger>().changeSession(account.session).blockingAwait()
        GlobalContext.get().get<api.ApiHostHolder>().apiHost = account.session
        GlobalContext.get().get<LocalizableRepository>().synchronizeAllLocalizables().blockingAwait()

        return addScreenFromTheDrawer()
    }
}
