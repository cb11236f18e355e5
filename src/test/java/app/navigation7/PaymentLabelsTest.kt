package app.navigation7

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.beans.packages.Device
import pl.fenlalia.gjd.beans.packages.PaymentType

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentLabelsTest {

    /** The payments graph opens on the screen PaymentLabels picks: inactive, cyclic or single package. */
    @Test
    fun aTrackerOpensThePaymentScreenOfItsPackage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavController(activity)
        controller.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
        val graph = controller.navInflater.inflate(R.navigation.add_tracker_payments_bottom_navigation)

        fun screenFor(active: Boolean, type: PaymentType?) =
            (graph.findNode(PaymentLabels.getPaymentLabelId(Device(7, "Watch", active, null, type, null, null))) as FragmentNavigator.Destination).className

        assertEquals("pl.fenlalia.gjd.payments.PackageDeviceInactiveFragment", screenFor(false, null))
        assertEquals("pl.fenlalia.gjd.payments.CyclicPaymentFragment", screenFor(true, PaymentType.CYCLE))
        assertEquals("pl.fenlalia.gjd.payments.SinglePaymentFragment", screenFor(true, PaymentType.ONETIME))
    }
}
