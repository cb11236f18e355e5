package pl.fenlalia.gjd.activity

import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.slider.Slider
import app.core.TestKeyStore
import app.server.ServerSetting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.util.concurrent.PausedExecutorService
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import app.listeners.PhotoGalleryActionModeCallback
import org.robolectric.fakes.RoboMenuItem
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.adapter.PhotoGalleryItem
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.communication.frames.request.GalleryImageRequest
import pl.fenlalia.gjd.communication.frames.response.GalleryImageResponse
import com.google.gson.JsonParser
import pl.fenlalia.gjd.localizationSettings.view.TrackerLocalizationSettingsActivity
import pl.fenlalia.gjd.localizationSettings.widget.LocalizationSettingsWidget
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.enums.CrudActionType
import pl.fenlalia.gjd.enums.NotificationPersonTypeEnum
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.server.communication.frames.request.EventNotificationPersonsAddOrRemoveRequest
import pl.fenlalia.gjd.server.communication.frames.request.EventNotificationPersonsListGetRequest
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse
import pl.fenlalia.gjd.server.communication.frames.response.EventNotificationPersonsListGetResponse
import pl.fenlalia.tracker.beans.NotificationPerson
import pl.fenlalia.gjd.repository.LocalizableRepository
import pl.fenlalia.gjd.server.communication.frames.request.TrackerAlarmClockListRequest
import pl.fenlalia.gjd.server.communication.frames.request.TrackerCrudContactsRequest
import pl.fenlalia.gjd.server.communication.frames.request.TrackerGetContactsListRequest
import pl.fenlalia.gjd.server.communication.frames.response.TrackerAlarmClockListResponse
import pl.fenlalia.gjd.server.communication.frames.response.TrackerGetContactsListResponse
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.gjd.trackerVolume.view.VolumeSettingsActivity
import pl.fenlalia.tracker.beans.SmartWatchAlarmClock
import pl.fenlalia.tracker.beans.SmartWatchContact
import java.util.Calendar

