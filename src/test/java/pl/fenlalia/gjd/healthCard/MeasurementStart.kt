package pl.fenlalia.gjd.healthCard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardActivity
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The way into the blood-oxygen and body-temperature screens, shared by their tests: from the program's start
 * (DashboardStart) to the dashboard for a paid account whose watch measures the pulse and the screen's own function;
 * the overviews' destinations in the dashboard's graph; the info screen's "don't show again" and close; a list's first
 * row laid out. Under `@LazyApplication(ON)` with the stand-in started (StubServerRule).
 */
object MeasurementStart {

    /** The dashboard for a paid account (number) whose watch (imei, online or not) has its documents (paths under tracker/<id>/). */
    fun opened(server: StubServer, number: String, imei: String, function: String, online: Boolean,
               vararg documents: Pair<String, String>): Pair<DashboardHealthCardActivity, StubTracker> {
        val (account, watch) = DashboardStart.watch(server, number, imei, "PULSE_MEASUREMENT", function)
        server.markPaid(number)
        for ((path, json) in documents) watch.input("tracker/${watch.id}/$path", json)
        return DashboardStart.opened(account, watch, online) to watch
    }

    /** Today as the stand-in's measurement dates write it. */
    fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /** The screen of type T opened at its destination (id) in the dashboard's graph for the watch; no screen of the app leads to it. */
    inline fun <reified T : Fragment> destination(activity: DashboardHealthCardActivity, id: Int, watch: StubTracker): T {
        DashboardStart.shown<DashboardHealthCardFragment>(activity).findNavController()
            .navigate(id, bundleOf("trackerIdHolder" to TrackerIdHolder(watch.id)))
        return DashboardStart.shown<T>(activity)
    }

    /** On the info screen (its compose view): "don't show again", then the button with the close text. */
    fun dismissForGood(info: Fragment, closeText: String) {
        val infoScreen = (info.requireView() as ViewGroup).getChildAt(0) as RootForTest
        fun click(node: (SemanticsNode) -> Boolean) {
            shadowOf(Looper.getMainLooper()).idle()
            infoScreen.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first(node)
                .config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        click { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        click { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == closeText }
    }

    /** The list laid out on a phone's screen, then its first row. */
    fun firstRow(list: RecyclerView): RecyclerView.ViewHolder? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list.findViewHolderForAdapterPosition(0)
    }

    /** Lets the main looper run, without moving its clock on, until done or about five seconds have gone by. */
    fun await(done: () -> Boolean) {
        for (step in 0 until 250) {
            if (done()) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
