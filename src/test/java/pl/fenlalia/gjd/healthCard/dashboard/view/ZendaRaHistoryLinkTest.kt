package pl.fenlalia.gjd.healthCard.dashboard.view

import android.content.Intent
import android.net.Uri
import android.view.View
import app.tracker.api.TrackerApi
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.healthCard.pulse.view.PulseMainFragment
import pl.fenlalia.healthCard.pulse.view.PulseMeasurementFragment
import app.healthcard.dashboard.ShowDashboardDataViewState
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.BloodMonitorCalibrationData

/**
 * Blood-monitor history from the program's start: a blood-monitor history link ("zendara-history") opens the program through
 * the manifest's filter and, after the login, the health dashboard of the watch it names; a blood measurement started
 * there is logged as the blood monitor's analytics event (app/zendara).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ZendaRaHistoryLinkTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theLinkOpensTheWatchsDashboardAndAMeasurementIsLogged() {
        val (account, watch) = DashboardStart.watch(server, "48600105700", "350000000005701", "PULSE_MEASUREMENT", "BLOOD_PRESSURE_MEASUREMENT")
        server.markPaid("48600105700")
        val id = watch.id
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        watch.input("tracker/$id/measurement/blood-params", """{"trackerId":$id,"pulse":68,
            "systolicBloodPressure":121,"diastolicBloodPressure":79,"measurementDate":"${today}T10:00:00","measurementInProgress":false}""")
        watch.api(TrackerApi::class.java, "https://pgps-manager.vendor-a.example/api/tracker/")
            .setBloodPressureCalibration(TrackerId(id), BloodMonitorCalibrationData(121, 79)).blockingAwait()
        watch.input("tracker/$id", """{"currentStatus":{"trackerId":$id,"online":true,"poweredOn":true,
            "configurationStatus":1,"configurationPercentage":100}}""")

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("gjd://app/zendara-history/tracker?trackerId=$id"))
        val app = RuntimeEnvironment.getApplication()
        val map = MainMapStart.loggedIn(account, launch = link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name))
        MainMapStart.await(map) {
            shadowOf(map).peekNextStartedActivity()?.component?.className == DashboardHealthCardActivity::class.java.name
        }
        val opened = shadowOf(map).nextStartedActivity
        assertEquals(id, abs(opened.getParcelableExtra<TrackerIdHolder>("selectedLocalizableIdHolder")!!.trackerId))
        val dashboard = Robolectric.buildActivity(DashboardHealthCardActivity::class.java, opened).setup().get()
        DashboardStart.shown<DashboardHealthCardFragment>(dashboard).navigator.toPulseMainFragment(TrackerIdHolder(id))
        val overview = DashboardStart.shown<PulseMainFragment>(dashboard)
        MainMapStart.await(dashboard) { overview.viewModel.viewState.value?.dashboardViewState is ShowDashboardDataViewState }

        overview.viewBinding.secondButton.performClick()
        val measurement = DashboardStart.shown<PulseMeasurementFragment>(dashboard)
        measurement.requireView().findViewById<View>(R.id.action_button)!!.performClick()
        MainMapStart.await(dashboard) { server.commands().isNotEmpty() }
        assertEquals(listOf("measure-blood-pressure $id"), server.commands())
        val logged = FirebaseAnalytics.getInstance(app).loggedEvents.filter { it.key == "run_blood_measurement" }
        assertEquals(1, logged.size)
        assertEquals("ZendaRaManagement", logged.single().value.getString("category"))
        assertTrue(logged.single().value.getString("label") == "button_clicked")
    }
}
