package pl.fenlalia.gjd.galveTro.view

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import menu.drawer.MainItem
import menu.drawer.MenuDrawerAdapter
import menu.drawer.OptionViewHolder
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker

/** The way a user reaches "locate my phone": from the launcher to the main map with a watch, then the drawer's item. */
object GalveTroStart {

    /** Logged in as [number] (paid when [paid]); the intent that the drawer's "locate my phone" item starts. */
    fun openedFromTheDrawer(server: StubServer, number: String, paid: Boolean): Intent {
        val account = StubAccount(server, number)
        StubTracker(server, account, "35000000" + number.takeLast(7))
        if (paid) server.markPaid(number)
        val map = MainMapStart.loggedIn(account)
        val list = map.viewBinding.mapFluxChildRecyclerView
        val adapter = list.adapter as MenuDrawerAdapter
        MainMapStart.await(map) { adapter.itemCount > 0 }
        val item = adapter.currentList.indexOfFirst {
            it is MainItem && it.menuMainItemData.name == map.getString(R.string.drawer_precise_locating)
        }
        list.scrollToPosition(item)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        (list.findViewHolderForAdapterPosition(item) as OptionViewHolder).binding.rootLayout.performClick()
        // The latest start; the earlier ones (the splash's start of the main map) are taken off the process-wide list
        val opened = generateSequence { shadowOf(map).nextStartedActivity }.toList().first()
        assertEquals(GalveTroActivity::class.java.name, opened.component!!.className)
        return opened
    }

    /** The screen that GalveTroActivity's navigation host shows. */
    fun screenOf(activity: GalveTroActivity): Fragment {
        MainMapStart.await(activity) { activity.supportFragmentManager.findFragmentById(R.id.galveTroNavHostFragment)?.childFragmentManager?.fragments?.firstOrNull() != null }
        return activity.supportFragmentManager.findFragmentById(R.id.galveTroNavHostFragment)!!.childFragmentManager.fragments.first()
    }
}
