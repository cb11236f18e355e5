package pl.fenlalia.gjd.zones

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import localizable.LocalizableProvider
import menu.drawer.MainItem
import menu.drawer.MenuDrawerAdapter
import menu.drawer.OptionViewHolder
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.caldeTor.CaldeTorActivity
import pl.fenlalia.gjd.caldeTor.CaldeTorArgs
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.providers.ZonesDataHolder
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.zones.fragments.AddFirstZoneFragment
import pl.fenlalia.gjd.zones.fragments.HomeWifiBenefitsFragment
import pl.fenlalia.gjd.zones.fragments.SelectTrackerFragment
import pl.fenlalia.gjd.zones.fragments.SetZoneLocationFragment
import pl.fenlalia.gjd.zones.fragments.SetZoneRadiusFragment
import pl.fenlalia.gjd.zones.viewmodel.SelectTrackerViewModel
import zonescontract.ZoneIdAction
import app.velbezo.VelbeZoController
import androidx.navigation.fragment.NavHostFragment

/**
 * A new zone with a watch that scans Wi-Fi: the home Wi-Fi page of a new zone offers the tracker selection; the
 * watch picked there takes the zone on to the watch's Wi-Fi scan.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SelectTrackerFragmentTest {

    @get:Rule val stub = StubServerRule()

    @Test
    fun theWatchPickedForANewZoneScansItsWifi() {
        val (activity, localId) = trackerStep("48600101031", "350000001010311")
        val next = activity.findViewById<Button>(R.id.select_tracker_button)!!
        // Nothing picked yet: the step can't go on
        assertFalse(next.isEnabled)
        pick(activity, localId)
        MainMapStart.await(activity) { next.isEnabled }
        next.performClick()

        var scan: Intent? = null
        MainMapStart.await(activity) {
            scan = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == CaldeTorActivity::class.java.name }
            scan != null
        }
        val args = BundleCompat.getParcelable(scan!!.extras!!, "caldeTorArgsHolder", CaldeTorArgs::class.java)!!
        assertEquals("School" to localId, args.zoneData.name to args.controlData.homeWifiTrackerId)
    }

    @Test
    fun skippingTheStepLeavesTheZoneWithoutAHomeWifiTracker() {
        val (activity, localId) = trackerStep("48600101032", "350000001010321")
        pick(activity, localId)
        val controller = activity.scope.get<VelbeZoController>()
        MainMapStart.await(activity) { controller.state.homeWifiTrackerId == localId }
        shadowOf(activity).clickMenuItem(R.id.action_button)

        // Back at the place, as the tracker step moves on without a scan
        MainMapStart.await(activity) { current(activity) is SetZoneLocationFragment }
        assertEquals(0L, controller.state.homeWifiTrackerId)
        assertEquals(null, generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
            .firstOrNull { it.component?.className == CaldeTorActivity::class.java.name })
    }

    /** A paid account's Wi-Fi-scanning watch; a new zone named "School" up to the tracker step. */
    private fun trackerStep(number: String, imei: String): Pair<ZonesActivity, Long> {
        val (account, watch) = DashboardStart.watch(stub.server, number, imei, "WIFI_SCAN")
        // Past its first configuration: a watch still being set up can't be located, nor scan for a zone
        watch.input("tracker/${watch.id}", """{"currentStatus":{"trackerId":${watch.id},"configurationStatus":1,"configurationPercentage":100}}""")
        // A watch without a paid subscription can't be located
        stub.server.markPaid(account.msisdn)
        val activity = openZones(MainMapStart.loggedIn(account))
        MainMapStart.await(activity) { current(activity) is AddFirstZoneFragment }
        activity.findViewById<View>(R.id.reminderAddButton)!!.performClick()
        MainMapStart.await(activity) { current(activity) is SetZoneLocationFragment }
        (current(activity) as SetZoneLocationFragment).binding.searchAddressView.setText("School")
        (current(activity) as SetZoneLocationFragment).binding.btnConfirm.performClick()
        MainMapStart.await(activity) { (current(activity) as? SetZoneRadiusFragment)?.currentRadiusValue != null }
        // The home Wi-Fi page, as the location step opens it for a zone to be scanned again (that step's
        // place-change confirmations, which set it going, are not in the build)
        (activity.supportFragmentManager.findFragmentById(R.id.zones_nav_host) as NavHostFragment).navController.navigate(R.id.homeWifiBenefitsFragment)
        MainMapStart.await(activity) { current(activity) is HomeWifiBenefitsFragment }
        activity.findViewById<View>(R.id.benefitsButton)!!.performClick()

        MainMapStart.await(activity) { current(activity) is SelectTrackerFragment }
        val next = activity.findViewById<Button>(R.id.select_tracker_button)!!
        MainMapStart.await(activity) { next.text == activity.getString(R.string.common_next) }
        val localId = (GlobalContext.get().get<LocalizableProvider>() as LocalizableDataHolder).localizables.single { it.serverId == watch.id }.id
        return activity to localId
    }

    /** The watch tapped in the list (the list's own call; the Compose list can't be tapped here). */
    private fun pick(activity: ZonesActivity, localId: Long) =
        ViewModelProvider(current(activity)!!)[SelectTrackerViewModel::class.java].handleIntent(ZoneIdAction(localId))

    /** The zones screen as the main map's drawer opens it. */
    private fun openZones(map: MainMapActivity): ZonesActivity {
        // The main map's loading of the account's zones (ZonesListLoadedHandler's caller) is not in the build yet
        GlobalContext.get().get<ZonesDataHolder>().loadZonesList().blockingGet()
        val drawer = map.viewBinding.mapFluxChildRecyclerView
        val adapter = drawer.adapter as MenuDrawerAdapter
        MainMapStart.await(map) { adapter.itemCount > 0 }
        val item = adapter.currentList.indexOfFirst { it is MainItem && it.menuMainItemData.name == "Add a place" }
        drawer.scrollToPosition(item)
        drawer.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        drawer.layout(0, 0, 1080, 4000)
        (drawer.findViewHolderForAdapterPosition(item) as OptionViewHolder).binding.rootLayout.performClick()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        return Robolectric.buildActivity(ZonesActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
    }

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    private fun current(activity: ZonesActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.zones_nav_host)?.childFragmentManager?.primaryNavigationFragment
}
