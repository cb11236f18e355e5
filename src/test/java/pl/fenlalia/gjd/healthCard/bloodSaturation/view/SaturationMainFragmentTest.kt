package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.core.AppPreferences
import app.dashboard2.ShowDashboardDataViewState
import app.di4.UserScopes
import app.holders.SaturationHistoryViewHolder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MainMapStart
import pl.fenlalia.gjd.healthCard.MeasurementStart
import pl.fenlalia.gjd.healthCard.dashboard.view.DashboardStart
import pl.fenlalia.gjd.stubserver.StubServerRule

/**
 * The older SpO2 overview: no graph action, widget or screen of the app leads to it, so the test opens
 * its destination in the dashboard's graph (the dashboard reached from the start) for a watch with today's reading.
 * The overview charts the week of that reading; its measure button opens the measurement screen, which starts measuring;
 * its history label opens the week's history.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SaturationMainFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theOverviewChartsTheWeekOfTheLastReadingAndMeasuringAsksTheWatch() {
        val (overview, id) = overview("48600105520", "350000000005520")
        val week = overview.viewModel.viewState.value?.dashboardViewState as ShowDashboardDataViewState
        assertEquals(listOf(97), week.list.map { it.value })

        overview.viewBinding.secondButton.performClick()
        DashboardStart.shown<BloodSaturationFragment>(overview.requireActivity())
        MainMapStart.await(overview.requireActivity()) { server.commands().isNotEmpty() }
        assertEquals(listOf("measure-blood-oxygen $id"), server.commands())
    }

    /** The history label opens the week's chart with the last day's reading listed under it. */
    @Test
    fun theHistoryListsTheLastDaysReading() {
        val (overview, _) = overview("48600105521", "350000000005521")
        val activity = overview.requireActivity()
        overview.viewBinding.titleText.performClick()

        val history = DashboardStart.shown<SaturationHistoryFragment>(activity)
        MainMapStart.await(activity) { (history.viewBinding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals("97", (MeasurementStart.firstRow(history.viewBinding.recyclerView) as SaturationHistoryViewHolder).binding.firstText.text.toString())
    }

    /** From the start to the dashboard for a paid account's online watch with today's reading, then the overview's destination. */
    private fun overview(number: String, imei: String): Pair<SaturationMainFragment, Long> {
        val (activity, watch) = MeasurementStart.opened(server, number, imei, "BLOOD_OXYGEN_MEASUREMENT", online = true,
            "measurement/blood-oxygen" to """{"bloodOxygen":97,"measurementDate":"${MeasurementStart.today()}T09:30:00","measurementInProgress":false}""")
        // The info screen was put away earlier with "don't show again"
        UserScopes.getUserScope().get<AppPreferences>().showSaturationInfoScreen = false

        val overview = MeasurementStart.destination<SaturationMainFragment>(activity, R.id.saturationMainFragment, watch)
        MainMapStart.await(activity) { overview.viewModel.viewState.value?.dashboardViewState is ShowDashboardDataViewState }
        return overview to watch.id
    }
}
