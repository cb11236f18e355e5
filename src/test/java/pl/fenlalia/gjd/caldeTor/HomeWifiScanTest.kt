package pl.fenlalia.gjd.caldeTor

import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.api2.PgpsApi
import app.zone.api.ZoneApi
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.caldeTor.fragments.HomeWifiScanningFragment
import pl.fenlalia.gjd.providers.ZonesDataHolder
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.zones.ZonesActivity
import pl.fenlalia.gjd.zones.api.ZoneHomeWifiModel
import pl.fenlalia.gjd.zones.fragments.AddFirstZoneFragment
import pl.fenlalia.gjd.zones.fragments.HomeWifiListFragment
import pl.fenlalia.gjd.zones.fragments.SetZoneLocationFragment
import pl.fenlalia.gjd.zones.fragments.SetZoneRadiusFragment
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Zone

/**
 * Home Wi-Fi from the start: a place added from the main map's menu of a watch that scans Wi-Fi goes, after its
 * notifications step, to the watch's scan; the networks it finds are listed, the one picked is saved in the zone. An
 * edited zone reaches the same scan from its place's home Wi-Fi list.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeWifiScanTest {

    @get:Rule val stub = StubServerRule()

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun theNetworkPickedFromTheWatchsScanIsSavedInTheNewZone() {
        val (account, watch) = scanningWatch("48600101030", "350000001010301")
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { (map.selectedLocalizable as? GpsTracker)?.latLng != null }
        val zones = addPlace(map)

        MainMapStart.await(zones) { current(zones) is AddFirstZoneFragment }
        zones.findViewById<View>(R.id.reminderAddButton)!!.performClick()
        MainMapStart.await(zones) { current(zones) is SetZoneLocationFragment }
        (current(zones) as SetZoneLocationFragment).binding.searchAddressView.setText("Home")
        (current(zones) as SetZoneLocationFragment).binding.btnConfirm.performClick()
        MainMapStart.await(zones) { (current(zones) as? SetZoneRadiusFragment)?.currentRadiusValue != null }
        (current(zones) as SetZoneRadiusFragment).viewBinding.tvChangeButton.performClick()
        MainMapStart.await(zones) { zones.findViewById<RecyclerView>(R.id.zone_notification_settings_fragment_recyclerView)?.adapter?.itemCount == 1 }
        zones.findViewById<View>(R.id.spanCityButton)!!.performClick()

        // The notifications step hands the zone to the watch's scan
        var started: android.content.Intent? = null
        MainMapStart.await(zones) {
            started = generateSequence { shadowOf(zones).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == CaldeTorActivity::class.java.name }
            started != null
        }
        val scan = scanAndPick(watch, started!!)

        val api = watch.api(ZoneApi::class.java)
        MainMapStart.await(scan) { api.getZones().blockingGet().isNotEmpty() }
        val saved = api.getZones().blockingGet().single()
        assertEquals("Home" to listOf("Home-5G"), saved.name to saved.wifiNetworks!!.map { it.ssid })
        MainMapStart.await(scan) { scan.isFinishing }
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(scan).resultCode)
    }

    /**
     * In the edit flow: a zone tapped in the list of the watch's zones screen opens at its place, whose home
     * Wi-Fi button lists the zone's networks; their change button sends the watch to scan, and the network picked
     * there replaces the zone's at the stand-in. A network found that is another zone's home network can't be
     * picked: tapped, it gets the scan's confirm dialog naming that zone.
     */
    @Test
    fun aNetworkScannedForAnEditedZoneReplacesItsHomeWifi() {
        val (account, watch) = scanningWatch("48600101040", "350000001010401")
        val api = watch.api(ZoneApi::class.java)
        val repository = ZonesApiRepository(watch.api(PgpsApi::class.java), api)
        repository.createZone(Zone("Home", 52.23, 21.01, 300, emptyList())
            .apply { wifiNetworks = listOf(ZoneHomeWifiModel("aa:aa:aa:aa:aa:09", "Old-Net")) }).blockingAwait()
        repository.createZone(Zone("School", 52.25, 21.05, 300, emptyList())
            .apply { wifiNetworks = listOf(ZoneHomeWifiModel("aa:aa:aa:aa:aa:07", "School-Net")) }).blockingAwait()
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { (map.selectedLocalizable as? GpsTracker)?.latLng != null }
        val zones = addPlace(map)

        MainMapStart.await(zones) { zones.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 2 }
        val list = zones.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.getChildAt(0).performClick()
        MainMapStart.await(zones) { (current(zones) as? SetZoneLocationFragment)?.zoneSaved == true }
        zones.findViewById<View>(R.id.spanCityButton)!!.performClick()
        // The zone's own network is listed
        MainMapStart.await(zones) { (current(zones) as? HomeWifiListFragment)?.view?.let { texts(it.findViewById<ComposeView>(R.id.composeView)!!) }?.contains("Old-Net") == true }
        zones.findViewById<View>(R.id.wifiListButton)!!.performClick()

        val started = generateSequence { shadowOf(zones).nextStartedActivity }.first { it.component?.className == CaldeTorActivity::class.java.name }
        val scan = scanAndPick(watch, started, """,{"mac":"aa:aa:aa:aa:aa:07","ssid":"School-Net","signalStrength":"LOW","status":"UNAVAILABLE"}""") {
            click(it, "School-Net")
            MainMapStart.await(it) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(it.getString(R.string.network_error_dialog_message, "School"), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            MainMapStart.await(it) { !dialog.isShowing }
        }
        MainMapStart.await(scan) { api.getZones().blockingGet().first { it.name == "Home" }.wifiNetworks!!.map { it.ssid } == listOf("Home-5G") }
        MainMapStart.await(scan) { scan.isFinishing }
    }

    /** A paid account's online watch that scans Wi-Fi, where it is. */
    private fun scanningWatch(number: String, imei: String): Pair<StubAccount, StubTracker> {
        // Animations off, as on a test device: the scan's endless progress circle would keep the main looper busy
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val account = StubAccount(stub.server, number)
        val watch = StubTracker(stub.server, account, imei)
        watch.input("device", """{"imei":"$imei","functionalities":["WIFI_SCAN"]}""")
        watch.input("tracker/${watch.id}", """{"currentStatus":{"online":true,"poweredOn":true,"configurationStatus":1,"configurationPercentage":100}}""")
        watch.input("tracker/${watch.id}/position", """{"lat":52.23,"lon":21.01}""")
        // An active subscription: the watch's menu offers places only then
        stub.server.markPaid(account.msisdn)
        return account to watch
    }

    /** The watch's scan opened as started; what the watch finds (and [more]) reaches it while it scans, "Home-5G" is picked and saved. */
    private fun scanAndPick(watch: StubTracker, started: android.content.Intent, more: String = "", beforePick: (CaldeTorActivity) -> Unit = {}): CaldeTorActivity {
        val scan = Robolectric.buildActivity(CaldeTorActivity::class.java, started).setup().get()
        MainMapStart.await(scan) { scanScreen(scan)?.view != null }
        MainMapStart.await(scan) {
            watch.input("tracker/${watch.id}/wifi-scan", """[{"mac":"aa:aa:aa:aa:aa:01","ssid":"Home-5G","signalStrength":"HIGH","status":"NEW"},
                {"mac":"aa:aa:aa:aa:aa:02","ssid":"Neighbour","signalStrength":"LOW","status":"NEW"}$more]""")
            texts(scan.findViewById(R.id.composeView)!!).containsAll(listOf("Home-5G", "Neighbour"))
        }
        beforePick(scan)
        click(scan, "Home-5G")
        scan.findViewById<View>(R.id.scanningButton)!!.performClick()
        return scan
    }

    /** The zones screen as the watch's menu on the main map opens it ("add place"). */
    private fun addPlace(map: MainMapActivity): ZonesActivity {
        // The main map's loading of the account's zones (ZonesListLoadedHandler's caller) is not in the build yet
        GlobalContext.get().get<ZonesDataHolder>().loadZonesList().blockingGet()
        map.mainMapMenu.views.moreButton.performClick()
        map.navigationView.menu.performIdentifierAction(R.id.menu_tracker_add_place, 0)
        val intent = generateSequence { shadowOf(map).nextStartedActivity }.first { it.component?.className == ZonesActivity::class.java.name }
        // The zones list's access check answers while the screen opens
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        return Robolectric.buildActivity(ZonesActivity::class.java, intent).setup().get()
    }

    private fun current(activity: ZonesActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.zones_nav_host)?.childFragmentManager?.primaryNavigationFragment

    private fun scanScreen(activity: CaldeTorActivity): HomeWifiScanningFragment? =
        activity.supportFragmentManager.findFragmentById(R.id.add_home_wifi_nav_host_frag)?.childFragmentManager?.fragments
            ?.filterIsInstance<HomeWifiScanningFragment>()?.firstOrNull()

    private fun composeRoot(view: ComposeView): RootForTest = (view.getChildAt(0) as RootForTest)

    private fun texts(view: ComposeView): List<String> =
        composeRoot(view).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    /** Taps the scanned network's card. */
    private fun click(activity: CaldeTorActivity, text: String) {
        val node = composeRoot(activity.findViewById(R.id.composeView)!!).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
        assertTrue(node.config[SemanticsActions.OnClick].action!!.invoke())
    }
}
