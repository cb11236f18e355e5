/*
 * Reports a dashboard load error through the view model's default error handler, then clears the
 * dashboard by switching it to the empty state.
 */
package pl.fenlalia.gjd.healthCard.temperature.view

import pl.fenlalia.androidutils.errors.NetworkError
import app.temperature2.TemperatureMeasurementViewModel

internal class TemperatureDashboardErrorHandler(private val viewModel: TemperatureMeasurementViewModel) :
    (NetworkError) -> Unit {
    override fun invoke(error: NetworkError) {
        viewModel.defaultErrorHandler.handle(error)

        viewModel.setViewState(TemperatureDashboardErrorViewStateMapper)
    }
}
