/*
 * Handles a failed dashboard load by passing the error to the view model's default handler, then
 * switching the dashboard to retry.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import pl.fenlalia.androidutils.errors.NetworkError

internal class PressureDashboardErrorHandler (val viewModel: MeasurementHistoryViewModel) : (NetworkError) -> Unit {
    override fun invoke(networkError: NetworkError) {
        viewModel.defaultErrorHandler.handle(networkError)
        viewModel.setViewState(PressureDashboardErrorViewStateMapper(viewModel))
    }
}
