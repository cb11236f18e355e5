/*
 * Rebuilds only the chart date-range part of the screen state, parsing the view model's start and
 * end date strings with its backend date formatter. Every other field of the previous state is
 * kept by copy.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import app.pressure.ChartDateRangeViewState
import java.util.Date

class ChartDateRangeReducer(private val viewModel: PressureHistoryViewModel)
    : (PressureHistoryScreenViewState) -> PressureHistoryScreenViewState {

    override fun invoke(prevState: PressureHistoryScreenViewState): PressureHistoryScreenViewState {
        val dateFormatter = viewModel.zendaRaDateFormatter
        val startDate: Date = dateFormatter.backendDateFormatter.parse(viewModel.startDate)
        val endDate: Date = dateFormatter.backendDateFormatter.parse(viewModel.endDate)

        return prevState.copy(
            chartDateRangeChangerViewState = ChartDateRangeViewState(startDate, endDate)
        )
    }
}
