package pl.fenlalia.gjd.healthCard.temperature.view

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.dashboard.DashboardDataViewState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardHealthCardFragment
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.stubserver.StubServerRule
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Issue 13 job 2, the older temperature overview: no graph action, widget or screen of the app leads to it, so the test
 * opens its destination in the dashboard's graph (the dashboard reached from the start) for a watch with today's
 * reading. The overview charts the week of that reading; its measure button asks the online watch.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TemperatureMainFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theOverviewChartsTheWeekOfTheLastReadingAndMeasuringAsksTheWatch() {
        val (account, watch) = DashboardStart.watch(server, "48600105510", "350000000005510",
            "PULSE_MEASUREMENT", "BODY_TEMPERATURE_MEASUREMENT")
        server.markPaid("48600105510")
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        watch.input("tracker/${watch.id}/measurement/body-temperature",
            """{"bodyTemperature":36.6,"measurementDate":"${today}T09:30:00","measurementInProgress":false}""")
        val activity = DashboardStart.opened(account, watch, online = true)

        DashboardStart.shown<DashboardHealthCardFragment>(activity).findNavController()
            .navigate(R.id.temperatureMainFragment, bundleOf("trackerIdHolder" to TrackerIdHolder(watch.id)))
        val overview = DashboardStart.shown<TemperatureMainFragment>(activity)
        MainMapStart.await(activity) { overview.viewModel.viewState.value?.dashboardViewState is DashboardDataViewState }
        val week = overview.viewModel.viewState.value?.dashboardViewState as DashboardDataViewState
        assertEquals(listOf(36.6f), week.list.map { it.value })

        overview.viewBinding.optionMeasurementButton.performClick()
        MainMapStart.await(activity) { server.commands().isNotEmpty() }
        assertEquals(listOf("measure-body-temperature ${watch.id}"), server.commands())
    }
}
