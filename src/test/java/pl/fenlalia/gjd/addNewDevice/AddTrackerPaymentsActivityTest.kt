package pl.fenlalia.gjd.addNewDevice

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R

/**
 * A new watch's payment, under the manifest's Application: the wizard puts a watch on an unpaid account, which the server
 * reports inactive; with the remote one-time-code flag on, the name page opens the payment screens, which show the
 * inactive page (from the account's packages, GET /api/packet/user), whose button opens the one-time-code page. The server issues no code, so a typed code is refused: the page shows the try out of three, and the third
 * refused try locks the page with a countdown.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddTrackerPaymentsActivityTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication()
    }

    @Test
    fun anInactiveWatchGoesToTheOneTimeCodeWhichRefusesAWrongCode() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("addSmartWatch_show_oneTimeCode_flag" to true))
        // The wizard from the add screen: the IMEI, then the watch's name puts it on the (unpaid) account, inactive
        val (_, wizard) = wizardFromTheDrawer(server, "48600100983", "350000000000983")
        typeImei(wizard, "350000000000983")
        wizard.findViewById<EditText>(R.id.fragment_add_smart_watch_name_textInput)!!.setText("Ola")
        next(wizard)

        // The server reports the watch inactive and the remote flag is on: the name page opens the payment screens,
        // on the inactive page, whose button leads to the one-time code
        assertEquals(R.id.addTrackerNameFragment, wizard.findNavController(R.id.fragmentNavHost).currentDestination!!.id)
        val paymentsIntent = shadowOf(wizard).nextStartedActivityForResult.intent
        assertEquals(AddTrackerPaymentsActivity::class.java.name, paymentsIntent.component!!.className)
        val payments = Robolectric.buildActivity(AddTrackerPaymentsActivity::class.java, paymentsIntent).setup().get()
        settle()
        val navController = payments.findNavController(R.id.add_tracker_payments_fragment)
        assertEquals(R.id.payment_label_inactive, navController.currentDestination!!.id)
        payments.findViewById<View>(R.id.fragment_payment_device_not_active_part1)!!.performClick()
        settle()
        assertEquals(R.id.oneTimeCodeFragment, navController.currentDestination!!.id)

        // A code the server never issued: refused, with the try counted
        repeat(2) { tryCode(payments, "123456") }
        assertEquals(View.VISIBLE, payments.findViewById<View>(R.id.simSuccess)!!.visibility)
        assertEquals(payments.getString(R.string.one_time_code_wrong_code_try_again, "", 2, 3),
            payments.findViewById<TextView>(R.id.simSuccessTitle)!!.text.toString())
        assertEquals(true, payments.findViewById<View>(R.id.simSuccess)!!.isEnabled)

        // The third refused try locks the page until the server's block ends, counting down
        tryCode(payments, "654321")
        assertEquals(false, payments.findViewById<View>(R.id.simSuccess)!!.isEnabled)
        assertEquals(View.VISIBLE, payments.findViewById<View>(R.id.topInfoText)!!.visibility)
    }

    private fun tryCode(payments: AddTrackerPaymentsActivity, code: String) {
        payments.findViewById<EditText>(R.id.inputCode)!!.setText(code)
        payments.findViewById<View>(R.id.button8)!!.performClick()
        settle()
    }
}
