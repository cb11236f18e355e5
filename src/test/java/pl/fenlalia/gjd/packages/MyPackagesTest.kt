package pl.fenlalia.gjd.packages

import android.app.Application
import app.navigation7.PaymentLabels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.request.MyPackagesRequest
import pl.fenlalia.gjd.communication.frames.response.MyPackagesResponse
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.FrameServerRule
import pl.fenlalia.gjd.stubserver.StubTracker

/**
 * Packages: the GJD_mp frame MyPackagesActivity sends (DeviceNavigationCallback) lists the
 * account's devices; billing stays unpaid, so each reads inactive and its payment screen is the
 * inactive description.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyPackagesTest {

    @get:Rule
    val stub = FrameServerRule()
    private val server get() = stub.server

    @Test
    fun theAccountsPackagesAreListed() {
        val account = StubAccount(server, "48600100960")
        val watch = StubTracker(server, account, "350000000000160")

        val packages = account.send(MyPackagesRequest()) as MyPackagesResponse

        assertEquals(listOf(watch.id to "Watch"), packages.devices.map { it.deviceId to it.deviceName })
        assertEquals(emptyList<Any>(), packages.subscriptions)
        val device = packages.findDeviceById(watch.id)!!
        assertEquals(false, device.active)
        assertEquals(R.id.payment_label_inactive, PaymentLabels.getPaymentLabelId(device))
        assertNull(packages.findDeviceById(watch.id + 1))
    }
}
