package pl.fenlalia.gjd.healthCard.temperature.view

import android.view.View
import app.dashboard.ShowDashboardDataViewState
import app.pressure.ChartDateRangeViewState
import app.temperature.history.TemperatureHistoryViewHolder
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
import java.util.Calendar
import java.util.Locale

/**
 * The older temperature overview: no graph action, widget or screen of the app leads to it, so the test
 * opens its destination in the dashboard's graph (the dashboard reached from the start) for a watch with today's
 * reading. The overview charts the week of that reading; its measure button asks the online watch; its history label
 * opens the week's history.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TemperatureMainFragmentTest {

    @get:Rule
    val stub = StubServerRule()
    private val server get() = stub.server

    @Test
    fun theOverviewChartsTheWeekOfTheLastReadingAndMeasuringAsksTheWatch() {
        val (overview, id) = overview("48600105510", "350000000005510")
        val week = overview.viewModel.viewState.value?.dashboardViewState as ShowDashboardDataViewState
        assertEquals(listOf(36.6f), week.list.map { it.value })

        overview.viewBinding.optionMeasurementButton.performClick()
        MainMapStart.await(overview.requireActivity()) { server.commands().isNotEmpty() }
        assertEquals(listOf("measure-body-temperature $id"), server.commands())
    }

    /** The history label opens the week's chart with the last day's reading listed under it. */
    @Test
    fun theHistoryListsTheLastDaysReading() {
        val (overview, _) = overview("48600105511", "350000000005511")
        val activity = overview.requireActivity()
        overview.viewBinding.title.performClick()

        val history = DashboardStart.shown<TemperatureHistoryFragment>(activity)
        MainMapStart.await(activity) { (history.viewBinding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        assertEquals("36.6", (MeasurementStart.firstRow(history.viewBinding.recyclerView) as TemperatureHistoryViewHolder).binding.temperatureText.text.toString())
    }

    /** The week changer's back arrow shows the week before, which holds no reading. */
    @Test
    fun theBackArrowShowsTheWeekBefore() = backArrowShowsTheWeekBefore("48600105512", "350000000005512")

    /** In a device language with its own digits the back arrow still shows the week before, which holds no reading. */
    @Test
    fun inAnArabicLanguageTheBackArrowShowsTheWeekBefore() {
        val language = Locale.getDefault()
        Locale.setDefault(Locale("ar"))
        try {
            backArrowShowsTheWeekBefore("48600105513", "350000000005513")
        } finally {
            Locale.setDefault(language)
        }
    }

    private fun backArrowShowsTheWeekBefore(msisdn: String, imei: String) {
        val (overview, _) = overview(msisdn, imei)
        val activity = overview.requireActivity()
        overview.viewBinding.title.performClick()
        val history = DashboardStart.shown<TemperatureHistoryFragment>(activity)
        val range = { history.viewModel.viewState.value?.chartDateRangeChangerViewState as? ChartDateRangeViewState }
        MainMapStart.await(activity) { range() != null && (history.viewModel.viewState.value?.dashboardViewState as? ShowDashboardDataViewState)?.list?.isNotEmpty() == true }
        val shown = range()!!

        history.viewBinding.weekChanger.findViewById<View>(R.id.arrowImageTwo)!!.performClick()
        MainMapStart.await(activity) { range() != shown && history.viewModel.viewState.value?.dashboardViewState is ShowDashboardDataViewState }
        val weekBefore = Calendar.getInstance().apply { time = shown.startDate; add(Calendar.DATE, -7) }.time
        assertEquals(weekBefore, range()!!.startDate)
        assertEquals(emptyList<Any>(), (history.viewModel.viewState.value?.dashboardViewState as ShowDashboardDataViewState).list)
    }

    /** From the start to the dashboard for a paid account's online watch with today's reading, then the overview's destination. */
    private fun overview(number: String, imei: String): Pair<TemperatureMainFragment, Long> {
        val (activity, watch) = MeasurementStart.opened(server, number, imei, "BODY_TEMPERATURE_MEASUREMENT", online = true,
            "measurement/body-temperature" to """{"bodyTemperature":36.6,"measurementDate":"${MeasurementStart.today()}T09:30:00","measurementInProgress":false}""")

        val overview = MeasurementStart.destination<TemperatureMainFragment>(activity, R.id.temperatureMainFragment, watch)
        MainMapStart.await(activity) { overview.viewModel.viewState.value?.dashboardViewState is ShowDashboardDataViewState }
        return overview to watch.id
    }
}
