package pl.fenlalia.gjd.activity

import android.Manifest
import android.app.Activity
import android.os.Looper
import app.core.TestKeyStore
import com.google.android.gms.vision.CameraSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The wizard's IMEI scan under the manifest's Application; the barcode stand-in "sees" a label and
 * the code after its '#' comes back as the screen's result.
 */
class ScanCodeActivityTest {

    @Test
    fun scannedLabelGivesItsImei() {
        val result = JUnitCore.runClasses(Scan::class.java)
        result.failures.forEach { println(it.trace) }
        assertTrue(result.wasSuccessful())
    }

    @RunWith(RobolectricTestRunner::class)
    @LazyApplication(LazyApplication.LazyLoad.ON)
    class Scan {
        @After
        fun tearDown() = stopKoin()

        @Test
        fun theLabelsCodeIsTheResult() {
            TestKeyStore.install()
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            CameraSource.scanNext("GJD#350000000000071")
            val activity = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val holder = shadowOf(activity.binding.surfaceView).fakeSurfaceHolder
            holder.callbacks.toList().forEach { it.surfaceCreated(holder) }

            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals("350000000000071", shadowOf(activity).resultIntent.getStringExtra("pl.fenlalia.gjd.IntentExtras.CODE"))
        }
    }
}
