package pl.fenlalia.gjd.addNewDevice

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.descendants
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.server.ServerSetting
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.AddToServiceActivity
import pl.fenlalia.gjd.activity.MainMapActivity
import pl.fenlalia.gjd.adapter.LocalizableItem
import pl.fenlalia.gjd.adapter.LocalizableListAdapter
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.activity.pickTime
import pl.fenlalia.gjd.localizationSettings.widget.LocalizationSettingsWidget
import android.app.Activity
import android.net.Uri
import android.content.ContentProviderResult
import android.provider.ContactsContract
import org.robolectric.fakes.BaseCursor
import com.google.android.gms.vision.CameraSource
import pl.fenlalia.gjd.activity.ScanCodeActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.canhub.cropper.CropImage
import java.io.File
import android.widget.TextView
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.zones.AddNewZoneArgs
import pl.fenlalia.gjd.zones.ZonesActivity
import pl.fenlalia.gjd.zones.fragments.AddFirstZoneFragment
import pl.fenlalia.gjd.zones.fragments.SetZoneLocationFragment
import pl.fenlalia.gjd.zones.fragments.SetZoneRadiusFragment
import pl.fenlalia.gjd.zones.repository.ZonesApiRepository
import pl.fenlalia.gjd.zones.domain.VelbeZoState
import pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel.NextPageProgressBarViewModel
import progressbar.NextClick

