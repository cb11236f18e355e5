package pl.fenlalia.gjd.activity

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ShortcutManager
import android.widget.TextView
import android.util.TypedValue
import android.widget.ImageButton
import androidx.core.view.GravityCompat
import androidx.core.view.children
import menu.drawer.MainItem
import menu.drawer.MenuDrawerAdapter
import menu.drawer.OptionViewHolder
import androidx.appcompat.app.AlertDialog
import android.net.Uri
import android.view.MenuItem
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.EditText
import com.google.android.gms.maps.GoogleMap
import android.widget.PopupMenu
import app.core.DebugOptions
import pl.fenlalia.gjd.debug.DebugActivity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.gjd.fragment.LocalizationPopupFragment
import pl.fenlalia.gjd.fragment.InvitationPopupFragment
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.adapter.LocalizableItem
import pl.fenlalia.gjd.adapter.LocalizableListAdapter
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import org.junit.Rule
import androidx.recyclerview.widget.RecyclerView
import app.dialogs2.LicenseAdapter
import app.dialogs2.LicenseItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import device.DeviceCapabilities
import app.network.crypto.KeyProvider
import app.core.AppPreferences
import app.di4.UserScopes
import org.koin.core.context.GlobalContext
import app.model2.OperatorProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pl.fenlalia.gjd.GJDApplication
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.zones.ZonesActivity
import pl.fenlalia.gjd.packages.MyPackagesActivity
import pl.fenlalia.gjd.packages.domain.MyPackagesArgs
import pl.fenlalia.gjd.packages.domain.MyPackagesStartDestination
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.login.LoginFeatureActivity

