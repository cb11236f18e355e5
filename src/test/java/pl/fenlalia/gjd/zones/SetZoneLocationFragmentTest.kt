package pl.fenlalia.gjd.zones

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.api2.PgpsApi
import app.zone.api.ZoneApi
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import menu.drawer.MainItem
import menu.drawer.MenuDrawerAdapter
import menu.drawer.OptionViewHolder
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.zones.fragments.AddFirstZoneFragment
import pl.fenlalia.gjd.zones.fragments.SetZoneLocationFragment
import pl.fenlalia.gjd.zones.fragments.SetZoneRadiusFragment
import pl.fenlalia.gjd.zones.fragments.ZonesListFragment
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import pl.fenlalia.tracker.beans.Zone

/**
 * Zones from the start, the drawer's places item opening the zones screen. A new zone's name, radius and
 * notifications steps save it on the server stand-in, notifying the watch. A zone tapped in the list opens its
 * location step, a new name confirmed is saved there; the menu's delete removes it. A second zone is added from the
 * list's add button.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SetZoneLocationFragmentTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun aNewZoneIsAddedThroughItsSteps() {
        val account = StubAccount(stub.server, "48600101021")
        val watch = StubTracker(stub.server, account, "350000001010211")
        val activity = openZones(MainMapStart.loggedIn(account))
        MainMapStart.await(activity) { current(activity) is AddFirstZoneFragment }
        activity.findViewById<View>(R.id.reminderAddButton)!!.performClick()

        val radius = throughTheSteps(activity, "School")
        val zones = watch.api(ZoneApi::class.java)
        MainMapStart.await(activity) { zones.getZones().blockingGet().isNotEmpty() }
        val saved = zones.getZones().blockingGet().single()
        assertEquals(Triple("School", radius, listOf(watch.id)), Triple(saved.name, saved.radius, saved.events!!.map { it.objectId }))

        // Back on the list, its add button leads through the same steps to a second zone
        MainMapStart.await(activity) { current(activity) is ZonesListFragment }
        activity.findViewById<View>(R.id.button)!!.performClick()
        throughTheSteps(activity, "Park")
        MainMapStart.await(activity) { zones.getZones().blockingGet().size == 2 }
        assertEquals(setOf("School", "Park"), zones.getZones().blockingGet().map { it.name }.toSet())
    }

    /** With a zone already held, the drawer's "Add a place" lists it; its add button leads to a second zone. */
    @Test
    fun aSecondZoneIsAddedFromTheDrawer() {
        val account = StubAccount(stub.server, "48600101022")
        val watch = StubTracker(stub.server, account, "350000001010221")
        val zones = ZonesApiRepository(watch.api(PgpsApi::class.java), watch.api(ZoneApi::class.java))
        zones.createZone(Zone("School", 52.23, 21.01, 300, emptyList())).blockingAwait()
        val activity = openZones(MainMapStart.loggedIn(account))

        MainMapStart.await(activity) { current(activity) is ZonesListFragment }
        activity.findViewById<View>(R.id.button)!!.performClick()
        throughTheSteps(activity, "Park")
        MainMapStart.await(activity) { zones.getAllZones().blockingGet().size == 2 }
    }

    /** The location step named [name] and confirmed, the radius step's radius taken, the notifications step's save; gives the radius. */
    private fun throughTheSteps(activity: ZonesActivity, name: String): Int {
        MainMapStart.await(activity) { current(activity) is SetZoneLocationFragment }
        val location = current(activity) as SetZoneLocationFragment
        location.binding.searchAddressView.setText(name)
        location.binding.btnConfirm.performClick()

        MainMapStart.await(activity) { (current(activity) as? SetZoneRadiusFragment)?.currentRadiusValue != null }
        val radius = (current(activity) as SetZoneRadiusFragment).currentRadiusValue!!
        (current(activity) as SetZoneRadiusFragment).viewBinding.tvChangeButton.performClick()

        // The notifications step lists the watch, to be told on entering and leaving; its button saves the zone
        MainMapStart.await(activity) { activity.findViewById<RecyclerView>(R.id.zone_notification_settings_fragment_recyclerView)?.adapter?.itemCount == 1 }
        activity.findViewById<View>(R.id.spanCityButton)!!.performClick()
        return radius
    }

    @Test
    fun aZoneIsRenamedAndDeletedFromItsLocationStep() {
        val account = StubAccount(stub.server, "48600101020")
        val watch = StubTracker(stub.server, account, "350000001010201")
        val zones = ZonesApiRepository(watch.api(PgpsApi::class.java), watch.api(ZoneApi::class.java))
        zones.createZone(Zone("School", 52.23, 21.01, 300, emptyList())).blockingAwait()
        val activity = openZones(MainMapStart.loggedIn(account))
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

    /** The zones screen as the main map's drawer opens it. */
    private fun openZones(map: MainMapActivity): ZonesActivity {
        val drawer = map.viewBinding.mapFluxChildRecyclerView
        val adapter = drawer.adapter as MenuDrawerAdapter
        MainMapStart.await(map) { adapter.itemCount > 0 }
        val item = adapter.currentList.indexOfFirst { it is MainItem && it.menuMainItemData.name == "Add a place" }
        drawer.scrollToPosition(item)
        layOut(drawer)
        (drawer.findViewHolderForAdapterPosition(item) as OptionViewHolder).binding.rootLayout.performClick()
        // The zones list's access check answers while the screen opens, before a zone is tapped
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        return Robolectric.buildActivity(ZonesActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
    }

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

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
