package pl.fenlalia.gjd.videocalls.view

import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.Rule
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import org.robolectric.annotation.experimental.LazyApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubTracker

/** Calls, under the manifest's Application: the call selection offers a phone call (the dialer) or a video call with the watch. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CallSelectionViewTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun phoneCallDialsTheWatchAndVideoCallOpensTheCall() {
        val watch = StubTracker(server, StubAccount(server, "48600101440"), "350000000000440")
        watch.input("tracker/${watch.id}", """{"msisdn":"48600101441"}""")
        val tracker = watch.localizables().getGpsTrackerByTrackerId(TrackerId(watch.id))
        RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        val selection = CallSelectionView(activity)
        activity.setContentView(selection)
        selection.tracker = tracker
        selection.findViewById<View>(R.id.callSelectionCallButtonLayout)!!.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:48600101441", dial.dataString)

        selection.findViewById<View>(R.id.callSelectionVideoButtonLayout)!!.performClick()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals("pl.fenlalia.gjd.videocalls.VideoCallActivity", call.component!!.className)
        assertEquals(tracker.id, call.getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", 0L))
    }
}
