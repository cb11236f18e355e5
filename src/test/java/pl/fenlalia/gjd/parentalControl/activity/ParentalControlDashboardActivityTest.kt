package pl.fenlalia.gjd.parentalControl.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.adapter.DisplayContext
import com.google.android.material.switchmaterial.SwitchMaterial
import pl.fenlalia.gjd.parentalControl.view.ParentalControlLimitTimePickerFragment
import pl.fenlalia.gjd.parentalControl.view.WelsaVelActivity
import pl.fenlalia.tracker.beans.AccessLimit
import pl.fenlalia.gjd.R
import api.ApiHostHolder
import app.chart2.AppNameProvider
import app.core.TestKeyStore
import app.dialogs.FieldParser
import app.parentalcontrol3.ParentalControlHolder
import app.zenlevik.WelsaVelStatus
import app.server.ServerSetting
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import localizable.LocalizableProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import pl.fenlalia.gjd.stubserver.StubServerRule
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AlertDialog
import parentalcontrol.HateSpeechApi
import parentalapi.WebBrowsersApi
import app.parentalcontrol2.WebLimits
import parentalcontrol.ParentalControlApi
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAccessLevelMap
import pl.fenlalia.gjd.providers.AppDataHolder
import pl.fenlalia.gjd.parentalControl.request.ParentalControlAccessLevelMapRequest
import pl.fenlalia.gjd.server.communication.frames.request.ChildEditRequest
import pl.fenlalia.gjd.server.communication.frames.response.ChildEditResponse
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServer
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.AccessLevel
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.gjd.activity.MainMapStart