/**
 * Adding a watch, under the manifest's Application: the main map drawer's add item opens the add screen, whose device
 * button opens the wizard; the IMEI typed in its dialog (or scanned from the watch's label) is checked with the server (GET /api/pgps/exist), a watch that no account holds goes on to the name
 * page with the server's name in the field; an empty name shows the page's own error, a name puts the watch on the
 * account under it and the parent-name page follows, which gives the watch the app's default parent name and refuses an
 * empty name in its own words; after it the
 * watch's number page refuses what is no phone number and asks to confirm a number, which the watch then has on
 * the server, and the SIM card how-to pages follow, then the page that asks to turn the watch on; then the photo page,
 * whose sheet picks a photo from the gallery or takes one with the camera (cropped) that the next step uploads as the
 * watch's, and the page that
 * tells how the watch is located, after which an unpaid account goes to the localization settings (zones are paid),
 * which show the watch's settings and whose next saves them and closes the wizard with the watch's id, and a paid one
 * to the watch's first zone, on the zones screen. The ended wizard's result goes back through the add screen to the
 * main map, which lists the new watch.
 * An IMEI already on an
 * account leads to the already-connected screen instead, one the server doesn't know shows its answer; a watch that calls is saved in the phone's contacts once
 * named, and one with no screen goes from its name straight to the number page; each SIM card how-to page shows its
 * words and a picture. An operator's watch, whose number is typed by hand, goes
 * from the number page to the select-SIM page, whose own-SIM dialog goes on to the page that asks to turn it on,
 * (its next: AddTrackerSimCardPagesTest).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddNewDeviceActivityTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication()
    }

    @Test
    fun aTypedImeiIsCheckedAndTheWatchNamed() {
        val wizard = toHowWeLocalize(paid = false)
        // The watch reports its localization settings: located every 15 minutes
        val (start, id) = watch
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/tracker/$id/doc/location-interval")
            .post("""{"enable":true,"locationInterval":15}""".toRequestBody()).build()).execute().close()
        // Next: zones need a paid account (the server's availability answer); unpaid, the localization settings follow
        assertEquals(R.id.addTrackerLocalizationSettingsFragment, next(wizard))

        // The page shows the watch's settings; hours and another interval picked, Next saves them and ends the wizard with the watch
        val widget = listOf(R.id.secondSettings, R.id.thirdSettings).map { wizard.findViewById<LocalizationSettingsWidget>(it)!! }
            .single { it.isShown && it.isSwitchChecked() }
        val intervals = widget.descendants.filterIsInstance<MaterialButtonToggleGroup>().single()
        val fifteen = intervals.findViewById<MaterialButton>(intervals.checkedButtonId)!!
        assertEquals("15", fifteen.text.toString())
        // The checked interval is drawn unlike the others, and the picked one takes that look from it
        val sixty = widget.findViewById<MaterialButton>(R.id.fourthButton)!!
        fun looks() = listOf(fifteen, sixty).map { it.backgroundTintList!!.getColorForState(it.drawableState, 0) }
        val shown = looks()
        // Hours on the page's time pickers: "From" 09:15 picked before the interval, which keeps it, then "To" 16:30
        wizard.findViewById<android.view.View>(R.id.secondPeriodRadio)!!.performClick()
        pickTime(wizard.findViewById(R.id.firstPeriodLabel)!!, 9, 15)
        sixty.performClick()
        assertEquals(listOf(true, shown.reversed()), listOf(shown[0] != shown[1], looks()))
        pickTime(wizard.findViewById(R.id.secondPeriodLabel)!!, 16, 30)
        next(wizard)
        val saved = OkHttpClient().newCall(Request.Builder().url(ServerSetting.resolve("https://api.example/api/pgps/$id/location-interval"))
            .header("Authorization", "Bearer ${start.account.session}").build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        assertEquals(listOf(true, 60), listOf(saved["enable"].asBoolean, saved["locationInterval"].asInt))
        assertEquals(listOf("09:15", "16:30"), listOf(saved["cycleLocationFrom"]?.asString, saved["cycleLocationTo"]?.asString))
        // The result names the watch by the app's id of it, its server id negated
        assertEquals(listOf(true, -29, -id), listOf(wizard.isFinishing, shadowOf(wizard).resultCode,
            shadowOf(wizard).resultIntent.getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", 0)))
        backOnTheMap()
    }

    @Test
    fun aPaidAccountGoesOnToTheWatchsFirstZone() {
        // This time the watch's photo is taken with the camera
        val wizard = toHowWeLocalize(paid = true, camera = true)
        assertEquals(R.id.addTrackerZoneFragment, next(wizard))
        // The zone page opens the zones screen for the watch being added
        val zones = shadowOf(wizard).nextStartedActivityForResult.intent
        assertEquals(ZonesActivity::class.java.name, zones.component!!.className)
        assertEquals(true, zones.getParcelableExtra<AddNewZoneArgs>("addNewZoneArgsHolder")!!.controlData is VelbeZoState.AddingTrackerState)

        // There the first place is named, its radius taken and the watch told of it; saved, the zones screen and the wizard close
        val places = Robolectric.buildActivity(ZonesActivity::class.java, zones).setup().get()
        fun step() = places.supportFragmentManager.findFragmentById(R.id.zones_nav_host)?.childFragmentManager?.primaryNavigationFragment
        MainMapStart.await(places) { step() is AddFirstZoneFragment }
        places.findViewById<android.view.View>(R.id.reminderAddButton)!!.performClick()
        MainMapStart.await(places) { step() is SetZoneLocationFragment }
        (step() as SetZoneLocationFragment).binding.run { searchAddressView.setText("School"); btnConfirm.performClick() }
        MainMapStart.await(places) { (step() as? SetZoneRadiusFragment)?.currentRadiusValue != null }
        places.getViewModel<NextPageProgressBarViewModel>().handleIntent(NextClick)
        MainMapStart.await(places) { places.findViewById<RecyclerView>(R.id.zone_notification_settings_fragment_recyclerView)?.adapter?.itemCount == 1 }
        places.getViewModel<NextPageProgressBarViewModel>().handleIntent(NextClick)
        MainMapStart.await(places) { places.isFinishing }
        shadowOf(wizard).receiveResult(zones, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        assertEquals(true, wizard.isFinishing)
        val saved = GlobalContext.get().get<ZonesApiRepository>().getAllZones().blockingGet().single()
        assertEquals(-29 to listOf("School" to shadowOf(wizard).resultIntent.getLongExtra("pl.fenlalia.gjd.IntentExtras.ID", 0)),
            shadowOf(wizard).resultCode to saved.connectedObjects.map { saved.name to -it.objectId })
        backOnTheMap()
    }

    @Test
    fun aZonesCheckThatCannotReachTheServerIsShownAndThePageStays() {
        val wizard = toHowWeLocalize(paid = false)
        server.stop()
        assertEquals(R.id.addTrackerHowWeLocalizeFragment, next(wizard))
        assertEquals(true, ShadowToast.showedToast(wizard.getString(R.string.error_default_no_inet)))
    }

    /** The wizard from the drawer and the id of the watch that [toHowWeLocalize] added. */
    private lateinit var watch: Pair<WizardFromTheDrawer, Long>

    /**
     * The ended wizard's result handed back through the add screen, which ends too, to the main map, shown again: the
     * new watch is listed in place of the add panel, and selected as the account's only one (a watch's own id is its
     * server id negated).
     */
    private fun backOnTheMap() {
        val (start, id) = watch
        val (_, wizard, add, map) = start
        shadowOf(add).receiveResult(wizard.intent, shadowOf(wizard).resultCode, shadowOf(wizard).resultIntent)
        assertEquals(true, add.isFinishing)
        shadowOf(map).receiveResult(add.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        MainMapStart.mapController.restart().start().resume()
        MainMapStart.await(map) {
            (map.localizablesList.adapter as? LocalizableListAdapter)?.currentList?.filterIsInstance<LocalizableItem>()?.map { it.localizable.name } == listOf("Ola")
                && map.localizablesList.isShown && map.selectedLocalizable?.id == -id
        }
    }

    /** The wizard from the drawer's add item to the page that tells how the watch is located (see the class comment). */
    private fun toHowWeLocalize(paid: Boolean, camera: Boolean = false): AddNewDeviceActivity {
        val start = wizardFromTheDrawer(server, "48600100981", "350000000000981", paid = paid)
        val (account, wizard) = start
        // Under the add screen and the wizard, the main map is no longer shown
        MainMapStart.mapController.pause().stop()
        val navController = wizard.findNavController(R.id.fragmentNavHost)
        assertEquals(R.id.chooseDeviceTypeFragment, navController.currentDestination!!.id)

        typeImei(wizard, "350000000000981")
        assertEquals(R.id.addTrackerNameFragment, navController.currentDestination!!.id)
        val name = wizard.findViewById<EditText>(R.id.fragment_add_smart_watch_name_textInput)!!
        assertEquals("Kid Watch", name.text.toString())

        name.setText("  ")
        next(wizard)
        assertEquals(wizard.getString(R.string.pullOutAntenna_error_nazwa_urzadzenia),
            wizard.findViewById<TextInputLayout>(R.id.textInputLayout)!!.error.toString())

        // A name: the watch goes onto the account under it, and the wizard asks for the parent's name
        name.setText("Ola")
        assertEquals(R.id.addTrackerParentNameFragment, next(wizard))
        val trackers = OkHttpClient().newCall(Request.Builder().url(ServerSetting.resolve("https://api.example/api/pgps"))
            .header("Authorization", "Bearer ${account.session}").build()).execute().use { it.body!!.string() }
        // Until one is typed, the watch calls the parent by the app's default name
        assertEquals(listOf("Ola" to "Parent"),
            JsonParser.parseString(trackers).asJsonArray.map { it.asJsonObject.let { t -> t.get("name").asString to t.get("parentName")?.asString } })
        wizard.findViewById<EditText>(R.id.parentNameEditText)!!.setText("")
        next(wizard)
        assertEquals(wizard.getString(R.string.err_msg_empty_parent_name),
            wizard.findViewById<TextInputLayout>(R.id.inputLayout)!!.error.toString())

        // The parent's name, then the watch's number: one that is no phone number is refused, another is shown to confirm
        wizard.findViewById<EditText>(R.id.parentNameEditText)!!.setText("Mama")
        assertEquals(R.id.addTrackerMsisdnFragment, next(wizard))
        val number = wizard.findViewById<EditText>(R.id.inputPhoneNumberEditText)!!
        number.setText("60020")
        next(wizard)
        assertEquals(wizard.getString(R.string.invalid_number),
            wizard.findViewById<TextInputLayout>(R.id.inputPhoneNumberLayout)!!.error.toString())
        number.setText("600200981")
        next(wizard)
        assertEquals("6 0 0 2 0 0 9 8 1", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.secondTextView)!!.text.toString())

        // Confirmed, the number is the watch's on the server and the SIM card how-to pages follow
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnYes)!!.performClick()
        settle()
        assertEquals(R.id.addTrackerHowToInsertSimCardInfo1Fragment, navController.currentDestination!!.id)
        val saved = OkHttpClient().newCall(Request.Builder().url(ServerSetting.resolve("https://api.example/api/pgps"))
            .header("Authorization", "Bearer ${account.session}").build()).execute().use { it.body!!.string() }
        assertEquals("600200981", JsonParser.parseString(saved).asJsonArray[0].asJsonObject.get("msisdn").asString)
        assertEquals(R.id.addTrackerHowToInsertSimCardInfo2Fragment, next(wizard))

        // After the SIM card pages, the page that asks to turn the watch on, in the app's own words
        assertEquals(R.id.addTrackerHowToInsertSimCardInfo3Fragment, next(wizard))
        assertEquals(R.id.addTrackerTurnOnDeviceFragment, next(wizard))
        assertEquals(wizard.getString(R.string.add_new_device_turn_on_device_title),
            wizard.findViewById<TextView>(R.id.messageView)!!.text.toString())
        // Its heading stands above its words
        assertEquals(true, wizard.findViewById<TextView>(R.id.messageView)!!.top < wizard.findViewById<TextView>(R.id.titleView)!!.top)

        // Next: the photo page. Its button opens the sheet, whose gallery choice picks a photo and crops it
        assertEquals(R.id.addTrackerPhotoFragment, next(wizard))
        click(wizard.getString(R.string.take_photo_title))
        val photo = File(wizard.cacheDir, "watch.png").apply { writeText("watch photo") }
        if (camera) {
            // The camera choice: the camera app saves its picture where the page asks, then the crop follows
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
            click(wizard.getString(R.string.upsells_photo_type_camera))
            val take = shadowOf(wizard).nextStartedActivityForResult.intent
            assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, take.action)
            shadowOf(wizard).receiveResult(take, Activity.RESULT_OK, Intent())
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES")
            click(wizard.getString(R.string.upsells_photo_type_file))
            shadowOf(wizard).receiveResult(shadowOf(wizard).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().setData(Uri.fromFile(photo)))
        }
        shadowOf(wizard).receiveResult(shadowOf(wizard).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                CropImage.ActivityResult(Uri.fromFile(photo), Uri.fromFile(photo), null, floatArrayOf(), android.graphics.Rect(), 0, android.graphics.Rect(), 1)))
        settle()

        // Next uploads the photo as the watch's, and the page that tells how the watch is located follows
        assertEquals(R.id.addTrackerHowWeLocalizeFragment, next(wizard))
        val id = JsonParser.parseString(saved).asJsonArray[0].asJsonObject.get("id").asLong
        watch = start to id
        val uploaded = OkHttpClient().newCall(Request.Builder().url(ServerSetting.resolve("https://api.example/multimediaStream?sfn=avatar-$id"))
            .header("Authorization", "Bearer ${account.session}").build()).execute().use { it.body!!.string() }
        assertEquals("watch photo", uploaded)
        assertEquals(true, composeTexts().contains(wizard.getString(R.string.how_we_localize_title)))
        return wizard
    }

    @Test
    fun anOperatorWatchOffersTheUsersOwnSimCard() {
        val wizard = operatorWatchToSelectSim(server, 4)
        // The select-SIM page's own-SIM text asks in a dialog, whose yes goes on with the user's own SIM card to the
        // page that asks to turn the watch on
        assertEquals(true, texts(wizard.window.decorView).contains(wizard.getString(R.string.add_tracker_select_sim_card_default_name_use_own_simcard)))
        // Each of the page's texts takes clicks; the own-SIM text is the last
        val page = wizard.supportFragmentManager.findFragmentById(R.id.fragmentNavHost)!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        composeRoots().single { root -> generateSequence((root as android.view.View).parent) { it.parent }.any { it === page } }
            .semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        click(wizard.getString(R.string.payment_own_sim_card_dialog_button_yes))
        assertEquals(R.id.addTrackerTurnOnDeviceFragment, wizard.findNavController(R.id.fragmentNavHost).currentDestination!!.id)
    }

    /** Compose roots in every window (the photo sheet is a window of its own). */
    private fun composeRoots(): List<RootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        fun roots(view: android.view.View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        return views.filterIsInstance<android.view.View>().flatMap { roots(it) }
    }

    private fun composeTexts(): List<String> = composeRoots().flatMap { root ->
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
    }

    /** Clicks the Compose element (in any window) that shows [text] and takes clicks. */
    private fun click(text: String) {
        settle()
        composeRoots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    @Test
    fun anImeiTheServerDoesNotKnowIsRefused() {
        val (_, wizard) = wizardFromTheDrawer(server, "48600100988", null)
        typeImei(wizard, "350000000000988")

        // The server's answer (404) is shown and the wizard stays on its first page
        assertEquals("device 350000000000988", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.chooseDeviceTypeFragment, wizard.findNavController(R.id.fragmentNavHost).currentDestination!!.id)
    }

    @Test
    fun aScannedImeiIsChecked() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val (_, wizard) = wizardFromTheDrawer(server, "48600100987", "350000000000987")
        // The scan button opens the scanner, whose camera (the barcode stand-in) sees the watch's label
        wizard.findViewById<android.view.View>(R.id.choose_device_other_button)!!.performClick()
        settle()
        val scan = shadowOf(wizard).nextStartedActivityForResult.intent
        CameraSource.scanNext("GJD#350000000000987")
        val scanner = Robolectric.buildActivity(ScanCodeActivity::class.java, scan).setup().get()
        settle()
        val holder = shadowOf(scanner.binding.surfaceView).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        shadowOf(wizard).receiveResult(scan, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        settle()

        // The scanned IMEI is checked with the server: the name page follows with the server's name
        assertEquals(R.id.addTrackerNameFragment, wizard.findNavController(R.id.fragmentNavHost).currentDestination!!.id)
        assertEquals("Kid Watch", wizard.findViewById<EditText>(R.id.fragment_add_smart_watch_name_textInput)!!.text.toString())
    }

    @Test
    fun aCallingWatchGoesIntoThePhonesContactsAndOneWithNoScreenSkipsTheParentsName() {
        // The phone's contacts: allowed to be written, and none has the watch's number yet
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_CONTACTS)
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).setCursor(object : BaseCursor() {
            override fun getCount() = 0
            override fun close() {}
        })
        val (_, wizard) = wizardFromTheDrawer(server, "48600100986", "350000000000986",
            """"deviceTypeId":5,"marketingName":"Kid Band","type":"WATCH","functionalities":["CALL"]""")
        typeImei(wizard, "350000000000986")
        wizard.findViewById<EditText>(R.id.fragment_add_smart_watch_name_textInput)!!.setText("Ola")
        next(wizard)

        // The watch calls: it is saved in the phone's contacts under its name, with its number
        val saved = shadowOf(RuntimeEnvironment.getApplication().contentResolver).getContentProviderOperations(ContactsContract.AUTHORITY)
            .drop(1).map { it.resolveValueBackReferences(arrayOf(ContentProviderResult(Uri.parse("content://com.android.contacts/raw_contacts/1"))), 1)!! }
        assertEquals(listOf("Ola", "48600200986"), listOf(saved[0].getAsString(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME),
            saved[1].getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER)))
        // No screen to show the parent's name on: the watch's number page follows the name
        assertEquals(R.id.addTrackerMsisdnFragment, wizard.findNavController(R.id.fragmentNavHost).currentDestination!!.id)
    }

    @Test
    fun theSimCardHowToPagesShowTheirWordsAndPicture() {
        // A watch with no screen goes from its name to its number page; the number confirmed, the SIM card how-to pages follow
        val (_, wizard) = wizardFromTheDrawer(server, "48600100989", "350000000000989",
            """"deviceTypeId":5,"marketingName":"Kid Band","type":"WATCH","functionalities":[]""")
        typeImei(wizard, "350000000000989")
        wizard.findViewById<EditText>(R.id.fragment_add_smart_watch_name_textInput)!!.setText("Ola")
        next(wizard)
        wizard.findViewById<EditText>(R.id.inputPhoneNumberEditText)!!.setText("600200989")
        next(wizard)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnYes)!!.performClick()
        settle()
        // The watch's picture can't be had here: once Picasso gives up on it, the first page shows the placeholder
        MainMapStart.await(wizard) { showsWordsAndPicture(wizard) }
        for (following in listOf(R.id.addTrackerHowToInsertSimCardInfo2Fragment, R.id.addTrackerHowToInsertSimCardInfo3Fragment, R.id.addTrackerTurnOnDeviceFragment)) {
            assertEquals(true, showsWordsAndPicture(wizard))
            assertEquals(following, next(wizard))
        }
    }

    @Test
    fun anImeiAlreadyOnAnAccountShowsTheConnectedScreen() {
        val (account, wizard) = wizardFromTheDrawer(server, "48600100982", null)
        StubTracker(server, account, "350000000000982")
        typeImei(wizard, "350000000000982")

        assertEquals(R.id.deviceAlreadyConnectedInfoScreenFragment, wizard.findNavController(R.id.fragmentNavHost).currentDestination!!.id)
        assertEquals(listOf(wizard.getString(R.string.gps_suitable)), texts(wizard.window.decorView).filter { it == wizard.getString(R.string.gps_suitable) })
    }

    /** The texts of the TextViews under a view (HtmlText draws through a TextView). */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

}

