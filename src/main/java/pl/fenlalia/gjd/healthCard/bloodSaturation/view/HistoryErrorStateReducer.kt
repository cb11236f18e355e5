/*
 * Builds the history screen's error state as a copy of the previous one. The dashboard becomes
 * ErrorViewState and the date-range changer is rebuilt from the view model's current start and end
 * dates; all other fields stay as they were.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import app.pressure.ChartDateRangeViewState
import app.dashboard2.ErrorViewState
import app.saturation2.SaturationHistoryScreenViewState

internal class HistoryErrorStateReducer(
    private val viewModel: SaturationHistoryViewModel,
) : Function1<SaturationHistoryScreenViewState, SaturationHistoryScreenViewState> {

    override fun invoke(prevState: SaturationHistoryScreenViewState) =
        prevState.copy(
            dashboardViewState = ErrorViewState,
            chartDateRangeChangerViewState = ChartDateRangeViewState(
                viewModel.startDate,
                viewModel.endDate
            )
        )
}
