package pl.fenlalia.gjd.payments

import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.Rule
import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.navigation7.WebPaymentJsInterface
import app.session.SessionChanger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * The web checkout of a tracker's package, on the session of an account of the server stand-in, under
 * the manifest's Application; the checkout answers unpaid. The screen stands on GjdBaseActivity, whose definitions
 * (the session settings, the SSE and push handlers) GJDApplication's applicationModule gives.
 */
class WebPaymentActivityTest {

    @Test
    fun theCheckoutOfAnUnpaidOrderComesBackCancelled() {
        val result = JUnitCore.runClasses(Checkout::class.java)
        result.failures.forEach { println(it.trace) }
        assertTrue(result.wasSuccessful())
    }

    @RunWith(RobolectricTestRunner::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    class Checkout {

        @get:Rule
        val stub = StubServerRule()
        private val server get() = stub.server

        @Test
        fun theCheckoutOpensOnTheTrackersPageWithTheSessionAndAnUnpaidOrderComesBackCancelled() {
            RuntimeEnvironment.getApplication()
            val account = StubAccount(server, "48600100700")
            val tracker = StubTracker(server, account, "358000000000071")
            GlobalContext.get().get<SessionChanger>().changeSession(account.session).blockingAwait()

            val intent = Intent(RuntimeEnvironment.getApplication(), WebPaymentActivity::class.java)
                .putExtra("pl.fenlalia.gjd.IntentExtras.DEVICE_ID", tracker.id)
            val activity = Robolectric.buildActivity(WebPaymentActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            val page = shadowOf(activity.binding.webView)
            assertEquals("https://orders.example/packets/PGPS/${tracker.id}/?session=${account.session}", page.lastLoadedUrl)
            // The page's script reports the order as the store stand-in leaves it: not paid
            (page.getJavascriptInterface("MobileAppInterface") as WebPaymentJsInterface).failure()

            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
            assertEquals(tracker.id, shadowOf(activity).resultIntent.getLongExtra("pl.fenlalia.gjd.IntentExtras.DEVICE_ID", 0))
        }
    }
}