/** The wizard for an operator's watch (its number is typed by hand, it comes with the operator's SIM card) to the select-SIM page. */
internal fun operatorWatchToSelectSim(server: StubServer, n: Int): AddNewDeviceActivity {
    val (_, wizard) = wizardFromTheDrawer(server, "4860010098$n", "35000000000098$n",
        """"deviceTypeId":3,"marketingName":"Kid Watch","type":"WATCH","functionalities":["HAS_SCREEN"],"polkomtelDevice":true""")
    val navController = wizard.findNavController(R.id.fragmentNavHost)
    typeImei(wizard, "35000000000098$n")
    wizard.findViewById<EditText>(R.id.fragment_add_smart_watch_name_textInput)!!.setText("Ola")
    next(wizard)
    wizard.findViewById<EditText>(R.id.parentNameEditText)!!.setText("Mama")
    next(wizard)
    wizard.findViewById<EditText>(R.id.inputPhoneNumberEditText)!!.setText("60020098$n")
    next(wizard)
    ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnYes)!!.performClick()
    settle()

    // The number confirmed, the select-SIM page follows
    assertEquals(R.id.addTrackerSelectSimCardFragment, navController.currentDestination!!.id)
    return wizard
}

/**
 * An account (msisdn) logged in from the program's start, and the wizard opened by the add screen that the main map
 * drawer's add item opens. With [imei], the server knows that watch ([device]: its type, name and what the type can
 * do, which the start loads; its number the account's with 2 for the 1) and no account holds it yet. Made paid only by
 * the test's own [paid].
 */
