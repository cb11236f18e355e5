package pl.fenlalia.gjd.debug

import android.Manifest
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.stubserver.StubServerRule

/**
 * The dual-SIM detector, under the manifest's Application: with a SIM ready in the second slot only,
 * the screen shows the slots' states and that the phone is not single-SIM.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DualSimDetectorFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheSlotsStates() {
        val app = RuntimeEnvironment.getApplication()
        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        telephony.setSimState(0, TelephonyManager.SIM_STATE_ABSENT)
        telephony.setSimState(1, TelephonyManager.SIM_STATE_READY)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DualSimDetectorFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("getSimState(0): SIM_STATE_ABSENT", host.findViewById<TextView>(R.id.fragment_debug_dual_sim_text3)!!.text.toString())
        assertEquals("getSimState(1): SIM_STATE_READY", host.findViewById<TextView>(R.id.fragment_debug_dual_sim_text4)!!.text.toString())
        assertEquals("isSingleSim(): false", host.findViewById<TextView>(R.id.text6)!!.text.toString())
    }

    @Test
    fun asksForThePhoneStatePermission() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DualSimDetectorFragment()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), shadowOf(host).lastRequestedPermission?.requestedPermissions?.toList())
    }
}
