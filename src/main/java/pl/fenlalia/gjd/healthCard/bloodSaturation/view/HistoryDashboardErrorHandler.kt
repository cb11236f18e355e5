/*
 * Handles a failed history dashboard load: the view model's default handler gets the error first,
 * and then the screen state is set through HistoryErrorStateReducer.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

import pl.fenlalia.androidutils.errors.NetworkError

internal class HistoryDashboardErrorHandler(
    private val viewModel: SaturationHistoryViewModel,
) : Function1<NetworkError, Unit> {

    override fun invoke(error: NetworkError) {
        viewModel.defaultErrorHandler.handle(error)
        viewModel.setViewState(HistoryErrorStateReducer(viewModel))
    }
}
