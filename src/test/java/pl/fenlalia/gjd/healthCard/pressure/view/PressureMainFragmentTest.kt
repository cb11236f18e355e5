package pl.fenlalia.gjd.healthCard.pressure.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.view.BloodPressureInfoFragment
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.view.BloodPressureInfoFragmentArgs
import pl.fenlalia.gjd.healthCard.domain.InfoScreenConfig
import pl.fenlalia.gjd.activity.WebActivity
import pl.fenlalia.gjd.databinding.EditHealthStandardsDialogBinding
import pl.fenlalia.tracker.beans.BloodReferenceData
import app.pressure.ShowMeasurementCalibrationInfoViewState
import kotlin.math.abs
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.stubserver.StubTracker
import app.healthcard.viewstate.HealthCardPressureViewState
import app.measurement.MeasurementDetailsHistoryAdapter
import app.measurement.MeasurementDetailsHistoryViewHolder
import app.pressure.ChartViewState
import app.pressure.ShowDashboardDataViewState
import app.tracker.api.TrackerApi
import java.text.SimpleDateFormat
import app.zendara.ChartDataUtils
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import kotlin.concurrent.thread
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.healthCard.calibration.view.CalibrationProcessInitFragment
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.tracker.beans.BloodMonitorCalibrationData

/**
 * Blood pressure from the start: the main map's measure button opens the dashboard, whose blood-pressure widget opens
 * the pressure overview with the week of the watch's last reading from the server stand-in; its history label opens the
 * week's chart and the day's readings.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PressureMainFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server
    private lateinit var watch: StubTracker

    @Test
    fun thePressureWidgetOpensTheWeekOfTheLastReading() {
        val overview = pressureOverview("48600105300", "350000000005301")
        val week = overview.viewModel.viewState.value?.dashboardViewState
        assertEquals(week.toString(), listOf(124 to 81), (week as ShowDashboardDataViewState).list.map {
            it.value?.systolicPressure?.toInt() to it.value?.diastolicPressure?.toInt()
        })
    }

    /** The overview's history label opens the week's chart and the day's readings. */
    @Test
    fun theHistoryListsTheDaysReadings() {
        val overview = pressureOverview("48600105301", "350000000005302")
        overview.viewBinding.titleText.performClick()

        val activity = overview.requireActivity()
        val history = DashboardStart.shown<PressureHistoryFragment>(activity)
        MainMapStart.await(activity) { (history.viewBinding.historyList.adapter?.itemCount ?: 0) > 0 }
        val row = history.viewBinding.historyList.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2000)
            (findViewHolderForAdapterPosition(0) as MeasurementDetailsHistoryViewHolder).itemViewBinding
        }
        // systolic, diastolic, pulse
        assertEquals(listOf("124", "81", "68"), listOf(row.historicalValueText.text, row.dateText.text, row.measurementValueText.text).map { it.toString() })
    }

    /** Two readings that day: the list shows the newest one; the expand label shows both, newest first. */
    @Test
    fun theExpandLabelShowsAllTheDaysReadingsNewestFirst() {
        val overview = pressureOverview("48600105303", "350000000005304", earlierReading = true)
        overview.viewBinding.titleText.performClick()
        val activity = overview.requireActivity()
        val history = DashboardStart.shown<PressureHistoryFragment>(activity)
        MainMapStart.await(activity) { (history.viewBinding.historyList.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("124"), systolicRows(history))

        history.viewBinding.statusText.performClick()
        MainMapStart.await(activity) { (history.viewBinding.historyList.adapter?.itemCount ?: 0) > 1 }
        assertEquals(listOf("124", "131"), systolicRows(history))
    }

    /** The chart's day labels for five weeks across the end of February are filled in and done. */
    @Test
    fun labellingAChartRangeOfFiveWeeksComesToAnEnd() {
        val labels = LinkedHashMap<Int, String>()
        val start = GregorianCalendar(2026, Calendar.FEBRUARY, 15).time
        val end = GregorianCalendar(2026, Calendar.MARCH, 21).time
        val filling = thread(isDaemon = true) { ChartDataUtils.fillDateMap(labels, start, end) }
        filling.join(10_000)
        assertFalse("still filling the labels", filling.isAlive)
    }

    /** The list's rows, each bound by the list's adapter, read for their systolic value. */
    private fun systolicRows(history: PressureHistoryFragment): List<String> = history.viewBinding.historyList.run {
        val rows = adapter as MeasurementDetailsHistoryAdapter
        (0 until rows.itemCount).map {
            rows.createViewHolder(this, 0).also { holder -> rows.bindViewHolder(holder, it) }.itemViewBinding.historicalValueText.text.toString()
        }
    }

    /** A watch never calibrated is not calibrated: after its measurement the result screen offers "Calibrate". */
    @Test
    fun aNeverCalibratedWatchsResultOffersCalibration() {
        val screen = measurement("48600105302", "350000000005303", calibrated = false)
        val activity = screen.requireActivity()
        screen.binding.actionButton.performClick()
        MainMapStart.await(activity) { server.commands().isNotEmpty() }
        watch.input("tracker/${watch.id}/measurement/blood-params", """{"trackerId":${watch.id},"pulse":74,"systolicBloodPressure":118,
            "diastolicBloodPressure":77,"measurementDate":"${SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())}T11:00:00","measurementInProgress":false}""")
        MainMapStart.await(activity) { screen.binding.pressureSummaryWidget.isShown && screen.binding.calibrationInfoWidget.isShown }
        assertEquals(activity.getString(R.string.calibrate), screen.binding.calibrationInfoWidget.findViewById<TextView>(R.id.calibrationButton)!!.text.toString())
    }

    /** Measuring: the overview's measure button opens the measurement; "measure" asks the online watch, whose result over SSE ends it. */
    @Test
    fun measuringAsksTheWatchAndShowsItsResult() {
        val screen = measurement("48600105304", "350000000005305")
        val activity = screen.requireActivity()
        val id = abs(PressureMeasurementFragmentArgs.fromBundle(screen.requireArguments()).trackerIdHolder.trackerId)

        screen.binding.actionButton.performClick()
        MainMapStart.await(activity) { server.commands().isNotEmpty() }
        assertEquals(listOf("measure-blood-pressure $id"), server.commands())
        assertTrue(screen.binding.takingMeasurementWidget.isShown)

        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        watch.input("tracker/$id/measurement/blood-params", """{"trackerId":$id,"pulse":74,
            "systolicBloodPressure":118,"diastolicBloodPressure":77,"measurementDate":"${today}T11:00:00","measurementInProgress":false}""")
        val result = screen.binding.pressureSummaryWidget
        MainMapStart.await(activity) { result.isShown && result.findViewById<TextView>(R.id.widget_pressure_measurement_result_valueTextView)?.text?.toString() == "118" }
        assertEquals("77", result.findViewById<TextView>(R.id.widget_pressure_measurement_result_titleTextView)!!.text.toString())
        assertFalse(screen.binding.takingMeasurementWidget.isShown)
    }

    /** A result the watch sends as expired ends the measurement as failed: the failure dialog, an empty result, and "measure" again. */
    @Test
    fun anExpiredResultShowsTheFailureDialog() {
        val screen = measurement("48600105305", "350000000005306")
        val activity = screen.requireActivity()
        val id = abs(PressureMeasurementFragmentArgs.fromBundle(screen.requireArguments()).trackerIdHolder.trackerId)
        screen.binding.actionButton.performClick()
        MainMapStart.await(activity) { server.commands().isNotEmpty() }

        watch.input("tracker/$id/measurement/blood-params", """{"trackerId":$id,"measurementInProgress":false,"expired":true}""")
        val failure = activity.getString(R.string.card_pulse_failure_measure_title)
        MainMapStart.await(activity) {
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() == failure }
        }
        assertEquals(MeasurementFailedViewState.INSTANCE, screen.viewModel.viewState.value?.screenViewState)
        assertTrue(screen.binding.actionButton.isShown)
        assertEquals("-", screen.binding.pressureSummaryWidget.findViewById<TextView>(R.id.widget_pressure_measurement_result_valueTextView)!!.text.toString())
    }

    /**
     * The watch was sent its calibration values but has not reported itself calibrated (the stand-in's calibration holds
     * no "calibrated"): the screen shows the calibration notice, whose button opens the calibration.
     */
    @Test
    fun anUncalibratedWatchShowsTheCalibrationNotice() {
        val screen = measurement("48600105306", "350000000005307")
        MainMapStart.await(screen.requireActivity()) { screen.viewModel.viewState.value?.calibrationInfoViewState is ShowMeasurementCalibrationInfoViewState }
        assertTrue(screen.binding.calibrationInfoWidget.isShown)
        screen.binding.calibrationInfoWidget.findViewById<View>(R.id.calibrationButton)!!.performClick()
        DashboardStart.shown<CalibrationProcessInitFragment>(screen.requireActivity())
    }

    /**
     * The watch reports the calibration it was sent as finished: the stand-in's calibration is calibrated and its
     * BLOOD_PRESSURE_CALIBRATED event hides the open measurement screen's notice.
     */
    @Test
    fun theWatchsFinishedCalibrationHidesTheNotice() {
        val screen = measurement("48600105311", "350000000005312")
        MainMapStart.await(screen.requireActivity()) { screen.binding.calibrationInfoWidget.isShown }
        watch.input("tracker/${watch.id}/calibrated", "{}")
        MainMapStart.await(screen.requireActivity()) { !screen.binding.calibrationInfoWidget.isShown }
    }

    /**
     * The overview's menu "tutorial": the start tutorial plays the video and links the web page that the remote
     * configuration names; its start button opens the measurement tutorial.
     */
    @Test
    fun theStartTutorialShowsTheVideoAndOpensTheWebPage() {
        val overview = pressureOverview("48600105307", "350000000005308")
        val activity = overview.requireActivity()
        shadowOf(activity).clickMenuItem(R.id.tutorial)
        val start = DashboardStart.shown<MeasureStartTutorialFragment>(activity)

        val video = start.requireView().findViewById<View>(R.id.video_view)!!
        assertTrue(video.isShown)
        assertEquals(true, video.getTag(R.id.youtubePlayerLoaded))
        start.requireView().findViewById<View>(R.id.title_text)!!.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertEquals("https://example.org/tutorial", page.getStringExtra("pl.fenlalia.gjd.IntentExtras.URL"))

        start.requireView().findViewById<View>(R.id.start_button)!!.performClick()
        DashboardStart.shown<MeasureTutorialFragment>(activity)
    }

    /**
     * The measurement tutorial: its title opens "edit health standards" with the watch's saved references; the values
     * saved are the watch's new references on the server; past the last page comes the measurement.
     */
    @Test
    fun theTutorialEditsTheHealthStandardsAndLeadsToTheMeasurement() {
        val overview = pressureOverview("48600105308", "350000000005309")
        val api = watch.api(TrackerApi::class.java, "https://pgps-manager.vendor-a.example/api/tracker/")
        api.updateMeasurementSettingsFromBean(TrackerId(watch.id), BloodReferenceData(70, 120, 80)).blockingAwait()
        val activity = overview.requireActivity()
        shadowOf(activity).clickMenuItem(R.id.tutorial)
        DashboardStart.shown<MeasureStartTutorialFragment>(activity).requireView().findViewById<View>(R.id.start_button)!!.performClick()
        val tutorial = DashboardStart.shown<MeasureTutorialFragment>(activity)
        MainMapStart.await(activity) { runCatching { tutorial.viewModel.bloodReference }.isSuccess }

        tutorial.viewBinding.titleText.performClick()
        MainMapStart.await(activity) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.numberPicker) != null }
        val dialog = EditHealthStandardsDialogBinding.bind(ShadowDialog.getLatestDialog().findViewById<View>(R.id.numberPicker)!!.parent.parent as View)
        assertEquals(listOf(120, 80, 70), listOf(dialog.numberPicker, dialog.numberPicker2, dialog.numberPicker3).map { it.value.toInt() })
        dialog.numberPicker.value = 125
        dialog.button.performClick()
        MainMapStart.await(activity) { api.getMeasurementSettings(TrackerId(watch.id)).blockingGet().systolicBloodPressureRef == 125 }
        with(api.getMeasurementSettings(TrackerId(watch.id)).blockingGet()) { assertEquals(listOf(80, 70), listOf(diastolicBloodPressureRef, pulseRef)) }

        repeat(tutorial.viewBinding.viewPager.adapter!!.itemCount) { tutorial.viewBinding.nextImage.performClick() }
        DashboardStart.shown<PressureMeasurementFragment>(activity)
    }

    /** The overview's menu "info" opens the blood-pressure info, as from the options menu. */
    @Test
    fun theInfoItemOpensTheBloodPressureInfo() {
        val overview = pressureOverview("48600105309", "350000000005310")
        val activity = overview.requireActivity()
        shadowOf(activity).clickMenuItem(R.id.menu_item_info)
        val info = DashboardStart.shown<BloodPressureInfoFragment>(activity)
        assertEquals(InfoScreenConfig.FROM_OPTIONS_MENU, BloodPressureInfoFragmentArgs.fromBundle(info.requireArguments()).infoScreenConfig)
        assertTrue(info.requireView() is ComposeView)
    }

    /** The overview of a watch with a reading, then its measure button: the measurement screen. */
    private fun measurement(msisdn: String, imei: String, calibrated: Boolean = true): PressureMeasurementFragment {
        val overview = pressureOverview(msisdn, imei, calibrated)
        overview.viewBinding.measurementBTButton.performClick()
        val screen = DashboardStart.shown<PressureMeasurementFragment>(overview.requireActivity())
        MainMapStart.await(screen.requireActivity()) { screen.viewModel.viewState.value != null }
        return screen
    }

    /**
     * From the start to the dashboard (DashboardStart), then its blood-pressure widget, for a paid account's watch with
     * today's reading; returns the overview once its chart state is [loaded].
     */
    private fun pressureOverview(
        msisdn: String,
        imei: String,
        calibrated: Boolean = true,
        earlierReading: Boolean = false,
        loaded: (ChartViewState?) -> Boolean = { it is ShowDashboardDataViewState },
    ): PressureMainFragment {
        val (account, watch) = DashboardStart.watch(server, msisdn, imei, "BLOOD_PRESSURE_MEASUREMENT")
        this.watch = watch
        server.markPaid(msisdn)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // sent first, so the stand-in lists it first
        if (earlierReading) {
            watch.input("tracker/${watch.id}/measurement/blood-params", """{"trackerId":${watch.id},"pulse":72,
                "systolicBloodPressure":131,"diastolicBloodPressure":85,"measurementDate":"${today}T08:00:00","measurementInProgress":false}""")
        }
        watch.input("tracker/${watch.id}/measurement/blood-params", """{"trackerId":${watch.id},"pulse":68,
            "systolicBloodPressure":124,"diastolicBloodPressure":81,"measurementDate":"${today}T10:00:00","measurementInProgress":false}""")
        // The watch was calibrated once; the overview asks for its calibration with the readings
        if (calibrated) {
            watch.api(TrackerApi::class.java, "https://pgps-manager.vendor-a.example/api/tracker/")
                .setBloodPressureCalibration(TrackerId(watch.id), BloodMonitorCalibrationData(124, 81)).blockingAwait()
        }
        val activity = DashboardStart.opened(account, watch, online = true)

        val dashboard = DashboardStart.shown<DashboardHealthCardFragment>(activity)
        MainMapStart.await(activity) { dashboard.adapter.items.orEmpty().any { it is HealthCardPressureViewState } }
        val pressureWidget = dashboard.adapter.items.orEmpty().indexOfFirst { it is HealthCardPressureViewState }
        with(dashboard.viewBinding.dashboardSecondList) {
            shadowOf(Looper.getMainLooper()).idle()
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
            findViewHolderForAdapterPosition(pressureWidget)!!.itemView.performClick()
        }
        val overview = DashboardStart.shown<PressureMainFragment>(activity)
        MainMapStart.await(activity) { loaded(overview.viewModel.viewState.value?.dashboardViewState) }
        return overview
    }
}
