/*
 * Routes each NetworkError it receives to the view model's errorHandler, which is read at call
 * time, not at construction.
 */
package pl.fenlalia.gjd.healthCard.cyclicMeasurement.viewModel

import pl.fenlalia.androidutils.errors.NetworkError

private class InitializeErrorHandler(val viewModel: CyclicBloodMeasureSettingsViewModel): Function1<NetworkError, Unit> {

    override fun invoke(error: NetworkError) {
        viewModel.errorHandler.handle(error)
    }
}
