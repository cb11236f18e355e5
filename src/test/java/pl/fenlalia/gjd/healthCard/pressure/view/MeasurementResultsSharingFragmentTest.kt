package pl.fenlalia.gjd.healthCard.pressure.view

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.healthcard.viewstate.HealthCardSingleValueViewState
import app.tracker.api.TrackerApi
import android.widget.GridView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.databinding.FragmentMeasurementResultSharingBinding
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.healthCard.pulse.view.PulseMainFragment
import pl.fenlalia.tracker.beans.BloodMonitorCalibrationData

/**
 * Exporting measurements from the start: the pulse overview's share button opens the export, whose button writes the server's
 * report of the last two weeks (or of the days picked in its calendar: the readings taken on them), in the file type the
 * server offers, and hands it to the share sheet through the app's FileProvider; a range with no readings shows the
 * screen's "no results" dialog.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MeasurementResultsSharingFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    /** The report of past days picked in the calendar holds the reading taken on one of them (though it came in today). */
    @Test
    fun theReportIsSharedAsAFile() {
        val (activity, export) = export("48600105040", "350000000005041", readingDay = LocalDate.now().minusDays(3))
        export.iconImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = DashboardStart.shown<MeasurementResultsSharingFragment>(activity as androidx.fragment.app.FragmentActivity).childFragmentManager.fragments
            .filterIsInstance<MaterialDatePicker<*>>().single()
        pick(picker, LocalDate.now().minusDays(4))
        pick(picker, LocalDate.now().minusDays(2))
        picker.requireView().requireViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        export.actionButton.performClick()
        var chooser: Intent? = null
        MainMapStart.await(activity) {
            chooser = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
            chooser != null
        }

        val file = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The provider's "cache" root (res/xml/file_paths) is the app's cache directory
        assertEquals(listOf(activity.packageName, "cache"), listOf(file.authority, file.pathSegments.first()))
        val report = java.io.File(activity.cacheDir, file.lastPathSegment!!).readText()
        assertTrue(report, report.contains("blood-params") && report.contains("118"))
    }

    /** The day tapped in the picker's calendar, its month scrolled to (the calendar ends with this month). */
    private fun pick(picker: MaterialDatePicker<*>, day: LocalDate) {
        val months = picker.requireView().requireViewById<RecyclerView>(com.google.android.material.R.id.mtrl_calendar_months)
        val monthsBack = ChronoUnit.MONTHS.between(YearMonth.from(day), YearMonth.now()).toInt()
        months.scrollToPosition(months.adapter!!.itemCount - 1 - monthsBack)
        shadowOf(Looper.getMainLooper()).idle()
        val dayMillis = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        val grid = months.children.map { it.requireViewById<GridView>(com.google.android.material.R.id.month_grid) }
            .first { grid -> (0 until grid.adapter.count).any { grid.adapter.getItem(it) == dayMillis } }
        val position = (0 until grid.adapter.count).first { grid.adapter.getItem(it) == dayMillis }
        grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, grid.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The no-results branch: a range with no readings in it is answered as such, and the screen says so. */
    @Test
    fun aRangeWithNoReadingsShowsNoResults() {
        val (activity, export) = export("48600105042", "350000000005043", readingDay = null)
        export.actionButton.performClick()
        var dialog: AlertDialog? = null
        MainMapStart.await(activity) {
            dialog = ShadowDialog.getLatestDialog() as? AlertDialog
            dialog?.isShowing == true
        }

        assertEquals(activity.getString(R.string.invalid_date), dialog!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }

    /**
     * A paid watch with the pulse function, with or without a reading taken on the given day; from the start the dashboard's pulse
     * tile opens the overview, whose share button opens the export, shown once the server's file type is offered.
     */
    private fun export(msisdn: String, imei: String, readingDay: LocalDate?): Pair<android.app.Activity, FragmentMeasurementResultSharingBinding> {
        val (account, watch) = DashboardStart.watch(stub.server, msisdn, imei, "PULSE_MEASUREMENT")
        stub.server.markPaid(account.msisdn)
        if (readingDay != null) watch.input("tracker/${watch.id}/measurement/blood-params", """{"trackerId":${watch.id},"pulse":66,
            "systolicBloodPressure":118,"diastolicBloodPressure":76,"measurementDate":"${readingDay}T08:00:00","measurementInProgress":false}""")
        watch.api(TrackerApi::class.java, "https://pgps-manager.vendor-a.example/api/tracker/")
            .setBloodPressureCalibration(TrackerId(watch.id), BloodMonitorCalibrationData(118, 76)).blockingAwait()
        val activity = DashboardStart.opened(account, watch, online = true)
        val dashboard = DashboardStart.shown<DashboardHealthCardFragment>(activity)
        val pulse = { dashboard.adapter.items.orEmpty()
            .indexOfFirst { it is HealthCardSingleValueViewState && it.healthCardWidgetType == HealthCardWidgetType.PULSE } }
        MainMapStart.await(activity) { pulse() >= 0 }
        with(dashboard.viewBinding.dashboardSecondList) {
            shadowOf(Looper.getMainLooper()).idle()
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
            findViewHolderForAdapterPosition(pulse())!!.itemView.performClick()
        }
        val overview = DashboardStart.shown<PulseMainFragment>(activity)
        MainMapStart.await(activity) { overview.viewBinding.thirdButton.isShown }
        overview.viewBinding.thirdButton.performClick()

        val export = FragmentMeasurementResultSharingBinding.bind(DashboardStart.shown<MeasurementResultsSharingFragment>(activity).requireView())
        MainMapStart.await(activity) { runCatching { export.dropDownMenu.getSelectedType() }.getOrNull() == "csv" }
        return activity to export
    }
}
