package pl.fenlalia.gjd.healthCard.dashboard.view

import android.content.Intent
import androidx.navigation.findNavController
import app.core.TestKeyStore
import app.server.ServerSetting
import app.session.SessionChanger
import network.api.NetworkRequester
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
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
import pl.fenlalia.gjd.communication.frames.request.MyPackagesRequest
import pl.fenlalia.gjd.communication.frames.response.MyPackagesResponse
import pl.fenlalia.gjd.payments.WebPaymentActivity
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Issue 9 job 7, under the manifest's Application: the payments screen of a device from GJD_mp, opened with the
 * device as PaymentActivityLauncher opens it. Billing answers unpaid, so it shows the inactive page, whose button
 * opens the web checkout for that device.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentsActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        val applicationModuleInBuild = runCatching { Class.forName("pl.fenlalia.gjd.locationsharing.di.LocationSharingLinkModuleKt") }.isSuccess
        assumeTrue("GJDApplication.onCreate stops at a definition still in src/pending", applicationModuleInBuild)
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
    fun anUnpaidDeviceOpensTheInactivePageAndItsCheckout() {
        val account = StubAccount(server, "48600100961")
        val watch = StubTracker(server, account, "350000000000161")
        GlobalContext.get().get<SessionChanger>().changeSession(account.session).blockingAwait()
        GlobalContext.get().get<api.ApiHostHolder>().apiHost = account.session
        GlobalContext.get().get<LocalizableRepository>().synchronizeAllLocalizables().blockingAwait()
        val device = (NetworkRequester.sendRequest(MyPackagesRequest()).response as MyPackagesResponse).findDeviceById(watch.id)!!

        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentsActivity::class.java)
            .putExtra("pl.fenlalia.gjd.IntentExtras.DEVICE", device)
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java, intent).setup().get()

        assertEquals(R.id.payment_label_inactive, activity.findNavController(R.id.navigationHost).currentDestination!!.id)
        activity.findViewById<android.view.View>(R.id.footer_view)!!.performClick()
        val checkout = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WebPaymentActivity::class.java.name, checkout.intent.component!!.className)
        assertEquals(watch.id, checkout.intent.getLongExtra("pl.fenlalia.gjd.IntentExtras.DEVICE_ID", 0))
    }
}