/** The main map from the program's start, logged in against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MainMapActivityTest {

    @get:Rule val stub = StubServerRule()

    /** The account's watch is in the main map's list, selected, and drawn on the map where it reported. */
    @Test
    fun theWatchIsListedSelectedAndOnTheMap() {
        val account = StubAccount(stub.server, "48600100810")
        val watch = StubTracker(stub.server, account, "350000000000101")
        watch.input("tracker/${watch.id}/position", """{"lat":52.2297,"lon":21.0122,"accuracy":40}""")

        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.googleMap?.markers?.isNotEmpty() == true }

        val listed = (map.localizablesList.adapter as LocalizableListAdapter).currentList.filterIsInstance<LocalizableItem>()
        assertEquals(listOf(watch.id), listed.map { (it.localizable as GpsTracker).serverId })
        assertEquals(watch.id, (map.selectedLocalizable as GpsTracker).serverId)
        assertEquals(setOf(LatLng(52.2297, 21.0122)), map.googleMap!!.markers.filter { it.isVisible }.map { it.position }.toSet())
        // The map's surface is on the screen under the list and the sheet, and the watch's place on it is above the sheet
        assertTrue(map.mapView.isShown && map.mapView.height > 0)
        val sheet = map.bottomSheetWidget.viewBinding.constraintLayout
        MainMapStart.await(map) { map.googleMap!!.projection.toScreenLocation(LatLng(52.2297, 21.0122)).y < IntArray(2).also(sheet::getLocationInWindow)[1] }
    }

    /** Every watch with a position gets its marker once the map and the account's watches are in, the unselected one too. */
    @Test
    fun everyWatchWithAPositionIsOnTheMap() {
        val account = StubAccount(stub.server, "48600100836")
        val first = StubTracker(stub.server, account, "350000000000124")
        val second = StubTracker(stub.server, account, "350000000000125")
        first.input("tracker/${first.id}/position", """{"lat":52.2297,"lon":21.0122,"accuracy":40}""")
        second.input("tracker/${second.id}/position", """{"lat":52.4084,"lon":16.9342,"accuracy":40}""")

        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable != null }

        assertEquals(setOf(LatLng(52.2297, 21.0122), LatLng(52.4084, 16.9342)),
            map.googleMap!!.markers.filter { it.isVisible }.map { it.position }.toSet())
    }

    /** A finger's tap on each watch's marker selects that watch, and the sheet shows its name. */
    @Test
    fun aTapOnAWatchsMarkerSelectsIt() {
        val account = StubAccount(stub.server, "48600100890")
        val places = listOf("Ala" to LatLng(52.2297, 21.0122), "Ola" to LatLng(52.4084, 16.9342)).associate { (name, at) ->
            val watch = StubTracker(stub.server, account, "35000000000990" + (if (name == "Ala") 3 else 4))
            watch.input("tracker/${watch.id}", """{"name":"$name"}""")
            watch.input("tracker/${watch.id}/position", """{"lat":${at.latitude},"lon":${at.longitude},"accuracy":40}""")
            name to at
        }
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable != null }

        // The one not selected first
        for (name in places.keys.sortedBy { it == map.selectedLocalizable!!.name }) {
            val at = map.googleMap!!.projection.toScreenLocation(places.getValue(name))
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                map.mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x.toFloat(), at.y.toFloat(), 0))
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(name, map.selectedLocalizable!!.name)
            assertEquals(name, map.bottomSheetWidget.viewBinding.markerInfoWidget.viewBinding.nameText.text.toString())
        }
    }

    /** The map options' satellite choice turns the map to satellite. */
    @Test
    fun theMapOptionsTurnTheMapToSatellite() {
        val account = StubAccount(stub.server, "48600100837")
        StubTracker(stub.server, account, "350000000000126")
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.googleMap != null }

        map.mapOptionsButton.performClick()
        val satellite = map.settingsBottomSheet.findViewById<CompoundButton>(R.id.optionTwo)!!
        MainMapStart.await(map) { map.settingsBottomSheet.isExpanded() && satellite.isShown }
        MainMapStart.tap(map, satellite)

        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.googleMap!!.mapType)
    }

    /** The selected watch's sheet shows its battery, its address with the fix's accuracy and its steps as the server gives them. */
    @Test
    fun theSelectedWatchsSheetShowsItsBatteryAndAddress() {
        val account = StubAccount(stub.server, "48600100839")
        val watch = StubTracker(stub.server, account, "350000000000127")
        watch.input("tracker/${watch.id}", """{"currentStatus":{"online":true,"poweredOn":true,"configurationStatus":1,"batteryLevel":80,"stepsCounter":1234}}""")
        watch.input("tracker/${watch.id}/position", """{"lat":52.4084,"lon":16.9342,"accuracy":850,"description":"Stary Rynek, Poznań"}""")
        stub.server.markPaid(account.msisdn)
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable != null }
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = map.bottomSheetWidget.viewBinding.markerInfoWidget.viewBinding
        assertTrue(sheet.subtitleText.isShown && sheet.addressText.isShown)
        assertEquals("80%", sheet.subtitleText.text.toString())
        assertEquals("Stary Rynek, Poznań", sheet.addressText.text.toString())
        assertEquals("Stary Rynek, Poznań (850 m)", sheet.locationInfoText.text.toString())
        assertTrue(map.stepCounterLayout.isShown)
        assertEquals("1234", map.stepCounterView.text.toString())
    }

    /**
     * The main map's poll (GJD_gc) of a phone child waiting for its agreement; once the child agreed at the
     * server, the child the map holds gets the server's status, and a tap on it offers to locate it.
     */
    @Test
    fun aWaitingChildsStatusIsRefreshedByThePoll() {
        val account = StubAccount(stub.server, "48600100831")
        account.send(ChildEditRequest("Ola", "48600200831", null))
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.supportFragmentManager.fragments.any { it is InvitationPopupFragment } }
        map.supportFragmentManager.fragments.first { it is InvitationPopupFragment }.requireView().findViewById<View>(R.id.acceptButton)!!.performClick()
        MainMapStart.await(map) { shadowOf(map).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }

        stub.server.childAgrees("48600200831")

        val repository = (map.localizableProvider.value as LocalizableDataHolder).localizableRepository
        MainMapStart.await(map) { repository.childTrackers.single().status == Child.CHILD_STATUS_PARENT_YES_LOC_YES }
        MainMapStart.await(map) { map.localizablesList.findViewHolderForAdapterPosition(0) != null }
        map.localizablesList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        MainMapStart.await(map) { map.supportFragmentManager.fragments.any { it is LocalizationPopupFragment } }
    }

    /** The invitation popup's more-info button opens the about page of the remote dialog, not its SMS template. */
    @Test
    fun theInvitationsMoreInfoOpensTheRemoteAboutPage() {
        val account = StubAccount(stub.server, "48600100832")
        account.send(ChildEditRequest("Ola", "48600200832", null))
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("MainMapActivity_getLocAgreement_remoteConfig_dialog" to
            """{"show":true,"positiveButtonParam":"Join me %s|48500100200","negativeButtonParam":"https://example.com/about"}"""))
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.supportFragmentManager.fragments.any { it is InvitationPopupFragment } }
        map.supportFragmentManager.fragments.first { it is InvitationPopupFragment }.requireView().findViewById<View>(R.id.declineButton)!!.performClick()

        assertEquals("https://example.com/about", shadowOf(map).nextStartedActivity.getStringExtra("pl.fenlalia.gjd.IntentExtras.URL"))
    }

    /**
     * A phone child waiting for its agreement beside a watch: once the child agreed at the server, the map takes
     * the agreement, and a tap on the child's row offers to locate it.
     */
    @Test
    fun aWaitingChildsAgreementBesideAWatchIsTaken() {
        val account = StubAccount(stub.server, "48600100851")
        StubTracker(stub.server, account, "350000000000851")
        account.send(ChildEditRequest("Ola", "48600200851", null))
        val map = MainMapStart.loggedIn(account)
        val repository = (map.localizableProvider.value as LocalizableDataHolder).localizableRepository
        MainMapStart.await(map) { repository.childTrackers.size == 1 && repository.gpsTrackers.size == 1 }

        stub.server.childAgrees("48600200851")

        MainMapStart.await(map) { repository.childTrackers.single().status == Child.CHILD_STATUS_PARENT_YES_LOC_YES }
        val adapter = map.localizablesList.adapter as LocalizableListAdapter
        MainMapStart.await(map) { map.localizablesList.findViewHolderForAdapterPosition(adapter.positionOfId(repository.childTrackers.single().id)) != null }
        map.localizablesList.findViewHolderForAdapterPosition(adapter.positionOfId(repository.childTrackers.single().id))!!.itemView.performClick()
        MainMapStart.await(map) { map.supportFragmentManager.fragments.any { it is LocalizationPopupFragment } }
    }

    /** The main map's drawer, filled at its start, opens the zones screen from its "Add a place" item. */
    @Test
    fun theDrawersZonesItemOpensTheZonesScreen() {
        val account = StubAccount(stub.server, "48600100811")
        StubTracker(stub.server, account, "350000000000102")
        val map = MainMapStart.loggedIn(account)

        MainMapStart.openDrawerItem(map, "Add a place")

        assertEquals(ZonesActivity::class.java.name, shadowOf(map).nextStartedActivity.component!!.className)
    }

    /** On a phone with no app that opens a web link, the drawer's shop item leaves the main map open: no crash. */
    @Test
    fun theDrawersShopItemWithNoBrowserLeavesTheMapOpen() {
        val account = StubAccount(stub.server, "48600100897")
        StubTracker(stub.server, account, "350000000000897")
        val map = MainMapStart.loggedIn(account)
        // No browser: a link that no app handles is refused, as a device refuses it
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val crashes = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> if (thread == map.mainLooper.thread) crashes.add(error); handler.uncaughtException(thread, error) }

        MainMapStart.openDrawerItem(map, map.getString(R.string.drawer_shop))
        Thread.setDefaultUncaughtExceptionHandler(handler)

        assertEquals(emptyList<Throwable>(), crashes)
        assertFalse(map.isFinishing)
    }

    /** The map left and shown again three times without a new pick goes on: no error of its thread reaches the crash handler, and the drawer still opens its screens. */
    @Test
    fun theMapShownAgainWithoutANewPickGoesOn() {
        val account = StubAccount(stub.server, "48600100891")
        StubTracker(stub.server, account, "350000000000991")
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable != null }
        val crashes = ArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        Thread.setDefaultUncaughtExceptionHandler { thread, error -> if (thread == map.mainLooper.thread) crashes.add(error); handler.uncaughtException(thread, error) }

        repeat(3) { MainMapStart.mapController.pause().stop().restart().start().resume(); shadowOf(Looper.getMainLooper()).idle() }
        Thread.setDefaultUncaughtExceptionHandler(handler)

        assertEquals(emptyList<Throwable>(), crashes)
        MainMapStart.openDrawerItem(map, "Add a place")
        assertEquals(ZonesActivity::class.java.name, shadowOf(map).nextStartedActivity.component!!.className)
    }

    /**
     * An account with no device yet: the add panel lies below the toolbar and covers the map's buttons with the
     * theme's background; the toolbar's menu button, tapped, opens the drawer; its settings row, tapped, opens the settings.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theDrawerOfAnAccountWithNoDeviceOpensTheSettings() {
        val map = MainMapStart.loggedIn(StubAccount(stub.server, "48600100850"))
        MainMapStart.await(map) { map.supportFragmentManager.findFragmentByTag("AddToServiceFragment")?.view?.isShown == true }
        val shot = Bitmap.createBitmap(map.window.decorView.width, map.window.decorView.height, Bitmap.Config.ARGB_8888)
        val frame = Canvas(shot)
        map.window.decorView.draw(frame)
        val background = TypedValue().also { map.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        for (button in listOf(map.mapOptionsButton, map.myLocationButton)) {
            val at = IntArray(2).also(button::getLocationInWindow)
            assertEquals(Integer.toHexString(background), Integer.toHexString(shot.getPixel(at[0] + button.width / 2, at[1] + button.height / 2)))
        }

        MainMapStart.tap(map, map.toolbar.children.first { it is ImageButton })
        val list = map.viewBinding.mapFluxChildRecyclerView
        fun settings() = (list.adapter as MenuDrawerAdapter).currentList
            .indexOfFirst { it is MainItem && it.menuMainItemData.name == map.getString(R.string.drawer_settings) }
            .let { (list.findViewHolderForAdapterPosition(it) as? OptionViewHolder)?.binding?.rootLayout }
        MainMapStart.await(map) { map.window.decorView.draw(frame); map.drawerLayout.isDrawerOpen(GravityCompat.START) && settings()?.isShown == true }

        MainMapStart.tap(map, settings()!!)
        assertEquals(SettingsActivity::class.java.name, shadowOf(map).nextStartedActivityForResult.intent.component!!.className)
    }

    /** The drawer's settings item opens the settings; turning the details protection on keeps it. */
    @Test
    fun theSettingsKeepTheBiometricSwitch() {
        val settings = MainMapStart.drawerScreen(stub.server, "48600100812", R.string.drawer_settings) as FragmentActivity
        val fragment = settings.supportFragmentManager.fragments.single() as PreferenceFragmentCompat
        val key = settings.getString(R.string.key_biometric_details)
        fragment.findPreference<SwitchPreference>(key)!!.performClick()

        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean(key, false))
    }

    /** "locate" on the selected, online watch asks the server to locate it. */
    @Test
    fun locateNowAsksTheServerToLocateTheWatch() {
        val account = StubAccount(stub.server, "48600100813")
        val watch = StubTracker(stub.server, account, "350000000000104")
        watch.input("tracker/${watch.id}/position", """{"lat":52.2297,"lon":21.0122,"accuracy":40}""")
        watch.input("tracker/${watch.id}", """{"currentStatus":{"online":true,"batteryLevel":80}}""")
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable != null }

        map.mainMapMenu.views.refreshButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.localizeButton)?.performClick()

        MainMapStart.await(map) { "localize ${watch.id}" in stub.server.commands() }
    }

    /** On a watch that can be tracked live, "locate" offers live tracking; it starts, and the same button stops it. */
    @Test
    fun liveTrackingStartsAndStopsFromTheLocateButton() {
        val (map, watch) = MainMapStart.liveTrackingStarted(stub.server, "48600100820", "350000000000111")
        MainMapStart.await(map) { (map.selectedLocalizable as GpsTracker).liveTrackingStatus }
        assertTrue("live-tracking-start ${watch.id}" in stub.server.commands())

        map.mainMapMenu.views.refreshButton.performClick()
        MainMapStart.await(map) { "live-tracking-stop ${watch.id}" in stub.server.commands() }
    }

    /** The bottom sheet's route button sends the selected watch's position to an outside maps app. */
    @Test
    fun theRouteButtonNavigatesToTheWatchInAMapsApp() {
        val account = StubAccount(stub.server, "48600100814")
        val watch = StubTracker(stub.server, account, "350000000000105")
        watch.input("tracker/${watch.id}/position", """{"lat":52.2297,"lon":21.0122,"accuracy":40}""")
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable?.position != null }

        map.mainMapMenu.views.showRoute.performClick()

        val intent = shadowOf(map).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://maps.google.com/maps?daddr=52.2297,21.0122", intent.dataString)
    }

    /** The bottom sheet's call button opens the dialer with the selected watch's number. */
    @Test
    fun theCallButtonOpensTheDialerWithTheWatchsNumber() {
        val account = StubAccount(stub.server, "48600100815")
        val watch = StubTracker(stub.server, account, "350000000000106")
        watch.input("tracker/${watch.id}", """{"msisdn":"48600200300"}""")
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable != null }

        map.mainMapMenu.views.callButton.performClick()

        val intent = shadowOf(map).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:48600200300", intent.dataString)
    }

    /** On a paid, set-up watch the more menu's favourite item marks it favourite on the server (GJDVIP_tf). */
    @Test
    fun theMoreMenuMarksThePaidWatchFavourite() {
        val map = openPaidWatch("48600100821", "350000000000112")
        // The drawer slides in as the screen's frames are drawn
        val frame = Canvas(Bitmap.createBitmap(map.window.decorView.width, map.window.decorView.height, Bitmap.Config.ARGB_8888))
        MainMapStart.await(map) { map.window.decorView.draw(frame); map.drawerLayout.isDrawerOpen(map.navigationView) }

        // The item's row in the drawer that the more button opened, tapped where it shows
        val title = map.navigationView.menu.findItem(R.id.menu_localizable_favourite)!!.title.toString()
        MainMapStart.tap(map, textView(map.navigationView, title)!!)

        // The app flips its own flag once the server confirmed
        MainMapStart.await(map) { map.selectedLocalizable!!.isFavourite }
    }

    /** On a paid, powered-on watch the more menu's turn-off item, confirmed, asks the server to switch it off. */
    @Test
    fun theMoreMenuTurnsThePaidWatchOff() {
        val map = openPaidWatch("48600100822", "350000000000113")

        // The watch's drawer offers none of a phone child's items
        assertNull(map.navigationView.menu.findItem(R.id.menu_device_request_check_in))
        assertTrue(map.navigationView.menu.performIdentifierAction(R.id.menu_tracker_remote_power_off, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's confirming button is the binding's secondButton, R.id.button
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.button)!!.performClick()

        MainMapStart.await(map) { stub.server.commands().any { it.startsWith("GJDPT_off ") } }
    }

    /** For a phone child the more button's popup, without the watch's items, asks the child to check in (GJD_ra). */
    @Test
    fun theMoreMenuAsksThePhoneChildToCheckIn() {
        val account = StubAccount(stub.server, "48600100827")
        account.send(ChildEditRequest("Ola", "Nowak", null))
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable != null }
        map.mainMapMenu.views.moreButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        val items = (0 until popup.adapter.count).map { (popup.adapter.getItem(it) as MenuItem).itemId }
        assertFalse(R.id.menu_tracker_remote_power_off in items || R.id.menu_tracker_volume in items)
        popup.performItemClick(null, items.indexOf(R.id.menu_device_request_check_in), 0)
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        MainMapStart.await(map) { stub.server.commands().any { it.startsWith("GJD_ra ") } }
    }

    private fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun openPaidWatch(msisdn: String, imei: String): MainMapActivity {
        val account = StubAccount(stub.server, msisdn)
        val paidWatch = StubTracker(stub.server, account, imei)
        paidWatch.input("device", """{"imei":"$imei","functionalities":["REMOTE_POWER_OFF"]}""")
        paidWatch.input("tracker/${paidWatch.id}", """{"currentStatus":{"online":true,"poweredOn":true,"configurationStatus":1}}""")
        stub.server.markPaid(msisdn)
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { map.selectedLocalizable != null }
        map.mainMapMenu.views.moreButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return map
    }

    /** Settings, account: a new name and e-mail go to the server (GJD_ek) and into the session. */
    @Test
    fun theAccountScreenSavesANewNameAndEmail() {
        val account = StubAccount(stub.server, "48600100816")
        StubTracker(stub.server, account, "350000000000107")
        val info = openAccountInfo(MainMapStart.loggedIn(account))

        info.binding.name.setText("Anna")
        info.binding.phoneNumber.setText("anna@example.com")
        shadowOf(info).clickMenuItem(R.id.save)

        MainMapStart.await(info) { info.isFinishing }
        assertEquals(-43, shadowOf(info).resultCode)
        assertEquals("Anna", GJDApplication.instance.dataHolder.userName)
        assertEquals("anna@example.com", GJDApplication.instance.dataHolder.userEmail)
    }

    /** The account screen's menu changes the password (GJD_ep) once the current one is given; the new one logs in. */
    @Test
    fun theAccountMenuChangesThePassword() {
        val account = StubAccount(stub.server, "48600100817")
        StubTracker(stub.server, account, "350000000000108")
        val info = openAccountInfo(MainMapStart.loggedIn(account))

        shadowOf(info).clickMenuItem(R.id.menu_change_password)
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, shadowOf(info).nextStartedActivityForResult.intent)
            .setup().get()
        shadowOf(change).clickMenuItem(R.id.save)
        assertEquals("The current password cannot be empty.", change.binding.firstInputLayout.error.toString())
        change.binding.firstInput.setText("secret1")
        change.binding.secondInput.setText("secret22")
        shadowOf(change).clickMenuItem(R.id.save)

        // The frame's answer comes back on the main looper; the new password logs in once the server took it
        MainMapStart.await(change) { runCatching { account.logIn("secret22") }.isSuccess }
    }

    /** The drawer's feedback item sends the typed message (GJD_sf) and closes with a thank-you. */
    @Test
    fun feedbackFromTheDrawerIsSent() {
        val feedback = MainMapStart.drawerScreen(stub.server, "48600100818", R.string.drawer_feedback) as SendFeedbackActivity
        feedback.binding.textInput.setText("The map is clear")
        feedback.binding.button.performClick()

        MainMapStart.await(feedback) { feedback.isFinishing }
        assertEquals(feedback.getString(R.string.Feedback_SentCorrectly), ShadowToast.getTextOfLatestToast())
    }

    /** The drawer's help item opens the help list; its questions-and-answers entry opens the operator's FAQ page. */
    @Test
    fun helpFromTheDrawerOpensTheFaqPage() {
        val help = MainMapStart.drawerScreen(stub.server, "48600100819", R.string.drawer_help) as HelpActivity
        val fragment = help.supportFragmentManager.fragments.single() as PreferenceFragmentCompat
        fragment.findPreference<androidx.preference.Preference>(help.getString(R.string.config_about_the_system_key))!!.performClick()

        val page = shadowOf(help).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(GlobalContext.get().get<OperatorProvider>().operator.getFaqUrl(help), page.dataString)
    }

    /**
     * The account title opens the deletion; no password or a wrong one is refused, the password of the login screen's
     * login, then a feedback (GJD_sf), delete it (GJD_da).
     */
    @Test
    fun theAccountIsDeletedWithItsPasswordAndAFeedback() {
        val account = StubAccount(stub.server, "600100823")
        StubTracker(stub.server, account, "350000000000114")
        val info = openAccountInfo(MainMapStart.loggedIn(account, password = "secret1"))

        info.binding.fullNameTv.performClick()
        val delete = Robolectric.buildActivity(DeleteAccountActivity::class.java, shadowOf(info).nextStartedActivityForResult.intent)
            .setup().get()
        // The app's name from the theme
        assertTrue(delete.findViewById<TextView>(R.id.warningText)!!.text.startsWith("Deleting your GJD account"))
        // Top down: the warning, the password field inside its layout, the button
        val passwordLayout = delete.findViewById<ViewGroup>(R.id.passwordInputLayout)!!
        assertTrue(passwordLayout.findViewById<View>(R.id.passwordInput) != null)
        assertEquals(listOf(R.id.warningText, R.id.passwordInputLayout, R.id.deleteButton),
            (passwordLayout.parent as ViewGroup).children.map { it.id }.toList())
        val password = delete.findViewById<EditText>(R.id.passwordInput)!!
        for (typed in listOf("", "secret2")) {
            ShadowToast.reset()
            password.setText(typed)
            delete.findViewById<View>(R.id.deleteButton)!!.performClick()
            assertEquals("Check what you entered", ShadowToast.getTextOfLatestToast())
            assertTrue(generateSequence { shadowOf(delete).nextStartedActivityForResult }
                .none { it.intent.component!!.className == DeleteAccountGetFeedbackActivity::class.java.name })
        }
        // Nothing deleted: the account still logs in at the stand-in
        account.logIn("secret1")
        password.setText("secret1")
        delete.findViewById<View>(R.id.deleteButton)!!.performClick()
        val opened = shadowOf(delete).nextStartedActivityForResult.intent
        assertEquals(DeleteAccountGetFeedbackActivity::class.java.name, opened.component!!.className)
        val feedback = Robolectric.buildActivity(DeleteAccountGetFeedbackActivity::class.java, opened).setup().get()
        feedback.findViewById<EditText>(R.id.et_status)!!.setText("No longer needed")
        feedback.findViewById<View>(R.id.btn_send)!!.performClick()

        MainMapStart.await(feedback) { feedback.isFinishing }
        // The result that logs out on the way back to the splash
        assertEquals(-10015, shadowOf(feedback).resultCode)
        assertTrue(runCatching { account.logIn("secret1") }.isFailure)
        // Handed back screen by screen to the splash, which logs out and opens the login
        val (map, settings) = accountInfoOpeners
        shadowOf(delete).receiveResult(feedback.intent, -10015, null)
        shadowOf(info).receiveResult(delete.intent, shadowOf(delete).resultCode, null)
        shadowOf(settings).receiveResult(info.intent, shadowOf(info).resultCode, null)
        shadowOf(map).receiveResult(settings.intent, shadowOf(settings).resultCode, null)
        assertEquals(-10015, shadowOf(map).resultCode)
        val splash = MainMapStart.splash
        // The screens started so far are taken off the list, which is one for the whole program
        while (shadowOf(splash).nextStartedActivityForResult != null) {}
        shadowOf(splash).receiveResult(map.intent, -10015, null)
        MainMapStart.await(splash) { shadowOf(splash).peekNextStartedActivityForResult() != null || ShadowDialog.getLatestDialog()?.isShowing == true }
        // No "Session expired" dialog, no store page: the login screen
        assertEquals(listOf<String>(), ShadowDialog.getShownDialogs().filter { it.isShowing }
            .map { it.findViewById<TextView>(android.R.id.message)?.text.toString() })
        assertEquals(LoginFeatureActivity::class.java.name, shadowOf(splash).nextStartedActivityForResult.intent.component!!.className)
        assertTrue(generateSequence { shadowOf(splash).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
    }

    /** A link opens the program through the manifest's filter; after the login the main map opens what it names. */
    @Test
    fun aLinkOpensThePackagesItNames() {
        val account = StubAccount(stub.server, "48600100824")
        StubTracker(stub.server, account, "350000000000115")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("gjd://app/subscriptions?subscriptionId=S7"))
        val app = RuntimeEnvironment.getApplication()
        val map = MainMapStart.loggedIn(account, launch = link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name))

        MainMapStart.await(map) { shadowOf(map).peekNextStartedActivity() != null }
        val packages = shadowOf(map).nextStartedActivity
        assertEquals(MyPackagesActivity::class.java.name, packages.component!!.className)
        assertEquals(MyPackagesStartDestination.TrackersPackages("S7"),
            packages.getParcelableExtra<MyPackagesArgs>("myPackagesArgsHolder")!!.destination)
    }

    /** A link handed to the splash of a logged-in user opens the main map on it; a PIN link opens the PIN screen on it. */
    @Test
    fun aLinkHandedToTheSplashAfterTheLoginOpensTheMainMapOnIt() {
        MainMapStart.loggedIn(StubAccount(stub.server, "48600100860"))
        val splash = MainMapStart.splash
        // The screens started so far are taken off the list, which is one for the whole program
        while (shadowOf(splash).nextStartedActivityForResult != null || shadowOf(splash).nextStartedActivity != null) {}
        val link = Uri.parse("gjd://app/subscriptions?subscriptionId=S7")
        MainMapStart.splashController.newIntent(Intent(Intent.ACTION_VIEW, link))
        val map = shadowOf(splash).nextStartedActivityForResult?.intent
        assertEquals(MainMapActivity::class.java.name to link, map?.component?.className to map?.data)

        val pin = Uri.parse("https://v.pin.app.example/4321")
        MainMapStart.splashController.newIntent(Intent(Intent.ACTION_VIEW, pin))
        val pinScreen = shadowOf(splash).nextStartedActivity
        assertEquals("pl.fenlalia.gjd.activity.PinActivity" to pin, pinScreen?.component?.className to pinScreen?.data)
    }

    /** With the debug options on, the main map's menu carries the debug items; "debug information" opens the developer screen. */
    @Test
    fun theDebugMenuOpensTheDeveloperScreen() {
        val account = StubAccount(stub.server, "48600100825")
        StubTracker(stub.server, account, "350000000000116")
        DebugOptions.menuEnabled = true
        try {
            val map = MainMapStart.loggedIn(account)

            val menu = PopupMenu(map, null).menu
            map.onCreateOptionsMenu(menu)
            assertTrue(map.onOptionsItemSelected(menu.findItem(R.id.debug_information)!!))
            assertEquals(DebugActivity::class.java.name, shadowOf(map).nextStartedActivity.component!!.className)
        } finally {
            DebugOptions.menuEnabled = false
        }
    }

    /** The message the server gives with the login shows on the main map; its log-out button leaves for the splash. */
    @Test
    fun theServersMessageShowsAndItsButtonLogsOut() {
        val account = StubAccount(stub.server, "48600100826")
        StubTracker(stub.server, account, "350000000000117")
        stub.server.setMessageSet(account.msisdn, "Your plan changes on Monday", arrayOf("Later", 0, ""), arrayOf("Log out", 1, ""))
        val map = MainMapStart.loggedIn(account)

        val message = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .single { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Your plan changes on Monday" }
        message.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(map.isFinishing)
        assertEquals(-10015, shadowOf(map).resultCode)
    }

    /** An agreement the server asks for is offered on the main map (GJD_ga); accepting answers the server (GJD_sa). */
    @Test
    fun aPendingAgreementIsAcceptedFromTheMainMap() {
        val account = StubAccount(stub.server, "48600100828")
        StubTracker(stub.server, account, "350000000000118")
        stub.server.offerAgreement(account.msisdn, 7, "Terms of service")
        val map = MainMapStart.loggedIn(account)

        fun offer() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().singleOrNull {
            it.isShowing && it.getButton(DialogInterface.BUTTON_POSITIVE)?.text?.toString() == map.getString(R.string.agreements_pending_accept_all)
        }
        MainMapStart.await(map) { offer() != null }
        offer()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        MainMapStart.await(map) { "7" in stub.server.agreements(account.msisdn) }
    }

    /**
     * The start loads what the server says each type of watch can do, keeping a copy for a start that cannot reach it,
     * the key that encrypted answers are read with, and the account's access (an unpaid one has no phone locating).
     */
    @Test
    fun theStartLoadsTheWatchesFunctionsAndTheKey() {
        val account = StubAccount(stub.server, "48600100830")
        val watch = StubTracker(stub.server, account, "350000000000119")
        watch.input("device", """{"imei":"350000000000119","functionalities":["REMOTE_POWER_OFF"]}""")
        MainMapStart.loggedIn(account)

        val capabilities = GlobalContext.get().get<DeviceCapabilities>()
        assertEquals(listOf(TrackerFunction.REMOTE_POWER_OFF), GJDApplication.instance.getGpsTracker(-watch.id)!!.getDeviceDescription(capabilities).trackerFunctions)
        assertTrue(capabilities.featureDataAvailable.value!!)
        assertTrue(UserScopes.getUserScope().get<AppPreferences>().deviceDescriptionMap.toString().contains("REMOTE_POWER_OFF"))
        assertEquals(32, java.util.Base64.getDecoder().decode(GlobalContext.get().get<KeyProvider>().key).size)
        assertEquals("0", FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).userProperties["find_my_phone_enabled"])
    }

    /** A phone child that agreed to be located gets a launcher shortcut; it opens the program on the main map to locate that child. */
    @Test
    fun aPhoneChildThatAgreedGetsALauncherShortcut() {
        val account = StubAccount(stub.server, "48600100829")
        account.send(ChildEditRequest("Ola", "48600200829", null))
        stub.server.childAgrees("48600200829")
        val map = MainMapStart.loggedIn(account)

        val shortcut = map.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts.single()
        assertEquals("Ola", shortcut.shortLabel)
        val childId = (map.localizableProvider.value as LocalizableDataHolder).localizableRepository.childTrackers.single().id
        val splash = Robolectric.buildActivity(SplashActivity::class.java, shortcut.intent).setup().get()
        MainMapStart.await(splash) { shadowOf(splash).peekNextStartedActivityForResult() != null }
        val opened = shadowOf(splash).nextStartedActivityForResult.intent
        assertEquals(MainMapActivity::class.java.name, opened.component!!.className)
        assertEquals("pl.fenlalia.gjd.LOCALIZE", opened.action)
        assertEquals(childId, opened.getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", 0))
    }

    /** A message whose button names a package activates it at once (GJD_pa); billing refuses it and the server's answer shows. */
    @Test
    fun theServersMessageActivatesThePackageItNames() {
        val account = StubAccount(stub.server, "48600100832")
        StubTracker(stub.server, account, "350000000000120")
        stub.server.setMessageSet(account.msisdn, "Your package is waiting", arrayOf("Later", 0, ""), arrayOf("Activate", 4, "P1"))
        val map = MainMapStart.loggedIn(account)

        MainMapStart.await(map) {
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.contains("Payment not completed") == true }
        }
    }

    /** The web window the server gives with the login opens over the main map on its page; the page's action link closes it. */
    @Test
    fun theServersWebWindowOpensAndItsActionLinkClosesIt() {
        val account = StubAccount(stub.server, "48600100833")
        StubTracker(stub.server, account, "350000000000121")
        stub.server.setRwdWindow(account.msisdn, "https://example.com/offer", "Offer")
        val map = MainMapStart.loggedIn(account)

        val intent = generateSequence { shadowOf(map).nextStartedActivity }.first { it.component?.className == RwdLsActivity::class.java.name }
        val window = Robolectric.buildActivity(RwdLsActivity::class.java, intent).setup().get()
        assertEquals("Offer", window.title)
        val page = shadowOf(window.binding.webView)
        assertEquals("https://example.com/offer", page.lastLoadedUrl)
        page.webViewClient.onPageStarted(window.binding.webView, "https://example.com/offer?close=1&gotoApplication=0", null)

        assertTrue(window.isFinishing)
    }

    /** The settings' licences entry opens the licences, the app's own notices after the libraries' ones. */
    @Test
    fun theSettingsListTheLicences() {
        val settings = MainMapStart.drawerScreen(stub.server, "48600100834", R.string.drawer_settings) as FragmentActivity
        val screen = (settings.supportFragmentManager.fragments.single() as PreferenceFragmentCompat).preferenceScreen
        // The last entry is the licences, opened by its intent
        screen.getPreference(screen.preferenceCount - 1).performClick()
        val licences = Robolectric.buildActivity(GJDLicensesActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()

        val list = licences.findViewById<RecyclerView>(R.id.activity_select_package_recyclerView)!!
        val titles = (list.adapter as LicenseAdapter).items.map { (it as LicenseItem).title }
        assertEquals(listOf("OkHttp", "RxJava", "RxAndroid", "RxPermission", "Picasso"), titles.take(5))
    }

    /** A web page the server's message links to opens in the app's web screen; a web button without an address adds none. */
    @Test
    fun theServersMessageOpensItsWebPage() {
        val account = StubAccount(stub.server, "48600100835")
        StubTracker(stub.server, account, "350000000000123")
        // A second web button without an address adds none
        stub.server.setMessageSet(account.msisdn, "See what is new", arrayOf("Read", 3, "https://example.com/news"), arrayOf("More", 3, ""))
        val map = MainMapStart.loggedIn(account)

        val message = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .single { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "See what is new" }
        message.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = generateSequence { shadowOf(map).nextStartedActivity }.first { it.component?.className == WebActivity::class.java.name }
        val web = Robolectric.buildActivity(WebActivity::class.java, page).setup().get()

        assertEquals("https://example.com/news", shadowOf(web.binding.webview).lastLoadedUrl)
    }

    /** The main map and the settings under the last account screen, which take its result. */
    private lateinit var accountInfoOpeners: Pair<MainMapActivity, FragmentActivity>

    private fun openAccountInfo(map: MainMapActivity): AccountInfoActivity {
        MainMapStart.openDrawerItem(map, map.getString(R.string.drawer_settings))
        val intent = shadowOf(map).nextStartedActivity
        val settings = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent)
            .setup().get()
        val fragment = settings.supportFragmentManager.fragments.single() as PreferenceFragmentCompat
        // The first entry is the account, opened by its intent
        fragment.preferenceScreen.getPreference(0).performClick()
        accountInfoOpeners = map to settings
        return Robolectric.buildActivity(AccountInfoActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
    }
}
