package app.dialogs2

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.androidutils.beans.PermissionRequest
import pl.fenlalia.androidutils.interfaces.OnPermissionRequestResult
import pl.fenlalia.gjd.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseListActivityTest {

    /** A screen on the base activities, as every screen of the app is. */
    class Screen : BaseListActivity() {
        override fun setUpViews() {}
    }

    @Test
    fun rationaleFirstShowsItsTextAndItsRefusalTellsTheRequest() {
        val controller = Robolectric.buildActivity(Screen::class.java)
        controller.get().setTheme(R.style.Theme_App)
        val activity = controller.setup().get()
        var result = ""
        val callback = object : OnPermissionRequestResult {
            override fun onGranted() { result = "granted" }
            override fun onDenied() { result = "denied" }
        }

        activity.requestPermissions(PermissionRequest(Manifest.permission.CAMERA, callback, "The camera takes the photo.", rationaleFirst = true))

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("The camera takes the photo.", dialog.findViewById<TextView>(pl.fenlalia.androidutils.R.id.txt_message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("denied", result)
    }
}
