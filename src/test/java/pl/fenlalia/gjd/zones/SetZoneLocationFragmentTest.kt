package pl.fenlalia.gjd.zones

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.api2.PgpsApi
import app.zone.api.ZoneApi
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import menu.drawer.MainItem
import menu.drawer.MenuDrawerAdapter
import menu.drawer.OptionViewHolder
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.providers.ZonesDataHolder
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.zones.fragments.AddFirstZoneFragment
import pl.fenlalia.gjd.zones.fragments.SetZoneLocationFragment
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import pl.fenlalia.tracker.beans.Zone

/**
 * Issue 10 job 2 from the start: the drawer's places item, a zone tapped in the list opens its location step, a new
 * name confirmed is saved on the server stand-in; the menu's delete removes it there.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SetZoneLocationFragmentTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun aZoneIsRenamedAndDeletedFromItsLocationStep() {
        val account = StubAccount(stub.server, "48600101020")
        val watch = StubTracker(stub.server, account, "350000001010201")
        val zones = ZonesApiRepository(watch.api(PgpsApi::class.java), watch.api(ZoneApi::class.java))
        zones.createZone(Zone("School", 52.23, 21.01, 300, emptyList())).blockingAwait()
        val map = MainMapStart.loggedIn(account)
        // The main map's loading of the account's zones (ZonesListLoadedHandler's caller) is not in the build yet
        GlobalContext.get().get<ZonesDataHolder>().loadZonesList().blockingGet()

        val drawer = map.viewBinding.mapFluxChildRecyclerView
        val adapter = drawer.adapter as MenuDrawerAdapter
        MainMapStart.await(map) { adapter.itemCount > 0 }
        val item = adapter.currentList.indexOfFirst { it is MainItem && it.menuMainItemData.name == "Add a place" }
        drawer.scrollToPosition(item)
        layOut(drawer)
        (drawer.findViewHolderForAdapterPosition(item) as OptionViewHolder).binding.rootLayout.performClick()
        val activity = Robolectric.buildActivity(ZonesActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        MainMapStart.await(activity) { activity.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1 }
        openTheListedZone(activity)

        MainMapStart.await(activity) { (current(activity) as? SetZoneLocationFragment)?.binding?.searchAddressView?.text.toString() == "School" }
        val location = current(activity) as SetZoneLocationFragment
        location.binding.searchAddressView.setText("Sports club")
        location.binding.btnConfirm.performClick()
        MainMapStart.await(activity) { zones.getAllZones().blockingGet().single().name == "Sports club" }

        MainMapStart.await(activity) { current(activity) !is SetZoneLocationFragment }
        openTheListedZone(activity)
        MainMapStart.await(activity) { (current(activity) as? SetZoneLocationFragment)?.zoneSaved == true }
        shadowOf(activity).clickMenuItem(R.id.remove)
        MainMapStart.await(activity) { zones.getAllZones().blockingGet().isEmpty() }
        // With no zone left the screen starts over at the first zone
        MainMapStart.await(activity) { current(activity) is AddFirstZoneFragment }
    }

    private fun current(activity: ZonesActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.zones_nav_host)?.childFragmentManager?.primaryNavigationFragment

    private fun openTheListedZone(activity: ZonesActivity) {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        layOut(list)
        list.getChildAt(0).performClick()
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }
}