internal fun wizardFromTheDrawer(server: StubServer, msisdn: String, imei: String?,
                                 device: String = """"deviceTypeId":3,"marketingName":"Kid Watch","type":"WATCH","functionalities":["HAS_SCREEN"]""",
                                 paid: Boolean = false): WizardFromTheDrawer {
    val account = StubAccount(server, msisdn)
    if (paid) server.markPaid(msisdn)
    if (imei != null) OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/device")
        .post("""{"imei":"$imei",$device,"msisdn":"${msisdn.replaceRange(5, 6, "2")}"}""".toRequestBody()).build()).execute().close()
    val map = MainMapStart.loggedIn(account)
    MainMapStart.openDrawerItem(map, map.getString(R.string.drawer_add_device))
    val intent = generateSequence { shadowOf(map).nextStartedActivityForResult?.intent }
        .first { it.component?.className == AddToServiceActivity::class.java.name }
    val add = Robolectric.buildActivity(AddToServiceActivity::class.java, intent).setup().get()
    // GJD_cf goes out on an I/O thread; its answer comes back on the main looper
    repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
    add.findViewById<android.view.View>(R.id.btnLinkTrackingDevice)!!.performClick()
    return WizardFromTheDrawer(account, Robolectric.buildActivity(AddNewDeviceActivity::class.java, shadowOf(add).nextStartedActivityForResult.intent).setup().get(), add, map)
}

