package pl.fenlalia.healthCard.pulse.view

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import api.ApiHostHolder
import app.core.NewFeatureInfoHelper
import app.healthcard.dashboard.ShowDashboardDataViewState
import app.healthcard.viewstate.HealthCardSingleValueViewState
import app.tracker.api.TrackerApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import localizable.LocalizableProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardActivity
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.viewmodel.HealthCardWidgetType
import pl.fenlalia.gjd.providers.LocalizableDataHolder
import pl.fenlalia.gjd.stubserver.StubAccount
import pl.fenlalia.gjd.stubserver.StubServerRule
import pl.fenlalia.gjd.stubserver.StubTracker
import pl.fenlalia.tracker.beans.BloodMonitorCalibrationData
import settings.CacheWrapper

/**
 * Issue 12 job 9 under the manifest's Application: the dashboard's pulse widget opens the pulse overview, which shows
 * the week of the watch's last reading from the server.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PulseMainFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun thePulseWidgetOpensTheWeekOfTheLastReading() {
        val app = RuntimeEnvironment.getApplication()
        val account = StubAccount(server, "48600105200")
        server.markPaid("48600105200")
        val watch = StubTracker(server, account, "350000000005201").apply {
            input("device", """{"imei":"350000000005201","functionalities":["PULSE_MEASUREMENT","BLOOD_PRESSURE_MEASUREMENT"]}""")
            input("tracker/$id", """{"currentStatus":{"online":false,"configurationStatus":1,"configurationPercentage":100}}""")
        }
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        watch.input("tracker/${watch.id}/measurement/blood-params", """{"trackerId":${watch.id},"pulse":68,
            "systolicBloodPressure":121,"diastolicBloodPressure":79,"measurementDate":"${today}T10:00:00","measurementInProgress":false}""")
        // The watch was calibrated once; the overview asks for its calibration with the readings
        watch.api(TrackerApi::class.java, "https://pgps-manager.vendor-a.example/api/tracker/")
            .setBloodPressureCalibration(TrackerId(watch.id), BloodMonitorCalibrationData(121, 79)).blockingAwait()
        GlobalContext.get().get<ApiHostHolder>().apiHost = account.session
        GlobalContext.get().get<CacheWrapper>().cache = account.session
        loadKoinModules(module {
            single<NewFeatureInfoHelper> {
                object : NewFeatureInfoHelper {
                    override fun createDialog(activity: AppCompatActivity, lifecycle: Lifecycle, intent: Intent): Dialog =
                        throw UnsupportedOperationException()
                }
            }
        })
        val localizables = GlobalContext.get().get<LocalizableProvider>() as LocalizableDataHolder
        localizables.localizableRepository.synchronizeAllLocalizables().blockingAwait()
        localizables.localizableRepository.allLocalizablesStateChanges().take(1).subscribe()
        localizables.localizableRepository.publishTrackers()
        for (step in 0 until 250) {
            if (localizables.getUnsharedGpsTrackers().any { it.trackerFunctions.isNotEmpty() }) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val screen = Intent(app, DashboardHealthCardActivity::class.java)
            .putExtra("selectedLocalizableIdHolder", TrackerIdHolder(watch.id))
        val activity = Robolectric.buildActivity(DashboardHealthCardActivity::class.java, screen).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.healthCardNavHolder) as NavHostFragment
        fun <T : Fragment> shown(type: Class<T>, ready: (T) -> Boolean = { true }): T {
            for (step in 0 until 250) {
                shadowOf(Looper.getMainLooper()).idle()
                val fragment = host.childFragmentManager.primaryNavigationFragment
                if (type.isInstance(fragment) && fragment!!.view != null && ready(type.cast(fragment)!!)) return type.cast(fragment)!!
                Thread.sleep(20)
            }
            throw AssertionError("${type.simpleName} not shown")
        }

        val dashboard = shown(DashboardHealthCardFragment::class.java) { fragment ->
            fragment.adapter.items.orEmpty().any { it is HealthCardSingleValueViewState && it.healthCardWidgetType == HealthCardWidgetType.PULSE }
        }
        val pulseWidget = dashboard.adapter.items.orEmpty()
            .indexOfFirst { it is HealthCardSingleValueViewState && it.healthCardWidgetType == HealthCardWidgetType.PULSE }
        with(dashboard.viewBinding.dashboardSecondList) {
            shadowOf(Looper.getMainLooper()).idle()
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
            findViewHolderForAdapterPosition(pulseWidget)!!.itemView.performClick()
        }

        val overview = shown(PulseMainFragment::class.java)
        for (step in 0 until 250) {
            if (overview.viewModel.viewState.value?.dashboardViewState is ShowDashboardDataViewState) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val week = overview.viewModel.viewState.value?.dashboardViewState
        assertEquals(week.toString(), listOf(68), (week as? ShowDashboardDataViewState)?.list?.map { it.value?.pulse })
    }
}