/**
 * Parental control from the program's start (launcher, login, main map, the child's menu), under the manifest's Application:
 * the child phone's dashboard stands behind the access check; unpaid, it opens the upsell; once a test's own call has made the account paid and the purchase screen answers OK,
 * the dashboard loads from the server stand-in and shows the child's usage.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ParentalControlDashboardActivityTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun unpaidOpensTheUpsellAndPaidShowsTheDashboard() {
        val (activity, upsell) = openDashboard("48600101410", """{"status":"ACTIVE_AND_CONFIGURED","lastActivityTime":"2026-12-15T10:00:00","dashboard":{"average":5400,"deviceUsage":[{"date":"2026-12-15","usageTime":1800,"limit":3600}]}}""")
        assertEquals("pl.fenlalia.gjd.activity.MarketingActivity", upsell.intent.component!!.className)

        buy(activity, upsell)

        assertEquals(activity.binding.activeDashboard.root, activity.binding.viewFlipper.currentView)
        assertEquals("01:30:00", activity.binding.activeDashboard.valueText.text.toString())
        // The reported day as the chart's first bar of the week (hours), under the day's limit line
        val chart = activity.binding.activeDashboard.chart
        assertEquals(listOf(0.5f, 0f), (0..1).map { chart.data.getDataSetByIndex(0).getEntryForIndex(it).y })
        assertEquals(listOf(1f), chart.axisLeft.limitLines.map { it.limit })
    }

    /** The main map's parental control item, tapped once, is counted once. */
    @Test
    fun theMapsParentalControlItemIsCountedOnce() {
        val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        val before = analytics.loggedEvents.count { it.key == "button_press_parental_control" }

        openDashboard("48600101431", """{"status":"NOT_ACTIVE"}""")

        assertEquals(before + 1, analytics.loggedEvents.count { it.key == "button_press_parental_control" })
    }

    /** The child's phone isn't connected yet, so the dashboard asks the server for an activation code and shows it. */
    @Test
    fun notActivePhoneShowsTheActivationCode() {
        val (activity, upsell) = openDashboard("48600101411", """{"status":"NOT_ACTIVE"}""")

        buy(activity, upsell)
        val deadline = System.currentTimeMillis() + 30_000
        while (activity.binding.notActiveDashboard.pairingTextView.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(activity.binding.notActiveDashboard.rootView, activity.binding.viewFlipper.currentView)
        assertEquals(server.lastCode("parental:$childId"), activity.binding.notActiveDashboard.pairingTextView.text.toString())
        assertEquals(true, FirebaseAnalytics.getInstance(activity).loggedEvents.any { it.key == "pc_access_started_code" })
    }

    /**
     * The child's phone isn't configured yet, so the dashboard shows its not-configured page and, with the remote
     * configuration in, the intro video; once the phone reports itself configured and its push comes, the dashboard
     * shows the child's usage.
     */
    @Test
    fun notConfiguredPhoneShowsTheDashboardOnceConfigured() {
        val (activity, upsell) = openDashboard("48600101439", """{"status":"NOT_CONFIGURED","deviceModel":"Pixel 7"}""")

        buy(activity, upsell)
        assertEquals(activity.binding.notConfiguredDashboard.rootView, activity.binding.viewFlipper.currentView)
        assertEquals(true, activity.binding.notConfiguredDashboard.youtubePlayerParentalControl.getTag(R.id.youtubePlayerLoaded))

        watch.input("member/$childId/doc/dashboard", """{"status":"ACTIVE_AND_CONFIGURED","lastActivityTime":"2026-12-15T10:00:00","dashboard":{"average":5400}}""")
        FirebaseMessaging.getInstance().send(RemoteMessage.Builder("app")
            .addData("ACTION", "PARENTAL_CHILD_DEVICE_CONFIGURED").addData("childId", childId.toString()).build())
        waitFor { activity.binding.viewFlipper.currentView == activity.binding.activeDashboard.root }

        assertEquals(activity.binding.activeDashboard.root, activity.binding.viewFlipper.currentView)
        assertEquals("01:30:00", activity.binding.activeDashboard.valueText.text.toString())
    }

    /** The phone card blocks the child's whole phone with a message chosen from the server's list. */
    @Test
    fun phoneCardBlocksThePhoneWithTheChosenMessage() {
        val (activity, upsell) = openDashboard("48600101412", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0}}""")
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/account/48600101412/blocking-message")
            .post("""{"id":1,"message":"Time for homework"}""".toRequestBody()).build()).execute().close()
        buy(activity, upsell)

        activity.binding.activeDashboard.firstFeatureWidget.rootView.performClick()
        var messages: AlertDialog? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (messages == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            messages = ShadowDialog.getLatestDialog() as? AlertDialog
        }
        messages!!.listView.performItemClick(null, 0, 0)
        while (!activity.binding.activeDashboard.firstFeatureWidget.deviceBlocked && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("phone-block $childId"), server.commands().filter { it.startsWith("phone-") })
        assertEquals(true, activity.binding.activeDashboard.firstFeatureWidget.deviceBlocked)
    }

    /** Events that carry a keyword and its context are shown per keyword, one context until expanded. */
    @Test
    fun stopHateKeywordShowsItsContexts() {
        val (activity, upsell) = openDashboard("48600101426", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0},"supportedFeatures":{"HATE_SPEECH":true}}""")
        hateSpeech.updateHateSpeech(childId, WelsaVelStatus(true)).blockingAwait()
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/member/$childId/doc/hate-speech-events-insults")
            .post("""[{"appPackage":"com.chat","eventDate":"${today}T10:00:00","keyword":"dumb","contextText":"you are dumb"},
                {"appPackage":"com.game","eventDate":"${today}T11:00:00","keyword":"dumb","contextText":"so dumb"}]""".toRequestBody()).build()).execute().close()
        // The child's monitored apps, which name the events' apps and their icons
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/member/$childId/doc/hate-speech-applications")
            .post("""[{"id":1,"name":"Chat","appPackage":"com.chat","active":true},{"id":2,"name":"Game","appPackage":"com.game","active":true}]""".toRequestBody()).build()).execute().close()
        buy(activity, upsell)

        activity.binding.activeDashboard.secondFeatureWidget.rootView.performClick()
        val stopHate = Robolectric.buildActivity(WelsaVelActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        var category: View? = null
        waitFor {
            category = stopHate.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.eventsList)?.getChildAt(0)
            category != null
        }
        category!!.performClick()
        val details = pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
            .shown<pl.fenlalia.gjd.parentalControl.view.WelsaVelEventDetailsFragment>(stopHate, R.id.fragment)
        val list = details.binding.weelBloodPressureMeasuringListLayout
        waitFor { list.getChildAt(0) != null }
        val keyword = (list.getChildViewHolder(list.getChildAt(0)) as app.welsavel.HardEventViewHolder).binding
        assertEquals("dumb", keyword.secondText.text.toString())
        assertEquals(1, keyword.recyclerView.adapter!!.itemCount)

        keyword.expandButton.performClick()
        waitFor { (list.getChildViewHolder(list.getChildAt(0)) as app.welsavel.HardEventViewHolder).binding.recyclerView.adapter!!.itemCount == 2 }

        assertEquals(2, (list.getChildViewHolder(list.getChildAt(0)) as app.welsavel.HardEventViewHolder).binding.recyclerView.adapter!!.itemCount)
    }

    /**
     * A child's request for more screen time reaches the open dashboard as the app's push handler hands it on
     * (its local broadcast); the option chosen in the request's dialog sends extendScreenTime for the child.
     */
    @Test
    fun childsScreenTimeRequestIsAnswered() {
        val (activity, upsell) = openDashboard("48600101425", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0}}""")
        buy(activity, upsell)

        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(
            Intent("pl.fenlalia.androidutils.PARENTAL_CONTROL")
                .putExtra("ACTION", "PARENTAL_CHILD_SCREEN_TIME_EXTEND_REQUEST")
                .putExtra("childId", childId.toString())
                .putExtra("title", "Ola asks for more screen time")
                .putExtra("options", """[{"label":"30 minutes","requestName":"MIN_30","silent":true}]"""))
        var options: android.widget.LinearLayout? = null
        waitFor {
            options = ShadowDialog.getLatestDialog()?.findViewById(R.id.container)
            (options?.childCount ?: 0) > 0
        }
        options!!.getChildAt(0).performClick()
        waitFor { server.commands().any { it.startsWith("extendScreenTime") } }

        assertEquals(listOf("extendScreenTime $childId MIN_30"), server.commands().filter { it.startsWith("extendScreenTime") })
    }

    /** The same on a phone whose language writes other digits (Arabic): the request still reaches the server. */
    @Test
    fun childsScreenTimeRequestIsAnsweredOnAPhoneInArabic() {
        java.util.Locale.setDefault(java.util.Locale.forLanguageTag("ar-EG"))
        childsScreenTimeRequestIsAnswered()
    }

    /** The dashboard's PIN entry sends the parental PIN to the server; once it is saved the screen says so and closes. */
    @Test
    fun parentalPinIsSaved() {
        val (activity, upsell) = openDashboard("48600101414", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0}}""")
        buy(activity, upsell)

        app.parentalcontrol.DashboardClickListener(activity, 1).onClick(null)
        val started = shadowOf(activity).nextStartedActivityForResult
        val pin = Robolectric.buildActivity(ParentalPinActivity::class.java, started.intent).setup().get()
        pin.binding.confirmPinView.setText("4321")
        pin.binding.submitButton.performClick()
        val deadline = System.currentTimeMillis() + 30_000
        while (!pin.isFinishing && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(true, pin.isFinishing)
        assertEquals(pin.getString(R.string.parental_pin_saved), ShadowToast.getTextOfLatestToast())
    }

    /** A PIN that reaches the open PIN screen as the last segment of a link is entered and sent to the server. */
    @Test
    fun parentalPinFromALinkIsSaved() {
        val (activity, upsell) = openDashboard("48600101427", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0}}""")
        buy(activity, upsell)

        app.parentalcontrol.DashboardClickListener(activity, 1).onClick(null)
        val screen = Robolectric.buildActivity(ParentalPinActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup()
        val pin = screen.get()
        screen.newIntent(Intent(pin, ParentalPinActivity::class.java).setData(android.net.Uri.parse("https://parental.example/pin/4321")))
        waitFor { pin.isFinishing }

        assertEquals("4321", pin.binding.confirmPinView.text.toString())
        assertEquals(true, pin.isFinishing)
        assertEquals(pin.getString(R.string.parental_pin_saved), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Before the dashboard starts, it asks the server for the child's alert; a full-screen alert opens the
     * alert info screen, whose action opens the alert's address.
     */
    @Test
    fun fullScreenAlertOpensTheInfoScreen() {
        val (activity, upsell) = openDashboard("48600101428", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0}}""")
        watch.input("member/$childId/doc/parental-alert", """{"alert":{"fullscreen":true,"title":"Update the helper app",
            "message":"The child's phone runs an old version","checklist":["Open the store"],
            "actions":[{"title":"How","type":"MAIN","url":"https://help.example/update"}]}}""")
        buy(activity, upsell)

        val info = Robolectric.buildActivity(ParentalControlInfoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("Update the helper app", info.findViewById<android.widget.TextView>(R.id.info_title)!!.text.toString())
        info.findViewById<android.widget.LinearLayout>(R.id.container)!!.getChildAt(0).performClick()

        assertEquals("https://help.example/update", shadowOf(info).nextStartedActivity.dataString)
    }

    /** An alert that is not full-screen shows as a dialog, and the dashboard starts only once its action is chosen. */
    @Test
    fun alertDialogsActionStartsTheDashboard() {
        val (activity, upsell) = openDashboard("48600101430", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":5400}}""")
        watch.input("member/$childId/doc/parental-alert", """{"alert":{"title":"New rules","message":"Check the new limits",
            "actions":[{"title":"Continue","type":"MAIN"}]}}""")
        server.markPaid(msisdn)
        GJDApplication.instance.dataHolder.parentalControlAccessLevel = AccessLevel.PREMIUM
        val before = ShadowDialog.getLatestDialog()
        shadowOf(activity).receiveResult(upsell.intent, Activity.RESULT_OK, null)
        var dialog: AlertDialog? = null
        waitFor {
            dialog = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== before }
            dialog?.isShowing == true
        }
        assertEquals(null, activity.profile)

        dialog!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { activity.profile != null }

        assertEquals("01:30:00", activity.binding.activeDashboard.valueText.text.toString())
    }

    /**
     * The child's profile-changed push reaches the main map as the app's parental broadcast; its dialog's
     * positive button opens the notice for that child, whose button opens the page about the change.
     */
    @Test
    fun profileChangedPushOpensTheNotice() {
        RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600101429")
        childId = (account.send(ChildEditRequest("Ola", "Nowak", null)) as ChildEditResponse).childId!!
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { (map.selectedLocalizable as? Child)?.id == childId }
        val before = ShadowDialog.getLatestDialog()

        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(map).sendBroadcast(
            Intent("pl.fenlalia.androidutils.PARENTAL_CONTROL")
                .putExtra("ACTION", "PARENTAL_CHILD_DEVICE_PROFILE_CHANGED")
                .putExtra("childId", childId.toString())
                .putExtra("title", "Protection profile changed")
                .putExtra("message", "Ola's phone has a new protection profile"))
        var dialog: AlertDialog? = null
        waitFor {
            dialog = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== before }
            dialog?.isShowing == true
        }
        dialog!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = generateSequence { shadowOf(map).nextStartedActivity }
            .first { it.component?.className == ParentalControlProfileChangedActivity::class.java.name }
        val notice = Robolectric.buildActivity(ParentalControlProfileChangedActivity::class.java, started).setup().get()

        assertEquals(childId, notice.localizable.id)
        assertEquals(notice.getString(R.string.child_parental_control_changed2_title, notice.localizable.name), notice.binding.textView.text.toString())
        // Its button, under the description, opens the page about the change
        MainMapStart.tap(notice, notice.binding.dismissButton)
        assertEquals(Intent.ACTION_VIEW, shadowOf(notice).nextStartedActivity.action)
    }

    /** The dashboard's time tile opens the screen-time tabs; a daily limit switched on and saved reaches the server. */
    @Test
    fun dailyScreenTimeLimitIsSaved() {
        val (activity, upsell) = openDashboard("48600101415", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0}}""")
        buy(activity, upsell)

        activity.binding.activeDashboard.thirdFeatureWidget.rootView.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        val time = Robolectric.buildActivity(ParentalControlTimeActivity::class.java, started.intent).setup().get()
        waitFor { time.dailyTimeLimitFragment?.view != null }
        val daily = time.dailyTimeLimitFragment!!
        waitFor { daily.childFragmentManager.fragments.any { it is ParentalControlLimitTimePickerFragment } }
        val days = daily.childFragmentManager.fragments.first { it is ParentalControlLimitTimePickerFragment }
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        val monday = (days.adapter as DisplayContext).let { it.onCreateViewHolder(days, 0).also { row -> it.onBindViewHolder(row, 0) } }
        assertEquals("Monday 2h", monday.itemView.findViewById<TextView>(R.id.dayName)!!.text.toString() + " " + monday.itemView.findViewById<TextView>(R.id.dayLimit)!!.text)
        // Monday's row opens its editor, named Monday
        monday.itemView.performClick()
        val editor = Robolectric.buildActivity(ParentalControlSetDailyLimitActivity::class.java, shadowOf(time).nextStartedActivityForResult.intent).setup().get()
        assertEquals("Monday", editor.binding.daily.text.toString())
        daily.requireView().findViewById<SwitchMaterial>(R.id.enableSwitch)!!.isChecked = true
        shadowOf(time).clickMenuItem(R.id.save)
        waitFor { time.isFinishing }

        assertEquals(true, time.isFinishing)
        assertEquals(listOf(AccessLimit(null, 2, 0)), api.getScreenTime(childId).blockingGet())
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    /**
     * The screen-time tabs' planner loads for a child with no bedtime yet; the days chosen with taps on the day
     * rows (the working days preset: four taken off, Sunday added), switched on and saved, reach the server.
     */
    @Test
    fun bedtimeDaysChosenAreSaved() {
        val (activity, upsell) = openDashboard("48600101427", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0}}""")
        buy(activity, upsell)

        activity.binding.activeDashboard.thirdFeatureWidget.rootView.performClick()
        val time = Robolectric.buildActivity(ParentalControlTimeActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        time.binding.viewPager.currentItem = 1
        MainMapStart.await(time) { time.timeToSleepFragment?.initialized == true }
        val bedtime = time.timeToSleepFragment!!
        MainMapStart.tap(time, bedtime.viewBinding.sleepLayout)
        val started = shadowOf(time).nextStartedActivityForResult.intent
        val days = Robolectric.buildActivity(ParentalControlTimeToSleepActivity::class.java, started).setup().get()
        MainMapStart.await(days) { days.binding.recyclerTimeToSleep.childCount == 7 }
        for (day in listOf(1, 2, 3, 4, 6)) MainMapStart.tap(days, days.binding.recyclerTimeToSleep.findViewHolderForAdapterPosition(day)!!.itemView)
        // Back closes the picker (here its task's root, which back would only move behind), handing back the days picked
        days.finish()
        shadowOf(time).receiveResult(started, shadowOf(days).resultCode, shadowOf(days).resultIntent)
        bedtime.viewBinding.enableSwitch.isChecked = true
        shadowOf(time).clickMenuItem(R.id.save)
        waitFor { time.isFinishing }

        assertEquals(listOf("MONDAY", "SUNDAY"), api.getBedtime(childId).blockingGet().weekDays)
    }

    /** A child with no bedtime yet is offered 22:00 to 07:00; switched on and saved, the bedtime opens again at those times. */
    @Test
    fun bedtimeSavedOpensAgainAtItsTimes() {
        val (activity, upsell) = openDashboard("48600101451", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0}}""")
        buy(activity, upsell)

        activity.binding.activeDashboard.thirdFeatureWidget.rootView.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        val time = Robolectric.buildActivity(ParentalControlTimeActivity::class.java, started).setup().get()
        time.binding.viewPager.currentItem = 1
        MainMapStart.await(time) { time.timeToSleepFragment?.initialized == true }
        val bedtime = time.timeToSleepFragment!!.viewBinding
        assertEquals("22:00 07:00", "${bedtime.durationText.text} ${bedtime.summaryText.text}")
        bedtime.enableSwitch.isChecked = true
        shadowOf(time).clickMenuItem(R.id.save)
        waitFor { time.isFinishing }

        val again = Robolectric.buildActivity(ParentalControlTimeActivity::class.java, started).setup().get()
        again.binding.viewPager.currentItem = 1
        MainMapStart.await(again) { again.timeToSleepFragment?.initialized == true }
        val reopened = again.timeToSleepFragment!!.viewBinding
        assertEquals("22:00 07:00 true", "${reopened.durationText.text} ${reopened.summaryText.text} ${reopened.enableSwitch.isChecked}")
    }

    /** The applications tile lists the child's apps; an app's row opens its limits, where blocking it reaches the server. */
    @Test
    fun applicationIsBlocked() {
        val (activity, upsell) = openDashboard("48600101416", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0}}""")
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/member/$childId/doc/applications")
            .post("""[{"id":7,"name":"Game","appPackage":"com.game","usageTime":3600}]""".toRequestBody()).build()).execute().close()
        buy(activity, upsell)

        val limits = firstApplicationsLimits(activity)
        limits.binding.secondLayout.performClick()
        waitFor { server.commands().any { it.startsWith("application-") } }

        assertEquals(listOf("application-block $childId 7"), server.commands().filter { it.startsWith("application-") })
    }

    /** On a phone whose week starts on Sunday, an app limited day by day hands back today's limit once saved. */
    @Test
    fun applicationLimitOfTodayIsHandedBack() {
        java.util.Locale.setDefault(java.util.Locale.US)
        val (activity, upsell) = openDashboard("48600101460", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0}}""")
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/member/$childId/doc/applications")
            .post("""[{"id":7,"name":"Game","appPackage":"com.game","usageTime":3600}]""".toRequestBody()).build()).execute().close()
        api.setApplicationLimit(childId, 7, AccessLimit.Days.entries.map { AccessLimit(it, (it.ordinal + 1) * 600L) }).blockingAwait()
        buy(activity, upsell)

        val limits = firstApplicationsLimits(activity)
        waitFor { limits.binding.secondSwitch.isChecked && limits.limitTimePickerFragment.view != null }
        shadowOf(limits).clickMenuItem(R.id.action_done)
        waitFor { limits.isFinishing }

        val today = AccessLimit.Days.valueOf(java.time.LocalDate.now().dayOfWeek.name)
        val app = shadowOf(limits).resultIntent.getParcelableExtra<pl.fenlalia.gjd.parentalControl.domain.ParentalControlApplication>("pl.fenlalia.gjd.IntentExtras.APPLICATION")!!
        assertEquals((today.ordinal + 1) * 600L, app.currentDayLimit)
    }

    /** The web-activity tile lists the pages the child visited; tapping one opens it in the browser. */
    @Test
    fun visitedWebPageOpens() {
        val (activity, upsell) = openDashboard("48600101417", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0}}""")
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/member/$childId/doc/www")
            .post("""[{"url":"school.example","usageTime":600,"usageDate":"$today"}]""".toRequestBody()).build()).execute().close()
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/member/$childId/doc/youtube")
            .post("""[{"videoId":"v1","title":"Song","usageDate":"$today"}]""".toRequestBody()).build()).execute().close()
        buy(activity, upsell)

        activity.binding.activeDashboard.fifthFeatureWidget.rootView.performClick()
        val web = Robolectric.buildActivity(ParentalControlWebActivityActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        // The first tab, YouTube, shows the video with its thumbnail
        waitFor {
            (web.supportFragmentManager.fragments.filterIsInstance<pl.fenlalia.gjd.parentalControl.view.ParentalControlYoutubeFragment>()
                .firstOrNull()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)?.childCount ?: 0) > 0
        }
        web.binding.tabLayout.getTabAt(1)!!.select()
        var list: androidx.recyclerview.widget.RecyclerView? = null
        waitFor {
            list = web.supportFragmentManager.fragments
                .filterIsInstance<pl.fenlalia.gjd.parentalControl.view.ParentalControlWebPagesFragment>().firstOrNull()
                ?.view?.findViewById(R.id.recycler_view)
            (list?.childCount ?: 0) > 0
        }
        list!!.getChildAt(0).performClick()

        assertEquals("https://school.example", shadowOf(web).nextStartedActivity.dataString)
    }

    /** The Stop Hate tile opens Stop Hate with the child's protection on; switching it off reaches the server. */
    @Test
    fun stopHateIsSwitchedOff() {
        val (activity, upsell) = openDashboard("48600101418", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0},"supportedFeatures":{"HATE_SPEECH":true}}""")
        hateSpeech.updateHateSpeech(childId, WelsaVelStatus(true)).blockingAwait()
        buy(activity, upsell)

        activity.binding.activeDashboard.secondFeatureWidget.rootView.performClick()
        val stopHate = Robolectric.buildActivity(WelsaVelActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        var switch: SwitchMaterial? = null
        waitFor {
            switch = stopHate.findViewById<View>(R.id.switchWidget)?.findViewById(R.id.zoneSwitchView)
            switch?.isChecked == true
        }
        switch!!.performClick()
        waitFor { !hateSpeech.getHateSpeech(childId).blockingGet().isEnabled }

        assertEquals(false, hateSpeech.getHateSpeech(childId).blockingGet().isEnabled)
    }

    /** Stop Hate with the child's protection off still shows its switch; switching it on reaches the server. */
    @Test
    fun stopHateIsSwitchedOn() {
        val (activity, upsell) = openDashboard("48600101452", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0},"supportedFeatures":{"HATE_SPEECH":true}}""")
        hateSpeech.updateHateSpeech(childId, WelsaVelStatus(false)).blockingAwait()
        buy(activity, upsell)

        activity.binding.activeDashboard.secondFeatureWidget.rootView.performClick()
        val stopHate = Robolectric.buildActivity(WelsaVelActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        var switch: SwitchMaterial? = null
        // The switch shows while loading; it takes taps once the off state has hidden the pages
        MainMapStart.await(stopHate) {
            switch = stopHate.findViewById<View>(R.id.switchWidget)?.findViewById(R.id.zoneSwitchView)
            switch?.isShown == true && switch!!.width > 0 && stopHate.findViewById<View>(R.id.viewPager)?.visibility != View.VISIBLE
        }
        MainMapStart.tap(stopHate, switch!!)
        waitFor { hateSpeech.getHateSpeech(childId).blockingGet().isEnabled }

        assertEquals(true, hateSpeech.getHateSpeech(childId).blockingGet().isEnabled)
    }

    /** Stop Hate's settings page lists the child's categories; switching one on reaches the server. */
    @Test
    fun stopHateCategoryIsMonitored() {
        val (activity, upsell) = openDashboard("48600101419", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0},"supportedFeatures":{"HATE_SPEECH":true}}""")
        hateSpeech.updateHateSpeech(childId, WelsaVelStatus(true)).blockingAwait()
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/member/$childId/doc/hate-speech-categories")
            .post("""[{"id":"insults","enabled":false}]""".toRequestBody()).build()).execute().close()
        buy(activity, upsell)

        activity.binding.activeDashboard.secondFeatureWidget.rootView.performClick()
        val stopHate = Robolectric.buildActivity(WelsaVelActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val pager = { stopHate.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager) }
        // The settings page is there once the pager holds both pages (a move to a page not yet held is dropped)
        waitFor { pager()?.visibility == View.VISIBLE && (pager()?.adapter?.itemCount ?: 0) > 1 }
        pager()!!.currentItem = 1
        var row: SwitchMaterial? = null
        waitFor {
            row = stopHate.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.secondRecyclerView)?.getChildAt(0)?.findViewById(R.id.switchView)
            row != null
        }
        row!!.performClick()
        waitFor { server.commands().any { it.startsWith("hate-speech-category") } }

        assertEquals(listOf("hate-speech-category $childId insults true"), server.commands().filter { it.startsWith("hate-speech-category") })
    }

    /**
     * The events page lists the week's events per category (an event of long ago not among them); tapping one
     * opens its events, counted per app.
     */
    @Test
    fun stopHateCategoryEventsAreShown() {
        val (activity, upsell) = openDashboard("48600101424", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0},"supportedFeatures":{"HATE_SPEECH":true}}""")
        hateSpeech.updateHateSpeech(childId, WelsaVelStatus(true)).blockingAwait()
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/member/$childId/doc/hate-speech-events-insults")
            .post("""[{"appPackage":"com.chat","eventDate":"${today}T10:00:00"},{"appPackage":"com.chat","eventDate":"${today}T11:00:00"},
                {"appPackage":"com.chat","eventDate":"2000-01-03T11:00:00"}]""".toRequestBody()).build()).execute().close()
        buy(activity, upsell)

        activity.binding.activeDashboard.secondFeatureWidget.rootView.performClick()
        val stopHate = Robolectric.buildActivity(WelsaVelActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val pager = { stopHate.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager) }
        waitFor { pager()?.visibility == View.VISIBLE && (pager()?.adapter?.itemCount ?: 0) > 1 }
        // The category catalog loads beside the week's events; the reloads below name the categories from it
        waitFor { (stopHate.viewModel.dataChanger as app.chart2.WelsaVelDataStore).categoriesByKey.isNotEmpty() }
        // The previous week's arrow leaves this week, the next one comes back to it
        val label = stopHate.findViewById<View>(R.id.weekChanger)!!.findViewById<TextView>(R.id.weekLabelText)!!
        waitFor { label.text.isNotEmpty() }
        val thisWeek = label.text.toString()
        stopHate.findViewById<View>(R.id.weekChanger)!!.findViewById<View>(R.id.arrowImageTwo)!!.performClick()
        waitFor { label.text.toString() != thisWeek }
        assertNotEquals(thisWeek, label.text.toString())
        stopHate.findViewById<View>(R.id.weekChanger)!!.findViewById<View>(R.id.arrowImageOne)!!.performClick()
        waitFor { label.text.toString() == thisWeek }
        var category: View? = null
        waitFor {
            category = stopHate.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.eventsList)?.getChildAt(0)
            category?.let { pl.fenlalia.gjd.databinding.WelsaVelEventsListItemBinding.bind(it).valueText.text.toString() } == "insults"
        }
        assertEquals(stopHate.getString(R.string.event_terms, 2),
            pl.fenlalia.gjd.databinding.WelsaVelEventsListItemBinding.bind(category!!).titleText.text.toString())
        category!!.performClick()
        val details = pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
            .shown<pl.fenlalia.gjd.parentalControl.view.WelsaVelEventDetailsFragment>(stopHate, R.id.fragment)
        var row: View? = null
        waitFor {
            row = details.binding.weelBloodPressureMeasuringListLayout.getChildAt(0)
            row != null
        }

        // The header names the category (the stand-in's catalog gives its id as its display name)
        assertEquals(stopHate.getString(R.string.welsavel_events_details_list_quantity, "insults", 2),
            details.binding.weelBloodPressureMeasuringNoDataText.text.toString())
        // One app's row (the soft level: the events carry no keyword), with both of its events
        assertEquals(1, details.adapter.itemCount)
        assertEquals(stopHate.getString(R.string.stop_hate_events_count_title, 2),
            (details.binding.weelBloodPressureMeasuringListLayout.getChildViewHolder(row!!) as app.welsavel.SoftEventViewHolder)
                .binding.subtitleText.text.toString())

        // Back from the details returns to the categories
        stopHate.onBackPressedDispatcher.onBackPressed()
        pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
            .shown<pl.fenlalia.gjd.parentalControl.view.WelsaVelContainerFragment>(stopHate, R.id.fragment)
    }

    /**
     * The web-limits tile shows the child's limits as the server holds them; blocking social media (a paid
     * option) and saving reaches the server, and the screen goes back to the start of parental control.
     */
    @Test
    fun webLimitsAreSaved() {
        val (activity, upsell) = openDashboard("48600101420", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0}}""")
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/member/$childId/doc/web-limits")
            .post("""{"youTube":false,"chat":true,"socialMedia":false}""".toRequestBody()).build()).execute().close()
        buy(activity, upsell)

        activity.binding.activeDashboard.sixthFeatureWidget.rootView.performClick()
        val limits = Robolectric.buildActivity(ParentalControlWebLimitsActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        waitFor { limits.binding.earlySwitch.isChecked && limits.supportFragmentManager.findFragmentById(R.id.layout) != null }
        limits.binding.viewRecommendationsSwitch.isChecked = true
        shadowOf(limits).clickMenuItem(R.id.action_accept)
        waitFor { limits.isFinishing }

        val web = watch.api(WebBrowsersApi::class.java, "https://driver.service.example/parental/")
        assertEquals(WebLimits(false, true, true), web.getWebLimits(childId).blockingGet())
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertEquals(ParentalControlStartActivity::class.java.name, shadowOf(limits).nextStartedActivity.component!!.className)
    }

    /** A browser schedule the child has shows the schedule switch on; switching it off and saving clears the schedule. */
    @Test
    fun browserScheduleSwitchedOffIsCleared() {
        val (activity, upsell) = openDashboard("48600101422", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0}}""")
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/member/$childId/doc/browser-limits")
            .post("""[{"weekDay":null,"duration":7200}]""".toRequestBody()).build()).execute().close()
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/member/$childId/doc/web-limits")
            .post("""{"youTube":true,"chat":false,"socialMedia":false}""".toRequestBody()).build()).execute().close()
        buy(activity, upsell)

        activity.binding.activeDashboard.sixthFeatureWidget.rootView.performClick()
        val limits = Robolectric.buildActivity(ParentalControlWebLimitsActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        waitFor { limits.binding.gamblingSwitch.isChecked && limits.binding.adultSwitch.isChecked }
        assertEquals(View.VISIBLE, limits.binding.layout.visibility)
        limits.binding.gamblingSwitch.isChecked = false
        shadowOf(limits).clickMenuItem(R.id.action_accept)
        waitFor { limits.isFinishing }

        val web = watch.api(WebBrowsersApi::class.java, "https://driver.service.example/parental/")
        assertEquals(View.GONE, limits.binding.layout.visibility)
        assertEquals(emptyList<AccessLimit>(), web.getBrowserLimits(childId).blockingGet())
    }

    /** A child with no web limits set yet opens with all of them off and no error; blocking chats and saving keeps them. */
    @Test
    fun webLimitsOfANewChildStartOff() {
        val (activity, upsell) = openDashboard("48600101423", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0}}""")
        buy(activity, upsell)

        activity.binding.activeDashboard.sixthFeatureWidget.rootView.performClick()
        val limits = Robolectric.buildActivity(ParentalControlWebLimitsActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        waitFor { !limits.webLimits.youTube && limits.supportFragmentManager.findFragmentById(R.id.layout) != null }
        assertEquals(null, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it !is android.app.ProgressDialog })
        assertEquals(listOf(false, false, false), listOf(limits.binding.adultSwitch, limits.binding.viewRecommendationsSwitch,
            limits.binding.earlySwitch).map { it.isChecked })
        limits.binding.earlySwitch.isChecked = true
        shadowOf(limits).clickMenuItem(R.id.action_accept)
        waitFor { limits.isFinishing }

        val web = watch.api(WebBrowsersApi::class.java, "https://driver.service.example/parental/")
        assertEquals(WebLimits(false, true, false), web.getWebLimits(childId).blockingGet())
    }

    /**
     * The dashboard's chart opens the usage statistics for the week, of which the child's phone reported only
     * today; today's bar is chosen, with the child's usage of the day, and the list shows the apps the child used today.
     */
    @Test
    fun fullDashboardShowsTodaysUsage() {
        val (activity, upsell) = openDashboard("48600101421", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":5400,"deviceUsage":[{"date":"2026-12-15","usageTime":1800}]}}""")
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/stub/member/$childId/doc/usage")
            .post("""{"deviceUsage":[{"date":"$today","usageTime":5400,"hourlyValues":{"9":600}}],"applicationUsage":[
                {"id":7,"name":"Game","appPackage":"com.game","usageTime":3600,"usageDate":"$today"},
                {"id":8,"name":"Chat","appPackage":"com.chat","usageTime":600,"usageDate":"2000-01-03"}]}""".toRequestBody()).build()).execute().close()
        buy(activity, upsell)

        activity.binding.activeDashboard.chart.performClick()
        val full = Robolectric.buildActivity(ParentalControlFullDashboardActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        val description = full.findViewById<android.widget.TextView>(R.id.dayUsageDescription)!!
        waitFor { description.text.isNotEmpty() && (full.binding.recycler.adapter?.itemCount ?: 0) > 0 }

        // Today's bar (the only day reported); the day's name comes from the framework's clock, which the host fixes
        assertEquals(": " + app.core.TimeFormatter.formatHoursMinutes(pl.fenlalia.tracker.beans.Duration2(5400)),
            description.text.toString().substringAfterLast(":").let { ":$it" })
        assertEquals(1, full.binding.recycler.adapter!!.itemCount)
        // The day's segment, chosen at the start, names its list before any tap
        assertEquals(full.getString(R.string.parental_control_segment_first), full.findViewById<android.widget.TextView>(R.id.segmentTitle)!!.text.toString())
        // This week's view, as it opens, offers no way back to this week
        assertEquals(View.GONE, full.findViewById<View>(R.id.emptyText)!!.visibility)

        // The week's segment shows the week's total
        full.binding.segmentedControl.getChildAt(1).performClick()
        assertTrue(full.findViewById<android.widget.TextView>(R.id.titleText)!!.text.startsWith(full.getString(R.string.total, "").trim()))
        // This week's forward arrow is off; the back arrow shows the previous week, which offers "Back to this week"
        assertEquals(false, full.binding.previous.isEnabled)
        val week = full.findViewById<TextView>(R.id.subtitleText)!!.text.toString()
        full.binding.previous2.performClick()
        waitFor { full.findViewById<View>(R.id.emptyText)!!.visibility == View.VISIBLE }
        assertNotEquals(week, full.findViewById<TextView>(R.id.subtitleText)!!.text.toString())
        assertEquals(true, full.binding.previous.isEnabled)
    }

    /** In the day view, on a past day, "Next day" shows the day after it and "Today" comes back to today. */
    @Test
    fun fullDashboardNextDayAndToday() {
        val (activity, upsell) = openDashboard("48600101450", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0}}""")
        buy(activity, upsell)

        activity.binding.activeDashboard.chart.performClick()
        val full = Robolectric.buildActivity(ParentalControlFullDashboardActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        val day = full.findViewById<TextView>(R.id.dayTitleText)!!
        val todayButton = full.findViewById<View>(R.id.todayButton)!!
        waitFor { day.text.isNotEmpty() }
        val today = day.text.toString()
        // The day view's back arrow goes to yesterday, then to the day before
        full.binding.previous2.performClick()
        waitFor { day.text.toString() != today }
        val yesterday = day.text.toString()
        full.binding.previous2.performClick()
        waitFor { day.text.toString() != yesterday }
        assertNotEquals(today, day.text.toString())

        full.findViewById<View>(R.id.nextDayButton)!!.performClick()
        waitFor { day.text.toString() == yesterday }
        assertEquals(yesterday, day.text.toString())
        assertEquals(View.VISIBLE, todayButton.visibility)
        todayButton.performClick()
        waitFor { day.text.toString() == today }
        assertEquals(today, day.text.toString())
        assertEquals(View.GONE, todayButton.visibility)
    }

    /** With the server out of reach, the usage statistics' failed load closes their progress dialog and loading sign. */
    @Test
    fun fullDashboardUnreachableClosesItsProgress() {
        val (activity, upsell) = openDashboard("48600101453", """{"status":"ACTIVE_AND_CONFIGURED","dashboard":{"average":0}}""")
        buy(activity, upsell)

        activity.binding.activeDashboard.chart.performClick()
        server.stop()
        val full = Robolectric.buildActivity(ParentalControlFullDashboardActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        val progress = { ShadowDialog.getShownDialogs().filterIsInstance<android.app.ProgressDialog>() }
        waitFor { full.binding.loadingDialog.visibility == View.GONE && progress().none { it.isShowing } }

        assertEquals(View.GONE, full.binding.loadingDialog.visibility)
        assertEquals(listOf<android.app.ProgressDialog>(), progress().filter { it.isShowing })
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private var childId = 0L

    /**
     * A child of a new account whose phone reports [dashboard]; from the program's start (launcher, login, main map
     * with the child selected) its menu item "parental control", as the menu's popup hands it to the map, opens the
     * child's dashboard.
     */
    private fun openDashboard(msisdn: String, dashboard: String): Pair<ParentalControlDashboardActivity, ShadowActivity.IntentForResult> {
        RuntimeEnvironment.getApplication()
        val account = StubAccount(server, msisdn)
        childId = (account.send(ChildEditRequest("Ola", "Nowak", null)) as ChildEditResponse).childId!!
        this.msisdn = msisdn
        val map = MainMapStart.loggedIn(account)
        MainMapStart.await(map) { (map.selectedLocalizable as? Child)?.id == childId }
        // The test's own client of the stand-in (its input, the parental APIs on the account's session), after the
        // login so that the child stays the account's only device on the map
        watch = StubTracker(server, account, "3500000" + msisdn.takeLast(8))
        watch.input("member/$childId/doc/dashboard", dashboard)
        api = watch.api(ParentalControlApi::class.java, "https://parental.example/")
        hateSpeech = watch.api(HateSpeechApi::class.java, "https://parental.example/")

        map.handleMenuItem(R.id.menu_device_parental_control)
        val screen = shadowOf(map).nextStartedActivityForResult.intent
        assertEquals(ParentalControlDashboardActivity::class.java.name, screen.component!!.className)
        val activity = Robolectric.buildActivity(ParentalControlDashboardActivity::class.java, screen).setup().also { dashboardScreen = it }.get()
        return activity to shadowOf(activity).nextStartedActivityForResult
    }

    private var msisdn = ""
    private var dashboardScreen: org.robolectric.android.controller.ActivityController<ParentalControlDashboardActivity>? = null

    /**
     * The dashboard is closed as the user leaves it: its refresh once a minute, left running, would reach a later
     * test's run after this test's stand-in has stopped, fail to connect and show that test the no-internet toast.
     */
    @After
    fun closeDashboard() {
        dashboardScreen?.pause()?.stop()?.destroy()
    }

    private lateinit var watch: StubTracker
    private lateinit var api: ParentalControlApi
    private lateinit var hateSpeech: HateSpeechApi

    /** The applications tile's list, once shown, and the limits of its first app. */
    private fun firstApplicationsLimits(activity: ParentalControlDashboardActivity): ParentalControlApplicationLimitsActivity {
        activity.binding.activeDashboard.fourthFeatureWidget.rootView.performClick()
        val apps = Robolectric.buildActivity(ParentalControlApplicationsActivity::class.java,
            shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        var list: androidx.recyclerview.widget.RecyclerView? = null
        waitFor {
            list = apps.findViewById(R.id.itemsList)
            (list?.adapter?.itemCount ?: 0) > 0 && list!!.childCount > 0
        }
        list!!.getChildAt(0).performClick()
        return Robolectric.buildActivity(ParentalControlApplicationLimitsActivity::class.java,
            shadowOf(apps).nextStartedActivityForResult.intent).setup().get()
    }

    /** The purchase: only a test's own call makes the account paid; the app then holds the paid level and the upsell answers OK. */
    private fun buy(activity: ParentalControlDashboardActivity, upsell: ShadowActivity.IntentForResult) {
        server.markPaid(msisdn)
        GJDApplication.instance.dataHolder.parentalControlAccessLevel = AccessLevel.PREMIUM
        shadowOf(activity).receiveResult(upsell.intent, Activity.RESULT_OK, null)
        val deadline = System.currentTimeMillis() + 30_000
        while (activity.profile == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