/** The account, the wizard, and the add screen and main map under it, which take the wizard's result. */
internal data class WizardFromTheDrawer(val account: StubAccount, val wizard: AddNewDeviceActivity, val add: AddToServiceActivity, val map: MainMapActivity)

/** Whether every text of the wizard's page has words and every picture a drawable, and the page has both. */
internal fun showsWordsAndPicture(wizard: AddNewDeviceActivity): Boolean {
    val page = (wizard.supportFragmentManager.findFragmentById(R.id.fragmentNavHost)!!.childFragmentManager.primaryNavigationFragment!!
        .requireView() as android.view.ViewGroup).descendants.toList()
    val texts = page.filterIsInstance<TextView>()
    val pictures = page.filterIsInstance<android.widget.ImageView>()
    return texts.isNotEmpty() && texts.all { it.text.isNotBlank() } && pictures.isNotEmpty() && pictures.all { it.drawable != null }
}

/** The IMEI typed into the dialog of the wizard's first page, and checked with the server. */
internal fun typeImei(wizard: AddNewDeviceActivity, imei: String) {
    wizard.findViewById<android.view.View>(R.id.choose_device_recommend_button)!!.performClick()
    settle()
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    dialog.findViewById<EditText>(R.id.inputField)!!.setText(imei)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    settle()
}

/** The page's next, as its progress bar's button gives it; then the page that the wizard is on. */
internal fun next(wizard: AddNewDeviceActivity): Int {
    wizard.getViewModel<NextPageProgressBarViewModel>().handleIntent(NextClick)
    settle()
    return wizard.findNavController(R.id.fragmentNavHost).currentDestination!!.id
}

/** Requests go out on I/O threads; their answers come back on the main looper. */
internal fun settle() = repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