/**
 * The watch's settings from the program's start (launcher, login, main map) against the server stand-in: the per-watch screens
 * that the main map's device menu opens for the account's watch, a child's screens, and the automatic localization
 * of the account.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WatchSettingsTest {

    private lateinit var server: StubServer
    private lateinit var account: StubAccount
    private lateinit var watch: StubTracker

    @Before
    fun setUp() {
        TestKeyStore.install()
        server = StubServer().start()
        ServerSetting.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() {
        if (::server.isInitialized) {
            server.stop()
            stopKoin()
        }
    }

    /** An alarm added on the screen at the picked time on the picked days is set on the watch (GJDPT_acc). */
    @Test
    fun anAlarmAddedOnTheScreenIsSetOnTheWatch() {
        val activity = open(SmartWatchAlarmActivity::class.java, "48600101500", R.id.menu_tracker_alarm)
        waitFor { activity.alarmClocks != null }
        activity.binding.editConfirm.performClick()
        activity.binding.timepicker.hour = 7
        activity.binding.timepicker.minute = 30
        // The seven days, all on at first and side by side in one row, tapped off but Monday and Friday
        val days = activity.binding.selectDays.touchables.map { it as android.widget.TextView }
        assertEquals(1, days.map { it.top }.distinct().size)
        days.filter { it.text !in listOf("Mon", "Fri") }.forEach { it.performClick() }
        shadowOf(activity).clickMenuItem(R.id.action_save)
        waitFor { activity.isFinishing }

        val clock = (account.send(TrackerAlarmClockListRequest(-watch.id)) as TrackerAlarmClockListResponse)
            .alarmClocks.single() as SmartWatchAlarmClock
        val time = Calendar.getInstance().apply { timeInMillis = clock.alarmTime }
        assertEquals(listOf(7, 30), listOf(time[Calendar.HOUR_OF_DAY], time[Calendar.MINUTE]))
        assertEquals(listOf(true, false, false, false, true, false, false), clock.daysOfWeek.toList())
    }

    /** Calls blocked from 22:00 to 07:00, picked on the screen and saved on leaving it (GJDPT_spc), show when it opens again. */
    @Test
    fun aBlockedCallsPeriodIsSavedAndShownAgain() {
        val activity = open(BlockCallsActivity::class.java, "48600101501", R.id.menu_tracker_block_calls)
        waitFor { activity.binding.rootLayout.visibility == android.view.View.VISIBLE && activity.blockedCalls != null }
        activity.binding.blockSwitch.isChecked = true
        pickTime(activity.binding.firstButton, 22, 0)
        pickTime(activity.binding.secondButton, 7, 0)
        activity.onBackPressed()
        waitFor { activity.isFinishing }

        val again = Robolectric.buildActivity(BlockCallsActivity::class.java, watchIntent(BlockCallsActivity::class.java)).setup().get()
        waitFor { again.isEditing }
        assertEquals(listOf("22:00", "07:00"), listOf(again.binding.firstButton.text.toString(), again.binding.secondButton.text.toString()))
    }

    /** A phonebook contact renamed on its edit screen, opened from the list, is updated on the watch (GJDPT_swc). */
    @Test
    fun aContactRenamedOnItsScreenIsUpdatedOnTheWatch() {
        val contacts = open(SmartWatchContactsActivity::class.java, "48600101502", R.id.menu_tracker_contacts) {
            account.send(TrackerCrudContactsRequest(CrudActionType.CREATE, watch.id, SmartWatchContact(-1, "Mum", "48600101999", true)))
        }
        waitFor { contacts.binding.list.findViewHolderForAdapterPosition(0) != null }
        contacts.binding.list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val editIntent = shadowOf(contacts).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(SmartWatchContactEditActivity::class.java, editIntent).setup().get()
        edit.binding.contactNumber.setText("Grandma")
        shadowOf(edit).clickMenuItem(R.id.save)
        shadowOf(contacts).receiveResult(editIntent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        waitFor { contacts.selectedContact == null }

        assertEquals(listOf("Grandma"), contactNames())
    }

    /** A contact picked from the phone's contacts, on the picker that the list's add button opens, is added to the watch (GJDPT_swc CREATE). */
    @Test
    fun aContactPickedFromThePhoneIsAddedToTheWatch() {
        val (contacts, pickIntent) = openPicker("48600101507")
        val picker = Robolectric.buildActivity(SelectSmartWatchContactsActivity::class.java, pickIntent).setup().get()
        // Each contact tapped on the name that its row shows, the list scrolled up to it
        for (name in listOf("Aunt Ann", "Bob Lee")) {
            val shown = ArrayList<View>()
            MainMapStart.await(picker) { shown.apply { clear(); picker.binding.recyclerView.findViewsWithText(this, name, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown } }
            val label = shown.first { it.isShown }.apply { requestRectangleOnScreen(Rect(0, 0, width, height), true) }
            MainMapStart.tap(picker, label)
        }
        shadowOf(picker).clickMenuItem(R.id.agree_menu_item)
        shadowOf(contacts).receiveResult(pickIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor { contactNames().size == 2 }

        assertEquals(listOf("AuntAnn", "BobLee"), contactNames().sorted())
    }

    /** The picker of the phone's contacts, left for a moment while it loads them, shows them on the return. */
    @Test
    fun aContactPickerLeftWhileLoadingShowsTheContactsOnReturn() {
        val (_, pickIntent) = openPicker("48600101517")
        // The picker's load runs only when this test lets it, after the user has left and come back
        val loads = PausedExecutorService()
        ShadowPausedAsyncTask.overrideExecutor(loads)
        val controller = Robolectric.buildActivity(SelectSmartWatchContactsActivity::class.java, pickIntent).setup()
        controller.pause().stop()
        controller.restart().start().resume()
        loads.runAll()
        val picker = controller.get()

        val shown = ArrayList<View>()
        MainMapStart.await(picker) { shown.apply { clear(); picker.binding.recyclerView.findViewsWithText(this, "Aunt Ann", View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown } }
    }

    /** A photo of the watch's gallery, marked with a long press and deleted, is gone from the screen and the server (GJDPT_ig, GJDPT_igd). */
    @Test
    fun aPhotoDeletedFromTheGalleryIsGone() {
        val gallery = open(PhotoGalleryActivity::class.java, "48600101508", R.id.menu_tracker_photos) {
            watch.input("tracker/${watch.id}/photo", """{"url":"https://photos.example/1.jpg"}""")
            watch.input("tracker/${watch.id}/photo", """{"url":"https://photos.example/2.jpg"}""")
        }
        waitFor { gallery.adapter.currentList.size == 3 && gallery.binding().findViewHolderForAdapterPosition(0) != null }
        gallery.binding().findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        PhotoGalleryActionModeCallback(gallery).onActionItemClicked(gallery.actionMode!!, RoboMenuItem(R.id.photoDelete))
        waitFor { gallery.adapter.currentList.size == 2 }

        val left = (account.send(GalleryImageRequest(TrackerIdHolder(watch.id))) as GalleryImageResponse).photos!!
        assertEquals(listOf("https://photos.example/2.jpg"), left.map { it.url })
        assertEquals(left.map { it.url }, gallery.adapter.currentList.filterIsInstance<PhotoGalleryItem>().map { it.photo.url })
    }

    /** The pedometer shows the steps the watch reports against its daily goal (4500 of 6000: 75%). */
    @Test
    fun thePedometerShowsTheStepsAgainstTheGoal() {
        val pedometer = open(PedometerActivity::class.java, "48600101509", R.id.menu_tracker_pedometer) {
            watch.input("tracker/${watch.id}", """{"currentStatus":{"online":true,"configurationStatus":1,"configurationPercentage":100,
                "stepsCounter":4500,"defaultStepsToPedometer":6000}}""")
        }

        val gauge = pedometer.binding.waveLoadingView
        assertEquals(listOf(pedometer.getString(R.string.pedometer_goal, 6000), "4500", 75), listOf(gauge.topTitle, gauge.centerTitle, gauge.progressValue))
    }

    /** "find" from the watch's menu, confirmed in its dialog, makes the watch ring (GJDPT_fw). */
    @Test
    fun findFromTheMenuReachesTheWatch() {
        val map = mainMap("48600101511")
        openMenuItem(map, R.id.menu_tracker_play_sound)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        MainMapStart.await(map) { "GJDPT_fw ${watch.id}" in server.commands() }
    }

    /** "switch off" from the watch's menu, confirmed on its dialog, switches the watch off (GJDPT_off). */
    @Test
    fun switchOffFromTheMenuReachesTheWatch() {
        val map = mainMap("48600101516")
        openMenuItem(map, R.id.menu_tracker_remote_power_off)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.button)!!.performClick()
        MainMapStart.await(map) { "GJDPT_off ${watch.id}" in server.commands() }
    }

    /** Remote listening from the watch's menu, with call minutes left on its subscription, has the watch call back (GJDPT_m). */
    @Test
    fun remoteListeningWithMinutesLeftHasTheWatchCallBack() {
        val map = mainMap("48600101512") { server.addCallMinutes(watch.id, 30) }
        openMenuItem(map, R.id.menu_tracker_listening)
        var intent: Intent? = null
        waitFor { intent = shadowOf(map).nextStartedActivity; intent?.component?.className == MonitorInfoActivity::class.java.name }
        val activity = Robolectric.buildActivity(MonitorInfoActivity::class.java, intent).setup().get()
        activity.findViewById<android.view.View>(R.id.remove_button)!!.performClick()
        waitFor { activity.isFinishing }
        assertEquals(listOf("GJDPT_m ${watch.id}"), server.commands())
    }

    /** Minutes check: with no call minutes left, remote listening shows the subscription's minutes instead of calling back. */
    @Test
    fun remoteListeningWithNoMinutesLeftShowsTheSubscription() {
        val map = mainMap("48600101515") { server.addCallMinutes(watch.id, 0) }
        openMenuItem(map, R.id.menu_tracker_listening)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<android.view.View>(R.id.availableMinutesInfo) != null }
        assertEquals(false, generateSequence { shadowOf(map).nextStartedActivity }.any { it.component?.className == MonitorInfoActivity::class.java.name })
        assertEquals(listOf<String>(), server.commands())
    }

    /** The watch's volume, moved to the top of its slider, is saved on the server. */
    @Test
    fun aVolumeMovedOnTheSliderIsSavedForTheWatch() {
        val activity = open(VolumeSettingsActivity::class.java, "48600101513", R.id.menu_tracker_volume)
        val slider = activity.findViewById<Slider>(R.id.volumeSlider)!!
        waitFor { slider.valueTo == 3f && slider.width > 0 }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, slider.width - 1f, slider.height / 2f, 0))
        }
        waitFor { watch.read("api/pgps/${watch.id}/volume") == """{"volume":3}""" }
    }

    /**
     * Automatic localization every hour between 08:00 and 16:30, chosen on its screen (the drawer's item, which
     * the paid account's cycle-location access lists) and saved (GJDVIP_scli), shows again when the screen is reopened;
     * saved all day after that, it reopens on all day.
     */
    @Test
    fun automaticLocalizationIsScheduledInATimeWindow() {
        val map = mainMap("48600101503")
        MainMapStart.openDrawerItem(map, map.getString(R.string.drawer_autolocalization))
        val intent = shadowOf(map).nextStartedActivity
        fun open() = Robolectric.buildActivity(AutoLocalizationActivity::class.java, intent).setup().get().apply {
            waitFor { binding.contentScrollView.visibility == View.VISIBLE && binding.secondButton.text.isNotEmpty() }
        }
        var activity = open()
        assertNotEquals(true, shadowOf(activity).optionsMenu.findItem(R.id.subscribe_rlh)?.isVisible)
        activity.binding.switchView.performClick()
        waitFor { activity.binding.firstLayout.visibility == View.VISIBLE }
        activity.binding.seekBar.progress = 3
        activity.binding.secondRadioButton.performClick()
        pickTime(activity.binding.secondButton, 8, 0)
        pickTime(activity.binding.firstButton, 16, 30)
        shadowOf(activity).clickMenuItem(R.id.save)
        waitFor { activity.isFinishing }

        activity = open()
        assertEquals(listOf<Any?>("Locations a day: 60", false, true, View.VISIBLE, "08:00", "16:30"), with(activity.binding) {
            listOf(labelText.text.toString(), firstRadioButton.isChecked, secondRadioButton.isChecked, secondLayout.visibility,
                secondButton.text.toString(), firstButton.text.toString())
        })
        activity.binding.firstRadioButton.performClick()
        shadowOf(activity).clickMenuItem(R.id.save)
        waitFor { activity.isFinishing }

        activity = open()
        assertEquals(listOf(true, false, View.GONE), with(activity.binding) {
            listOf(firstRadioButton.isChecked, secondRadioButton.isChecked, secondLayout.visibility)
        })
    }

    /**
     * The watch's reporting interval and hours, picked on its localization settings and saved, are what the server then holds
     * and the settings show again; an hour picked before the interval, or before leaving the app and coming back, stays picked.
     */
    @Test
    fun aReportingIntervalPickedOnTheSettingsIsSaved() {
        val settings = open(TrackerLocalizationSettingsActivity::class.java, "48600101510", R.id.menu_tracker_localization_settings) {
            watch.input("tracker/${watch.id}/doc/location-interval", """{"enable":true,"locationInterval":15,"cycleLocationFrom":"10:00","cycleLocationTo":"10:00"}""")
        }
        val widgets = listOf(R.id.secondSettings, R.id.thirdSettings).map { settings.findViewById<LocalizationSettingsWidget>(it)!! }
        waitFor { widgets.any { it.isSwitchChecked() } }
        widgets.first { it.isSwitchChecked() }.findViewById<android.view.View>(R.id.fourthButton)!!.performClick()
        // Locating switched off hides the intervals at once; switched on again, they show the loaded one, so the pick is made anew
        widgets.first { it.isSwitchChecked() }.run {
            findViewById<View>(R.id.enableSwitch)!!.performClick()
            assertEquals(false, findViewById<View>(R.id.toggleGroup)!!.isShown)
            findViewById<View>(R.id.enableSwitch)!!.performClick()
        }
        // "Only between these hours", from 09:15 (picked before the interval) to 16:30, picked on the time pickers
        settings.findViewById<View>(R.id.secondPeriodRadio)!!.performClick()
        pickTime(settings.findViewById(R.id.firstPeriodLabel)!!, 9, 15)
        widgets.first { it.isSwitchChecked() }.findViewById<View>(R.id.fourthButton)!!.performClick()
        pickTime(settings.findViewById(R.id.secondPeriodLabel)!!, 16, 30)
        shadowOf(settings).clickMenuItem(R.id.save)
        waitFor { settings.isFinishing }

        val saved = JsonParser.parseString(watch.read("api/pgps/${watch.id}/location-interval")).asJsonObject
        assertEquals(listOf(true, 60), listOf(saved["enable"].asBoolean, saved["locationInterval"].asInt))
        assertEquals(listOf("09:15", "16:30"), listOf(saved["cycleLocationFrom"].asString, saved["cycleLocationTo"].asString))
        // Reopened, the settings show the saved hours; one picked there still shows after leaving the app and coming back
        val controller = Robolectric.buildActivity(TrackerLocalizationSettingsActivity::class.java, settings.intent).setup()
        val again = controller.get()
        val hours = { listOf(R.id.firstPeriodLabel, R.id.secondPeriodLabel).map { again.findViewById<android.widget.TextView>(it)!!.text.toString() } }
        waitFor { again.findViewById<android.widget.RadioGroup>(R.id.periodRadioGroup)!!.checkedRadioButtonId != View.NO_ID }
        assertEquals(listOf(true, "09:15", "16:30"), listOf(again.findViewById<android.widget.RadioButton>(R.id.secondPeriodRadio)!!.isChecked) + hours())
        pickTime(again.findViewById(R.id.firstPeriodLabel)!!, 7, 30)
        controller.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("07:30", "16:30"), hours())
    }

    /** A person told about a child's alarms, removed with the row's remove icon on the child's list, is gone from the server (GJDBRR_nel). */
    @Test
    fun aNotifiedPersonRemovedFromTheListIsGone() {
        var childId = 0L
        val list = open(NotificationPersonsListActivity::class.java, "48600101504", R.id.menu_device_notification_settings, child = true) {
            childId = (account.send(ChildEditRequest("Ola", "Nowak", null)) as ChildEditResponse).childId!!
            account.send(EventNotificationPersonsAddOrRemoveRequest(childId, NotificationPerson().apply {
                name = "Grandpa"; phoneNumber = "48600101998"; email = ""; personType = NotificationPersonTypeEnum.ADDRESS_BOOK
            }, "SOS", "A"))
        }
        waitFor { list.binding.flipper.displayedChild == 1 && list.binding.notEmptyView.personsList.childCount == 1 }
        list.binding.notEmptyView.personsList.getChildAt(0)!!.findViewById<android.view.View>(R.id.removeImageView)!!.performClick()
        waitFor { list.binding.flipper.displayedChild == 0 }

        val persons = account.send(EventNotificationPersonsListGetRequest(childId, -1, "", 1)) as EventNotificationPersonsListGetResponse
        assertEquals(0, persons.persons.size + persons.recipients.size)
    }

    /** A notified person renamed on its edit screen, opened from the child's list, keeps the label picked there (GJDBRR_neo). */
    @Test
    fun aNotifiedPersonEditedFromTheListKeepsItsLabel() {
        var childId = 0L
        val list = open(NotificationPersonsListActivity::class.java, "48600101518", R.id.menu_device_notification_settings, child = true) {
            childId = (account.send(ChildEditRequest("Ola", "Nowak", null)) as ChildEditResponse).childId!!
            account.send(EventNotificationPersonsAddOrRemoveRequest(childId, NotificationPerson().apply {
                name = "Grandma"; phoneNumber = "600101997"; email = ""; personType = NotificationPersonTypeEnum.ADDRESS_BOOK
            }, "SOS", "A"))
        }
        val rows = list.binding.notEmptyView.personsList
        waitFor { list.binding.flipper.displayedChild == 1 && rows.childCount == 1 }
        rows.performItemClick(rows.getChildAt(0), 0, rows.adapter.getItemId(0))
        val edit = Robolectric.buildActivity(NotificationPersonEditActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        edit.binding.thirdTextInput.setText("Babcia Zofia")
        edit.binding.selectorSpinner.setSelection(1)
        shadowOf(edit).clickMenuItem(R.id.save)
        waitFor { edit.isFinishing }

        val persons = account.send(EventNotificationPersonsListGetRequest(childId, -1, "", 1)) as EventNotificationPersonsListGetResponse
        val person = (persons.persons + persons.recipients).single() as NotificationPerson
        assertEquals(listOf("Babcia Zofia", edit.binding.selectorSpinner.selectedItem.toString()), listOf(person.name, person.label))
    }

    /** A message typed on a child's screen is sent (GJD_sm) and uses one of the account's messages. */
    @Test
    fun aMessageToAChildIsSent() {
        var childId = 0L
        val activity = open(SendMessageActivity::class.java, "48600101505", R.id.menu_device_send_message, child = true) {
            childId = (account.send(ChildEditRequest("Ola", "Nowak", null)) as ChildEditResponse).childId!!
            server.addSmsTokens(account.msisdn, 5)
        }
        activity.binding.messageInput.setText("Come home for dinner")
        activity.binding.sendButton.performClick()
        waitFor { GJDApplication.instance.dataHolder.smsTokens == 4L }

        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.notify_sms_message_send_success, 4, 1),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
    }

    /**
     * The watch renamed on its edit screen, opened as the main map opens it, with the Save on its toolbar (GJDPT_crud UPDATE),
     * has the new name on the server; an empty name is refused on the screen.
     */
    @Test
    fun aWatchRenamedOnItsEditScreenIsRenamedOnTheServer() {
        val activity = open(DeviceEditActivity::class.java, "48600101506", R.id.menu_localizable_edit)
        val save = { activity.window.decorView.findViewById<View>(R.id.action_save_data)!!.performClick() }
        activity.binding.tagsText.setText("")
        save()
        assertEquals(activity.getString(R.string.error_empty_title), activity.binding.textInputLayoutOfUrl.error?.toString())
        activity.binding.tagsText.setText("Ola watch")
        save()
        waitFor { activity.isFinishing }

        assertEquals(-30, shadowOf(activity).resultCode)
        val repository = GlobalContext.get().get<LocalizableRepository>()
        repository.synchronizeAllLocalizables().blockingAwait()
        assertEquals("Ola watch", repository.gpsTrackers.single().name)
    }

    /** The packages list, opened from the account screen's buy button (the drawer's settings), lists the packages on offer; one ordered from its details, with the terms accepted, is refused unpaid. */
    @Test
    fun aPackageOrderedFromTheListIsRefusedUnpaid() {
        server.offerPackage("100 messages", 0, "9.99", "PLN")
        val map = mainMap("48600101514")
        MainMapStart.openDrawerItem(map, map.getString(R.string.drawer_settings))
        val intent = shadowOf(map).nextStartedActivity
        val settings = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent).setup().get()
        (settings.supportFragmentManager.fragments.single() as PreferenceFragmentCompat).preferenceScreen.getPreference(0).performClick()
        val info = Robolectric.buildActivity(AccountInfoActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        info.binding.button8.performClick()

        val packages = Robolectric.buildActivity(PackagesListActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        waitFor { packages.binding.extraPackagesContainer.childCount == 1 }
        packages.binding.extraPackagesContainer.getChildAt(0).performClick()
        val details = Robolectric.buildActivity(PackageDetailsActivity::class.java, shadowOf(packages).nextStartedActivityForResult.intent).setup().get()
        waitFor { details.binding.titleText.text.toString() == "100 messages" }
        details.binding.checkBox.isChecked = true
        // The second box and the order button, worded, are where a finger reaches them
        MainMapStart.tap(details, details.binding.secondCheckBox)
        assertEquals(details.getString(R.string.order), details.binding.button.text.toString())
        MainMapStart.tap(details, details.binding.button)
        val terms = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        terms.findViewById<android.widget.CheckBox>(R.id.regulations_checkbox)!!.isChecked = true
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The request's progress dialog comes first, then the server's answer
        waitFor { ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)?.text.toString() == "Payment not completed" }
    }

    private fun PhotoGalleryActivity.binding() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.activity_photo_gallery_recycler)!!

    private fun contactNames() = (account.send(TrackerGetContactsListRequest(watch.id)) as TrackerGetContactsListResponse)
        .contacts.map { (it as SmartWatchContact).name }

    /**
     * A new account with its watch, active and on (or, for a child's screen, the child that `before` adds), logged in
     * from the launcher; then the screen that the main map opens for the selected device: a watch's from the drawer
     * of its "more" button, a child's as its popup menu hands the item to handleMenuItem.
     */
    private fun <T : Activity> open(screen: Class<T>, msisdn: String, menuItem: Int, child: Boolean = false, before: () -> Unit = {}): T {
        val map = mainMap(msisdn, child, before)
        when {
            child -> map.handleMenuItem(menuItem)
            else -> openMenuItem(map, menuItem)
        }
        val intent = generateSequence { shadowOf(map).nextStartedActivity }.first { it.component?.className == screen.name }
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun mainMap(msisdn: String, child: Boolean = false, before: () -> Unit = {}): MainMapActivity {
        account = StubAccount(server, msisdn)
        if (!child) {
            watch = StubTracker(server, account, "3500000" + msisdn.takeLast(8)).apply {
                input("tracker/$id", """{"currentStatus":{"online":true,"poweredOn":true,"configurationStatus":1,"configurationPercentage":100}}""")
            }
            server.markPaid(account.msisdn)
        }
        before()
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { if (child) map.selectedLocalizable is Child else map.selectedLocalizable is GpsTracker }
        return map
    }

    /** The watch's contacts screen, the phone's contacts readable, and the picker that its add button starts. */
    private fun openPicker(msisdn: String): Pair<SmartWatchContactsActivity, Intent> {
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        val contacts = open(SmartWatchContactsActivity::class.java, msisdn, R.id.menu_tracker_contacts)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The add button reads the loaded list's contacts
        waitFor { contacts.binding.list.adapter != null }
        contacts.binding.addButton.performClick()
        return contacts to shadowOf(contacts).nextStartedActivityForResult.intent
    }

    private fun openMenuItem(map: MainMapActivity, menuItem: Int) {
        map.mainMapMenu.views.moreButton.performClick()
        map.navigationView.menu.performIdentifierAction(menuItem, 0)
    }

    private fun watchIntent(screen: Class<*>) =
        Intent(RuntimeEnvironment.getApplication(), screen).putExtra("pl.fenlalia.gjd.IntentExtras.ID", -watch.id)

    private fun waitFor(done: () -> Boolean) {
        repeat(600) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        error("timed out")
    }

    /** A phone's address book of [people], each a name of a given and a family name, with one number. */
    open class AddressBook(private vararg val people: Pair<String, String>) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            if (uri == ContactsContract.Contacts.CONTENT_URI) MatrixCursor(arrayOf("_id")).apply { people.indices.forEach { addRow(arrayOf(it + 1)) } }
            else MatrixCursor(arrayOf("contact_id", "mimetype", "data1", "data2", "data3", "data5", "display_name", "photo_uri")).apply {
                people.forEachIndexed { i, (name, number) ->
                    addRow(arrayOf<Any?>("${i + 1}", ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, name, name.substringBefore(' '), name.substringAfter(' '), null, name, null))
                    addRow(arrayOf<Any?>("${i + 1}", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, number, null, null, null, name, null))
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** The phone's address book: two contacts, Aunt Ann and Bob Lee, with one number each. */
    class PhoneContacts : AddressBook("Aunt Ann" to "+48 600-700-800", "Bob Lee" to "+48 600-700-801")
}

/** The time that [button] opens a picker for, set to [hour]:[minute] and confirmed with the picker's OK. */
internal fun pickTime(button: android.widget.TextView, hour: Int, minute: Int) {
    button.performClick()
    val dialog = ShadowDialog.getLatestDialog() as TimePickerDialog
    dialog.updateTime(hour, minute)
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
}
